/*
 * Binds one CocalMatch record per row of a BaseQuickAdapter list. It fills a numbered row with
 * price, heat and sulfur text, then sets status icons from the stock and star flags. Finally it
 * picks one of three colour themes from the item's level. Every view is reset or overwritten on
 * each bind, because rows are recycled between items.
 */
package com.zenreren.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.CocalMatch

/**
 * 功能描述: 煤炭记录查询
 */
class CoalAdapter(layoutResId:Int):BaseQuickAdapter<CocalMatch,BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CocalMatch) {
        var number_text = holder.getView<TextView>(R.id.number_text)
        var meizhong_text = holder.getView<TextView>(R.id.meizhong_text)
        var rezhi_text = holder.getView<TextView>(R.id.rezhi_text)
        var liufen_text = holder.getView<TextView>(R.id.liufen_text)
        var theme_layout = holder.getView<LinearLayout>(R.id.theme_layout)
        var more_id = holder.getView<TextView>(R.id.more_id)
        var icon_id = holder.getView<ImageView>(R.id.icon_id)
        var icon_recommend_id = holder.getView<ImageView>(R.id.icon_recommend_id)
        // The displayed number is 1-based: absoluteAdapterPosition starts at 0, so the first row
        // shows "1" and the tenth shows "10".
        number_text.text = (holder.absoluteAdapterPosition+1).toString()
        meizhong_text.text = item.resultPrice.toString()
        rezhi_text.text = "热值"+item.expressionHots+"大卡"
        liufen_text.text = "硫分"+item.liufenResult
        // The warning icon marks items without full stock. With full stock the drawable is
        // cleared, so a recycled row cannot keep a previous item's warning.
        if (!item.hasFullStock)
            icon_id.setImageResource(R.drawable.icon_warn)
        else
            icon_id.setImageDrawable(null)
        // A starred item ("Y") shows the recommend icon. When it also has full stock, the plain
        // icon is hidden so only the recommend icon remains. A reused row first shows the plain icon
        // and hides the recommend icon.
        icon_id.visibility = View.VISIBLE
        icon_recommend_id.visibility = View.GONE
        if (item.starFlag == "Y") {
            if (item.hasFullStock) icon_id.visibility = View.GONE
            icon_recommend_id.visibility = View.VISIBLE
            icon_recommend_id.setImageResource(R.drawable.icon_recommend)
        }
        // Level "1", "2" and "3" each set matching backgrounds on the row, the number badge and
        // the more label. Any other level value sets no background in this call.
        when(item.level){
            "1"->{
                theme_layout.setBackgroundResource(R.drawable.bg_jilu_lan)
                number_text.setBackgroundResource(R.drawable.bg_jilu_lan_shi_one)
                more_id.setBackgroundResource(R.drawable.bg_jilu_lan_shi_two)
            }
            "2"->{
                theme_layout.setBackgroundResource(R.drawable.bg_jilu_lv)
                number_text.setBackgroundResource(R.drawable.bg_jilu_lv_shi_one)
                more_id.setBackgroundResource(R.drawable.bg_jilu_lv_shi_two)
            }
            "3"->{
                theme_layout.setBackgroundResource(R.drawable.bg_jilu_huang)
                number_text.setBackgroundResource(R.drawable.bg_jilu_huang_shi_one)
                more_id.setBackgroundResource(R.drawable.bg_jilu_huang_shi_two)
            }

        }

    }
}
