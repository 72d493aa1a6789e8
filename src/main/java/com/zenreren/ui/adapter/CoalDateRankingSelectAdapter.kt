/*
 * Binds BuiltCoalTwoBean rows that are either section headers or selectable coal entries. For
 * entries it shows type, heat and sulfur, a total price that adds an adjusted freight, and a
 * per-calorie card price. The checkbox mirrors the item's isCheck flag.
 */
package com.zenreren.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.BuiltCoalTwoBean
import java.util.Locale

class CoalDateRankingSelectAdapter(layoutResId: Int) :
    BaseQuickAdapter<BuiltCoalTwoBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: BuiltCoalTwoBean) {
        var item_title: TextView = holder.getView(R.id.item_title)
        var meizhong_text: TextView = holder.getView(R.id.meizhong_text)
        var rezhi_text: TextView = holder.getView(R.id.rezhi_text)
        var liufen_text: TextView = holder.getView(R.id.liufen_text)
        var price_text: TextView = holder.getView(R.id.price_text)
        var card_price_text: TextView = holder.getView(R.id.card_price_text)
        var checkbox_id: CheckBox = holder.getView(R.id.checkbox_id)
        item_title.text = item.name
        meizhong_text.text = "煤种：" + item.type
        rezhi_text.text = "热值：" + item.heat + "大卡"
        liufen_text.text = "硫分：" + item.sulfur
        //参考口价加运费
        price_text.text =  "价格：" + (item.price + (item.freight / 0.95 + 1).toInt()) + "元/吨（总价含税）"

        // Locale.US keeps a '.' decimal separator so the value can be parsed back
        var price = String.format(Locale.US, "%.4f",(item.price + (item.freight / 0.95 + 1).toInt())/item.heat)
        // Parsing back to Double drops trailing zeros, so "0.1700" is displayed as 0.17.
        card_price_text.text = "单卡价：" + price.toDouble()
        var content_layout: LinearLayout = holder.getView(R.id.content_layout)
        var title_layout: LinearLayout = holder.getView(R.id.title_layout)
        val title_text: TextView = holder.getView(R.id.title_text)
        title_text.text = item.name
        // An item whose type is "标题" is drawn as a header: only its name shows in the title
        // layout. Every other item shows the content layout.
        if (item.type == "标题") {
            content_layout.visibility = View.GONE
            title_layout.visibility = View.VISIBLE
        } else {
            content_layout.visibility = View.VISIBLE
            title_layout.visibility = View.GONE
        }
        // The checkbox is set on both branches, so a recycled row never keeps another item's
        // checked state.
        if (item.isCheck) {
            checkbox_id.isChecked = true
        } else {
            checkbox_id.isChecked = false
        }

    }
}
