/*
 * Binds CoalRankingBean items, showing each title and an optional count badge.
 */
package com.zenreren.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.CoalRankingBean

/**
 * 功能描述: 煤炭榜单适配器
 */
class CoalRankingAdapter(layoutResId: Int): BaseQuickAdapter<CoalRankingBean,BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CoalRankingBean) {
        var coal_ku = holder.getView<TextView>(R.id.coal_ku)
        var number_id = holder.getView<TextView>(R.id.number_id)
        coal_ku.text = item.title
        // A count of 0 makes the badge INVISIBLE rather than GONE, so it still takes its space and
        // the titles stay aligned.
        if (item.number == 0){
            number_id.visibility = View.INVISIBLE
        }else{
            number_id.visibility = View.VISIBLE
            number_id.text = item.number.toString()
        }
    }
}
