package com.zenreren.ui.adapter

import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.BuiltCoalTwoBean
import java.util.Locale

/**
 * The own-library rows of BuiltCoalActivity (item_self_built_library_layout, with the slide-out
 * delete and edit buttons): the same fields and per-heat price as BiddingBuiltCoalTwoAdapter.
 */
class BuiltCoalTwoAdapter (layoutResId :Int): BaseQuickAdapter<BuiltCoalTwoBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: BuiltCoalTwoBean) {
        holder.getView<CheckBox>(R.id.checkbox_id).isChecked = item.isCheck
        holder.getView<TextView>(R.id.item_title).text = item.name
        holder.getView<TextView>(R.id.meizhong_text).text = "煤种："+item.type
        holder.getView<TextView>(R.id.rezhi_text).text = item.heat.toString()
        holder.getView<TextView>(R.id.liufen_text).text = item.sulfur.toString()
        holder.getView<TextView>(R.id.price_text).text = (item.price + item.freight).toString()
        val str = String.format(Locale.US, "%.4f", (item.price + item.freight) / item.heat)
        holder.getView<TextView>(R.id.card_price_text).text = str.toDouble().toString()
        holder.getView<TextView>(R.id.stock_id).text = "(库存："+item.stock+"吨)"
        // The amount box is reused across rows: the last row's watcher goes before this row's text.
        val amount = holder.getView<EditText>(R.id.sulfur_id)
        amount.removeTextChangedListener(amount.tag as TextWatcher?)
        amount.setText(item.inputText)
        item.textWatcher = amount.doAfterTextChanged { item.inputText = it.toString() }
        amount.tag = item.textWatcher
    }
}
