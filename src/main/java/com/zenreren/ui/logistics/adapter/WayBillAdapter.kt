package com.zenreren.ui.logistics.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.ui.logistics.bean.WayBillBaen

/**
 * Rows inflate layoutResId; no list is passed in, so items must be supplied later.
 */
class WayBillAdapter(layoutResId: Int) :
    BaseQuickAdapter<WayBillBaen, BaseViewHolder>(layoutResId, null) {
    override fun convert(holder: BaseViewHolder, item: WayBillBaen) {
        TODO("Not yet implemented")
    }

}
