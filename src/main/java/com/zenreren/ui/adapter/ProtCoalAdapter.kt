/*
 * Binds ProtCoalActivityDetail rows as a numbered list: the number comes from the holder's
 * position, and three text views show matchPrice, matchHots and matchLiufen with fixed labels.
 */
package com.zenreren.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.ProtCoalActivityDetail

class ProtCoalAdapter(layoutResId: Int) :  BaseQuickAdapter<ProtCoalActivityDetail, BaseViewHolder>(layoutResId){
    override fun convert(holder: BaseViewHolder, item: ProtCoalActivityDetail) {
        val numberText = holder.getView<TextView>(R.id.number_text)
        val meizhongText = holder.getView<TextView>(R.id.meizhong_text)
        val rezhiText = holder.getView<TextView>(R.id.rezhi_text)
        val liufenText = holder.getView<TextView>(R.id.liufen_text)
        val themeLayout = holder.getView<LinearLayout>(R.id.theme_layout)
        val moreId = holder.getView<TextView>(R.id.more_id)
        val iconId = holder.getView<ImageView>(R.id.icon_id)
        val iconRecommendId = holder.getView<ImageView>(R.id.icon_recommend_id)

        // absoluteAdapterPosition is zero-based, so the first row shows 1. The number follows the
        // position, not any item field, so rows only get renumbered when they are rebound after
        // inserts or removals.
        numberText.text = (holder.absoluteAdapterPosition + 1).toString()
        // matchPrice goes into the view named meizhong_text, as plain toString() text.
        meizhongText.text = item.matchPrice.toString()
        rezhiText.text = "热值" + item.matchHots + "大卡"
        liufenText.text = "硫分" + item.matchLiufen
    }
}
