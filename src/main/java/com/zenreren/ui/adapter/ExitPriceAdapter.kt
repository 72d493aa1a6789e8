/*
 * Binds ExitPrice items into coal price rows with name, type, heat, sulfur, a combined price and
 * the card price. The constructor is protected and passes layout id 0 to the base adapter. Every
 * row is always shown as a content row.
 */
package com.zenreren.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.ExitPrice

/**
 * 功能描述: 煤炭页面适配器
 *
 **/
class ExitPriceAdapter protected constructor() : BaseQuickAdapter<ExitPrice, BaseViewHolder>(0) {


    override fun convert(holder: BaseViewHolder, item: ExitPrice) {
        var item_title: TextView = holder.getView(R.id.item_title)
        var meizhong_text: TextView = holder.getView(R.id.meizhong_text)
        var rezhi_text: TextView = holder.getView(R.id.rezhi_text)
        var liufen_text: TextView = holder.getView(R.id.liufen_text)
        var price_text: TextView = holder.getView(R.id.price_text)
        var card_price_text: TextView = holder.getView(R.id.card_price_text)
        item_title.text = item.cocalName
        meizhong_text.text = "煤种：" + item.cocalType
        rezhi_text.text = "热值：" + item.hots + "大卡"
        liufen_text.text = "硫分：" + item.liufen
        // The displayed price is unitPrice plus hsPrice, labelled as the total per ton including
        // tax.
        price_text.text =  "价格：" + (item.unitPrice+ item.hsPrice) + "元/吨（总价含税）"

        card_price_text.text = "单卡价：" + item.cocalPrice
        val content_layout: LinearLayout = holder.getView<LinearLayout>(R.id.content_layout)
        val title_layout: LinearLayout = holder.getView<LinearLayout>(R.id.title_layout)
        val title_text: TextView = holder.getView<TextView>(R.id.title_text)

        // The header layout is always hidden and the content layout always shown. No item here is
        // treated as a section header.
        content_layout.visibility = View.VISIBLE
        title_layout.visibility = View.GONE
    }
}
