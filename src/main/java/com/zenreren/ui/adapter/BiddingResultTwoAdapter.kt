/*
 * Shows one line of a blending result: the source's title, ratio, quantity, price, freight and
 * proportion. Items with sourceType "1" get the bg_jilu_result_three background and show the
 * coal-match and platform labels. Any other value, null included, uses bg_jilu_result_two and
 * hides both labels.
 */
package com.zenreren.ui.adapter

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.BiddingResultTwoBean

class BiddingResultTwoAdapter (layoutResId :Int): BaseQuickAdapter<BiddingResultTwoBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: BiddingResultTwoBean) {
        val item_title = holder.getView<TextView>(R.id.item_title)
        val item_ratio = holder.getView<TextView>(R.id.item_ratio)
        val item_number = holder.getView<TextView>(R.id.item_number)
        val item_price = holder.getView<TextView>(R.id.item_price)
        val item_freight = holder.getView<TextView>(R.id.item_freight)
        val item_peishu = holder.getView<TextView>(R.id.item_peishu)
        val ratio_layout = holder.getView<LinearLayout>(R.id.ratio_layout)
        val sulfur_id = holder.getView<EditText>(R.id.sulfur_id)
        val theme_Layout= holder.getView<LinearLayout>(R.id.theme_layout)
        val coal_match_id= holder.getView<TextView>(R.id.coal_match_id)
        val pingtai_text= holder.getView<TextView>(R.id.pingtai_text)

        // Both branches set visibility explicitly, because a recycled row can carry GONE or
        // VISIBLE over from the item bound before it.
        if (item.sourceType == "1"){
            theme_Layout.setBackgroundResource(R.drawable.bg_jilu_result_three)
            coal_match_id.visibility = View.VISIBLE
            pingtai_text.visibility = View.VISIBLE
        } else {
            theme_Layout.setBackgroundResource(R.drawable.bg_jilu_result_two)
            coal_match_id.visibility = View.GONE
            pingtai_text.visibility = View.GONE
        }
        item_title.text =item.title
        // The ratio is shown as its toString with a percent sign appended. Number, price and
        // freight are assigned as they come, and prop is converted with toString.
        item_ratio.text =item.ratio.toString()+"%"
        item_number.text =item.number
        item_price.text =item.price
        item_freight.text = item.freight
        item_peishu.text =item.prop.toString()
    }
}
