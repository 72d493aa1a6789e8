/*
 * Binds ContactWeData rows, showing each contact's name followed by a full-width colon, and then
 * the phone number.
 */
package com.zenreren.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.ContactWeData

/**
 * 功能描述: 联系我们适配器
 */
class ContactWeAdapter(layoutResId:Int):BaseQuickAdapter<ContactWeData,BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ContactWeData) {
        var password_text = holder.getView<TextView>(R.id.password_text)
        var phone_text = holder.getView<TextView>(R.id.phone_text)
        // The view id says password, but it holds the customer name plus "：".
        password_text.text = item.customerName + "："
        phone_text.text = item.customerPhone

    }
}
