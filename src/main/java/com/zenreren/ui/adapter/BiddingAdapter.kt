/*
 * Shows bidding records as list rows, with the work split between two hooks. onBindViewHolder
 * first calls super, which runs convert to fill in the item's figures. It then styles the row by
 * its position, not by item data, so the look alternates down the list.
 */
package com.zenreren.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.picture.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.BiddingPageData

class BiddingAdapter (layoutResId :Int): BaseQuickAdapter<BiddingPageData, BaseViewHolder>(layoutResId) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val themeLayout = holder.getView<LinearLayout>(R.id.theme_layout)
        val type_img = holder.getView<ImageView>(R.id.type_img)
        val tag_text = holder.getView<TextView>(R.id.tag_text)
        // Even positions (0, 2, 4…) get the bg_b_item_two background and icon, and odd positions
        // get the "one" set. The tag text is the same in both branches; only its color differs.
        if (position % 2 == 0){
            themeLayout.setBackgroundResource(R.drawable.bg_b_item_two)
            type_img.setImageResource(R.drawable.icon_self_built_database)
            tag_text.text = "竞拍测算"
            tag_text.setTextColor(Color.parseColor("#ECA84F"))
        }else{
            themeLayout.setBackgroundResource(R.drawable.bg_b_item_one)
            type_img.setImageResource(R.drawable.icon_coal_blending)
            tag_text.text = "竞拍测算"
            tag_text.setTextColor(context.resources.getColor(R.color.line_color2, context.theme))
        }

    }



    override fun convert(holder: BaseViewHolder, item: BiddingPageData) {
        val item_title = holder.getView<TextView>(R.id.item_title)
        val liufen_text = holder.getView<TextView>(R.id.liufen_text)
        val daochangdi_text = holder.getView<TextView>(R.id.daochangdi_text)
        val price_text = holder.getView<TextView>(R.id.price_text)
        val price_result = holder.getView<TextView>(R.id.price_result)
        // The title slot shows maxBiddingPrice, the second line shows the target heat value, and
        // the result slot shows startPrice. The time slot shows addTime after it passes through
        // CommonUtils.formatDateTime.
        item_title.text = item.maxBiddingPrice.toString()
        liufen_text.text = "硫分："+item.targetLiufen
        daochangdi_text.text = "热值："+item.targetHots
        price_text.text = CommonUtils.formatDateTime(item.addTime).toString()
        price_result.text = item.startPrice.toString()
    }

}
