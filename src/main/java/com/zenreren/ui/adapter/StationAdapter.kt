/*
 * Binds StationBean rows: title goes into name_id, and price and bhsPrice are converted with
 * toString() into two price views with no formatting or unit.
 */
package com.zenreren.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.StationBean

class StationAdapter(layoutResId: Int) :  BaseQuickAdapter<StationBean, BaseViewHolder>(layoutResId){
    override fun convert(holder: BaseViewHolder, item: StationBean) {
        val nameId = holder.getView<TextView>(R.id.name_id)
        val priceText = holder.getView<TextView>(R.id.price_text)
        val bhsPriceText = holder.getView<TextView>(R.id.bhs_price_text)
        nameId.text = item.title
        // toString() gives the default number form, so if price is a Double, 100 shows as "100.0".
        priceText.text = item.price.toString()
        bhsPriceText.text = item.bhsPrice.toString()
    }
}
