/*
 * Binds IntegralBean entries as a points history, with title, time and signed points. The sign of
 * the points decides the row background and title colour.
 */
package com.zenreren.ui.adapter

import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.IntegralBean

/**
 * 功能描述: 积分适配器
 */
class IntegralAdapter(layoutResId:Int):BaseQuickAdapter<IntegralBean,BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: IntegralBean) {
        var theme_layout = holder.getView<RelativeLayout>(R.id.theme_layout)
        var title_text = holder.getView<TextView>(R.id.title_text)
        var time_text = holder.getView<TextView>(R.id.time_text)
        var integral_text = holder.getView<TextView>(R.id.integral_text)
        title_text.text = item.title
        time_text.text = item.time
        // Negative values already carry their minus sign. Zero and positive values get a "+": 5
        // shows "+5", 0 shows "+0" and -3 shows "-3".
        integral_text.text = if (item.integral < 0) item.integral.toString() else "+"+item.integral
        // Only strictly positive points use the first style. Zero falls to the second style
        // together with negatives, even though it is shown as "+0".
        if (item.integral > 0) {
            theme_layout.setBackgroundResource(R.drawable.bg_integral_item_one)
            title_text.setTextColor(Color.parseColor("#35FFF4"))
        }
        else {
            theme_layout.setBackgroundResource(R.drawable.bg_integral_item_two)
            title_text.setTextColor(Color.parseColor("#ECA84F"))
        }

    }
}
