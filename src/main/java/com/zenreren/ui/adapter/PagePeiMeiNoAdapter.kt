/*
 * Binds each Ranking row: the item container is resized to the screen width minus a fixed margin
 * and centred, then the text views are filled from the Ranking fields and a rounded background is
 * applied.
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

class PagePeiMeiNoAdapter(layoutResId: Int) : BaseQuickAdapter<Ranking, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Ranking) {
        val contentLayout = holder.getView<LinearLayout>(R.id.content_layout)
        val layoutItem = holder.getView<LinearLayout>(R.id.layout_item)
        val itemTitle = holder.getView<TextView>(R.id.item_title)
        val meizhongText = holder.getView<TextView>(R.id.meizhong_text)
        val rezhiText = holder.getView<TextView>(R.id.rezhi_text)
        val liufenText = holder.getView<TextView>(R.id.liufen_text)
        val priceText = holder.getView<TextView>(R.id.price_text)
        val cardPriceText = holder.getView<TextView>(R.id.card_price_text)
        // Width is screen width minus 80dp; for example, on a 1080px-wide screen where dip2px
        // turns 80dp into 240px, the item is 840px wide.
        val width = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context,80F)
        // Fresh RelativeLayout params are built on every bind, so layout_item's parent must be a
        // RelativeLayout for CENTER_HORIZONTAL to take effect.
        val layoutParams = RelativeLayout.LayoutParams(width,LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layoutItem.layoutParams = layoutParams

        itemTitle.text = item.cocalName
        meizhongText.text = item.cocalType.toString()
        rezhiText.text = "热值：" + item.hots + "卡"
        liufenText.text = "硫分：" + item.liufen
        priceText.text = item.unitPrice.toString()
        cardPriceText.text = "单卡价：" + item.cocalPrice
        // The background is reapplied on every bind, so recycled rows all get the same rounded
        // style.
        contentLayout.setBackgroundResource(R.drawable.bg_page_item_round13)
    }
}
