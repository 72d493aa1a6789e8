/*
 * Binds Recommend items as warehouse-match cards. Each card shows the arrtiveStation value as its
 * title, plus the target heat, target sulfur and expression price as plain text. The card's
 * background image is chosen by matching the exact target heat value.
 */
package com.zenreren.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.Recommend

/**
 * 功能描述: 煤炭仓库匹配页面适配器
 */
class CoalStorageMatchAdapter(layoutResId:Int):BaseQuickAdapter<Recommend,BaseViewHolder>(layoutResId){
    override fun convert(holder: BaseViewHolder, item: Recommend) {
        var title_id = holder.getView<TextView>(R.id.title_id)
        var rezhi_id = holder.getView<TextView>(R.id.rezhi_id)
        var liufen_id = holder.getView<TextView>(R.id.liufen_id)
        var price_id = holder.getView<TextView>(R.id.price_id)
        var image_background = holder.getView<ImageView>(R.id.image_background)
        // The card title is the station field, not a name field. Heat, sulfur and price are shown
        // raw, with no unit text.
        title_id.text = item.arrtiveStation
        rezhi_id.text = item.targetHots.toString()
        liufen_id.text = item.targetLiufen.toString()
        price_id.text = item.expressionPrice.toString()
        // Only heat targets 4500, 5000 and 5500 have a warehouse image. Any other value clears
        // the image here.
        when(item.targetHots){
            4500->image_background.setImageResource(R.drawable.icon_coal_source_warehouse)
            5000->image_background.setImageResource(R.drawable.icon_coal_source_warehouse2)
            5500->image_background.setImageResource(R.drawable.icon_coal_source_warehouse3)
            else->image_background.setImageDrawable(null)
        }
    }

}
