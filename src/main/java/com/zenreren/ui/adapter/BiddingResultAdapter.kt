/*
 * Lists bidding-result matches with a running row number and alternating colors. In
 * onBindViewHolder, the super call runs convert to fill in the item's data. The parity styling
 * that follows changes only backgrounds, so the two hooks never write the same property.
 */
package com.zenreren.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.Detail

class BiddingResultAdapter (layoutResId :Int): BaseQuickAdapter<Detail, BaseViewHolder>(layoutResId) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val themeLayout = holder.getView<LinearLayout>(R.id.theme_layout)
        val more_id = holder.getView<TextView>(R.id.more_id)
        val number_text = holder.getView<TextView>(R.id.number_text)
        // Even positions take the bg_jilu_lv set of drawables, and odd positions take the
        // bg_jilu_huang set, for the row, the number badge and the more label.
        if (position % 2 == 0){
            themeLayout.setBackgroundResource(R.drawable.bg_jilu_lv)
            number_text.setBackgroundResource(R.drawable.bg_jilu_lv_shi_one)
            more_id.setBackgroundResource(R.drawable.bg_jilu_lv_shi_two)
        }else{
            themeLayout.setBackgroundResource(R.drawable.bg_jilu_huang)
            number_text.setBackgroundResource(R.drawable.bg_jilu_huang_shi_one)
            more_id.setBackgroundResource(R.drawable.bg_jilu_huang_shi_two)
        }

    }

    override fun convert(holder: BaseViewHolder, item: Detail) {
        val number_text = holder.getView<TextView>(R.id.number_text)
        val meizhong_text = holder.getView<TextView>(R.id.meizhong_text)
        val rezhi_text = holder.getView<TextView>(R.id.rezhi_text)
        val liufen_text = holder.getView<TextView>(R.id.liufen_text)
        val icon_id = holder.getView<ImageView>(R.id.icon_id)
        // Numbering is one-based from the holder's absolute adapter position, so the first row
        // reads 1.
        number_text.text = (holder.absoluteAdapterPosition + 1).toString()
        meizhong_text.text = item.maxBiddingPrice.toString()
        rezhi_text.text = "热值"+item.matchHots+"大卡"
        liufen_text.text = "硫分"+item.matchLiufen
        // The warning icon appears only when hasFullStock is exactly "N". Otherwise the drawable
        // is cleared, so a recycled row does not keep a stale warning.
        if (item.hasFullStock == "N"){ icon_id.setImageResource(R.drawable.icon_warn)} else { icon_id.setImageDrawable(null) }
    }

}
