/*
 * Binds each CourseData item by putting its title into the text2 view, and touches no other view
 * or state.
 */
package com.zenreren.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.CourseData

class TutorialAdapter(layoutResId: Int) : BaseQuickAdapter<CourseData, BaseViewHolder>(layoutResId){
    override fun convert(holder: BaseViewHolder, item: CourseData) {
        holder.getView<TextView>(R.id.text2).text = item.title
    }
}
