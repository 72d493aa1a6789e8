/*
 * Renders coal-blending records as list rows and picks each row's look from the record's match
 * type. The library calls convert once per bound row with the holder and its item. Every view
 * lookup assumes the layout passed to the constructor contains all of the referenced ids.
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
import com.zenreren.ui.bean.HttpBPageBeanData

class BAdapter (layoutResId :Int): BaseQuickAdapter<HttpBPageBeanData, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: HttpBPageBeanData) {
        val themeLayout = holder.getView<LinearLayout>(R.id.theme_layout)
        val type_img = holder.getView<ImageView>(R.id.type_img)
        val tag_text = holder.getView<TextView>(R.id.tag_text)
        val item_title = holder.getView<TextView>(R.id.item_title)
        val liufen_text = holder.getView<TextView>(R.id.liufen_text)
        val daochangdi_text = holder.getView<TextView>(R.id.daochangdi_text)
        val price_text = holder.getView<TextView>(R.id.price_text)
        val price_result = holder.getView<TextView>(R.id.price_result)
        // Only an exact match on this label selects the self-built style; any other matchType,
        // null included, gets the coal-source style. Both branches set background, icon, tag text
        // and color, so a recycled row never keeps the previous item's look.
        if (item.matchType == "自建库配煤"){
            themeLayout.setBackgroundResource(R.drawable.bg_b_item_two)
            type_img.setImageResource(R.drawable.icon_self_built_database)
            tag_text.text = "自建库配煤"
            tag_text.setTextColor(Color.parseColor("#ECA84F"))
        }else{
            themeLayout.setBackgroundResource(R.drawable.bg_b_item_one)
            type_img.setImageResource(R.drawable.icon_coal_blending)
            tag_text.text = "煤源库配煤"
            tag_text.setTextColor(context.resources.getColor(R.color.line_color2, context.theme))
        }
        item_title.text = item.targetHots.toString()
        liufen_text.text = "硫分："+item.targetLiufen
        daochangdi_text.text = "到场地："+item.arrtiveStation
        price_text.text = CommonUtils.formatDateTime(item.matchTime).toString()
        price_result.text = item.resultPrice.toString()
    }



}
