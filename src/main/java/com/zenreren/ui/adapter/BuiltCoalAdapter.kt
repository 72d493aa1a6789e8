/*
 * Renders coal-source rows for selection, each showing name, coal type, heat value, sulfur,
 * delivered price and price per unit of heat. Its binding matches BiddingBuiltCoalAdapter line for
 * line, so a change to one may need to be mirrored in the other.
 */
package com.zenreren.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.BuiltCoalTwoBean
import java.util.Locale

class BuiltCoalAdapter (layoutResId :Int): BaseQuickAdapter<BuiltCoalTwoBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: BuiltCoalTwoBean) {
        val themeLayout = holder.getView<RelativeLayout>(R.id.theme_layout)
        val pingtai_text = holder.getView<TextView>(R.id.pingtai_text)
        val check_box = holder.getView<CheckBox>(R.id.checkbox_id)
        val item_title = holder.getView<TextView>(R.id.item_title)
        val meizhong_text = holder.getView<TextView>(R.id.meizhong_text)
        val rezhi_text = holder.getView<TextView>(R.id.rezhi_text)
        val liufen_text = holder.getView<TextView>(R.id.liufen_text)
        val price_text = holder.getView<TextView>(R.id.price_text)
        val card_price_text = holder.getView<TextView>(R.id.card_price_text)
        // 1平台煤源库
        if (item.sourceType == "1"){
            themeLayout.setBackgroundResource(R.drawable.bg_storage_item_lv)
            pingtai_text.visibility = View.VISIBLE
        }else{
            themeLayout.setBackgroundResource(R.drawable.bg_storage_item_one)
            pingtai_text.visibility = View.GONE
        }

        check_box.isChecked = item.isCheck
        item_title.text = item.name
        meizhong_text.text = "煤种："+item.type
        rezhi_text.text = item.heat.toString()
        liufen_text.text = item.sulfur.toString()
        price_text.text = (item.price + item.freight).toString()
        // Because the sum is truncated with toInt before the division, a sum of 799.9 with heat
        // 5500 becomes 799 / 5500.0 = 0.145272… → "0.1453" → 0.1453. A heat of zero with a
        // positive sum gives Infinity, which formats and parses back as Infinity.
        val str = String.format(Locale.US, "%.4f",
            (item.price + item.freight).toInt() / item.heat.toDouble()
        )
        card_price_text.text = str.toDouble().toString()

    }

}
