/*
 * Binds StationAcquisition rows to a title from stationName and a publish line made of a fixed
 * label plus CommonUtils.formatDate(addTime).
 */
package com.zenreren.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.StationAcquisition
import app.picture.CommonUtils

class StationNewAdapter(layoutResId: Int) : BaseQuickAdapter<StationAcquisition, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: StationAcquisition) {
        val itemTitle = holder.getView<TextView>(R.id.item_title)
        val priceText = holder.getView<TextView>(R.id.price_text)
        // If stationName is nullable, toString() shows a missing name as the text "null".
        itemTitle.text = item.stationName.toString()
        priceText.text = "发布时间：" + CommonUtils.formatDate(item.addTime)
    }
}
