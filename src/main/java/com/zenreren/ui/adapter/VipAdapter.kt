/*
 * Shows Vip plans in a single-selection grid: each item's isSelected picks one of two backgrounds,
 * and a click clears the flag on every item, sets it on the clicked one and refreshes the whole
 * list.
 */
package com.zenreren.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.Vip

class VipAdapter() : BaseQuickAdapter<Vip, BaseViewHolder>(R.layout.vip_grid_item) {
    override fun convert(holder: BaseViewHolder, item: Vip) {
        val nameId = holder.getView<TextView>(R.id.name_id)
        val payMoney = holder.getView<TextView>(R.id.pay_money)
        val costMoney = holder.getView<TextView>(R.id.cost_money)

        nameId.text = item.name
        payMoney.text = item.payMoney.toString()
        costMoney.text = "￥" + item.costMoney
        if (item.isSelected){
            holder.itemView.setBackgroundResource(R.drawable.bg_vip_dangwei_two)
        }else{
            holder.itemView.setBackgroundResource(R.drawable.bg_vip_dangwei_one)
        }
        // A new listener is set on every bind and captures the current item, so a recycled view
        // always selects the item it now shows.
        holder.itemView.setOnClickListener {
            //先设置全部状态为未选中
            for (info in data) {
                info.isSelected = false
            }
            //再设置当前为选中状态
            item.isSelected = true
            // Every row is redrawn, so the previously selected item drops back to
            // bg_vip_dangwei_one and only the clicked item shows bg_vip_dangwei_two.
            notifyDataSetChanged()
        }
    }

}
