/*
 * Binds Ranking items for the coal-blending page, showing name, type, heat, sulfur, unit price and
 * card price. Each row's container is also resized to the screen width minus a fixed margin and
 * centred horizontally.
 */
package com.zenreren.ui.adapter

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.lib.camerax.utils.DensityUtil
import com.zenreren.R
import com.zenreren.ui.bean.Ranking

/**
 * 功能描述: 配煤适配器
 */
class PagePeiMeiAdapter(layoutResId: Int) : BaseQuickAdapter<Ranking,BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Ranking) {
        var item_title: TextView = holder.getView(R.id.item_title)
        var meizhong_text: TextView = holder.getView(R.id.meizhong_text)
        var rezhi_text: TextView = holder.getView(R.id.rezhi_text)
        var liufen_text: TextView = holder.getView(R.id.liufen_text)
        var price_text: TextView = holder.getView(R.id.price_text)
        var card_price_text: TextView = holder.getView(R.id.card_price_text)
        item_title.text = item.cocalName
        meizhong_text.text = item.cocalType.toString()
        rezhi_text.text = "热值：" + item.hots + "卡"
        liufen_text.text = "硫分：" + item.liufen
        price_text.text =  (item.unitPrice).toString()

        card_price_text.text = "单卡价：" + item.cocalPrice

        var layout_item = holder.getView<LinearLayout>(R.id.layout_item)
        // The width is the screen width less 80dp, converted to pixels. For example, on a 1080px
        // screen with density 3, 80dp is 240px, so rows are 840px wide. The height -2 is
        // WRAP_CONTENT.
        val params =RelativeLayout.LayoutParams(DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 80f),-2)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // New params are built and assigned on every bind, replacing any layout params the item
        // view had from its XML.
        layout_item.layoutParams = params
    }
}
