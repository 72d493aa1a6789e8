/*
 * Binds StationDetail rows: aidedCocalHots becomes the title, aidedCocalLiufen and aidedCocalConst
 * are wrapped in fixed labels and suffixes, and aidedCocalPrice is shown as plain text.
 */
package com.zenreren.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.StationDetail

class StationDetailsAdapter(layoutResId: Int) : BaseQuickAdapter<StationDetail, BaseViewHolder>(layoutResId){
    override fun convert(holder: BaseViewHolder, item: StationDetail) {
        val itemTitle = holder.getView<TextView>(R.id.item_title)
        val itemLiufen = holder.getView<TextView>(R.id.item_liufen)
        val itemNumber = holder.getView<TextView>(R.id.item_number)
        val priceText = holder.getView<TextView>(R.id.price_text)

        itemTitle.text = item.aidedCocalHots.toString()
        // The liufen line ends with a down arrow and the tonnage line with 吨; for example,
        // aidedCocalConst 500 shows as "收购吨数：500吨".
        itemLiufen.text = "硫分要求：" + item.aidedCocalLiufen + "↓"
        itemNumber.text = "收购吨数：" + item.aidedCocalConst +"吨"
        priceText.text = item.aidedCocalPrice.toString()
    }
}
