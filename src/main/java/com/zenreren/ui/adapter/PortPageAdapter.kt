/*
 * Binds PortMatchListData rows: matchType picks one of two card themes (background, icon, tag text
 * and tag colour), then targetHots, targetLiufen, portName, the formatted addTime and resultPrice
 * fill the text views.
 */
package com.zenreren.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.PortMatchListData
import app.picture.CommonUtils

class PortPageAdapter(layoutResId: Int) : BaseQuickAdapter<PortMatchListData, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: PortMatchListData) {
        val themeLayout = holder.getView<LinearLayout>(R.id.theme_layout)
        val typeImg = holder.getView<ImageView>(R.id.type_img)
        val tagText = holder.getView<TextView>(R.id.tag_text)
        val itemTitle = holder.getView<TextView>(R.id.item_title)
        val liufenText = holder.getView<TextView>(R.id.liufen_text)
        val daochangdiText = holder.getView<TextView>(R.id.daochangdi_text)
        val priceText = holder.getView<TextView>(R.id.price_text)
        val priceResult = holder.getView<TextView>(R.id.price_result)
        // Only the exact string "系统配煤" selects the first theme; any other matchType, including
        // null, falls into the second theme.
        if (item.matchType == "系统配煤"){
            themeLayout.setBackgroundResource(R.drawable.bg_b_item_one)
            typeImg.setImageResource(R.drawable.icon_coal_blending)
            tagText.text = "煤源库配煤"
            // Resources.getColor with a Theme argument needs API 23 or higher.
            tagText.setTextColor(context.resources.getColor(R.color.line_color2,context.theme))
        }else{
            themeLayout.setBackgroundResource(R.drawable.bg_b_item_two)
            typeImg.setImageResource(R.drawable.icon_self_built_database)
            tagText.text = "自建库配煤"
            tagText.setTextColor(Color.parseColor("#ECA84F"))
        }
        // targetHots is shown bare in the title view, with no label or unit.
        itemTitle.text = item.targetHots.toString()
        liufenText.text = "硫分：" + item.targetLiufen
        daochangdiText.text = "到场地：" + item.portName
        priceText.text = CommonUtils.formatDateTime(item.addTime).toString()
        // A null resultPrice shows as "0" instead of the "null" text that toString() would
        // produce.
        if (item.resultPrice == null){
            priceResult.text = "0"
        }else{
            priceResult.text = item.resultPrice.toString()
        }
    }
}
