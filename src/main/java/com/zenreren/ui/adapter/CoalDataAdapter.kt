/*
 * Binds one blend-scheme coal per row. Ratio and tonnage are shown with their unit appended; price
 * and freight are shown as sent.
 */
package com.zenreren.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.CoalDataBean

/**
 * The coals of one blend scheme (CoalDataActivity, ProtCoalDataActivity): name, ratio, tons, price
 * and freight.
 */
class CoalDataAdapter(layoutResId: Int) : BaseQuickAdapter<CoalDataBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CoalDataBean) {
        holder.getView<TextView>(R.id.item_title).text = item.title
        // The ratio is already text, so "35" shows as "35%"; no number formatting happens here.
        holder.getView<TextView>(R.id.item_ratio).text = item.ratio + "%"
        holder.getView<TextView>(R.id.item_number).text = item.number + "吨"
        holder.getView<TextView>(R.id.item_price).text = item.price
        holder.getView<TextView>(R.id.item_freight).text = item.freight
    }
}
