/*
 * Binds coal sources into selectable rows showing heat, sulfur, delivered price, price per unit of
 * heat and stock. Unlike the other coal-source adapters, it applies no source-type styling. The
 * checkbox reflects isCheck on each bind.
 */
package com.zenreren.ui.adapter

import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.BuiltCoalTwoBean
import java.util.Locale

class BiddingBuiltCoalTwoAdapter (layoutResId :Int): BaseQuickAdapter<BuiltCoalTwoBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: BuiltCoalTwoBean) {
        val check_box = holder.getView<CheckBox>(R.id.checkbox_id)
        val stock_id = holder.getView<TextView>(R.id.stock_id)
        val item_title = holder.getView<TextView>(R.id.item_title)
        val meizhong_text = holder.getView<TextView>(R.id.meizhong_text)
        val rezhi_text = holder.getView<TextView>(R.id.rezhi_text)
        val liufen_text = holder.getView<TextView>(R.id.liufen_text)
        val price_text = holder.getView<TextView>(R.id.price_text)
        val card_price_text = holder.getView<TextView>(R.id.card_price_text)
        val ratio_layout = holder.getView<LinearLayout>(R.id.ratio_layout)
        val sulfur_id = holder.getView<EditText>(R.id.sulfur_id)

        check_box.isChecked = item.isCheck
        item_title.text = item.name
        meizhong_text.text = "煤种："+item.type
        rezhi_text.text = item.heat.toString()
        liufen_text.text = item.sulfur.toString()
        price_text.text = (item.price + item.freight).toString()
        // Price plus freight is divided directly by heat, with no toInt step. The result is
        // rounded to four decimals through Locale.US formatting and parsed back, so trailing zeros
        // vanish. Example: sum 600.6, heat 5000 gives 0.12012 → "0.1201" → 0.1201.
        val str = String.format(Locale.US, "%.4f",
            (item.price + item.freight) / item.heat)
        card_price_text.text = str.toDouble().toString()
        stock_id.text = "(库存："+item.stock+"吨)"


    }
}
