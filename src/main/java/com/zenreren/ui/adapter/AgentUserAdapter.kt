/*
 * Binds User items into list rows: convert writes a fixed agent-user label followed by the user's
 * fullName into the row's text2 view.
 */
package com.zenreren.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.User

class AgentUserAdapter (layoutResId :Int): BaseQuickAdapter<User, BaseViewHolder>(layoutResId) {
    var viewStyle: Int = 1

    override fun convert(holder: BaseViewHolder, item: User) {
        val textView2 = holder.getView<TextView>(R.id.text2)
        textView2.text = "代理用户："+item.fullName

    }

}
