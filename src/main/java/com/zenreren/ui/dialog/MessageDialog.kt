/*
 * Shows a text message in the BaseDialog frame and tells a StatusListener which button was tapped.
 * Confirm calls onEnd and cancel calls onStart, each after dismissIfAutoDismiss. The message must
 * be set before create.
 */
package com.zenreren.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import dialog.BaseDialog as AppDialog
import com.zenreren.R

/**
 * 消息对话框
 * */
class MessageDialog(context: Context) : BaseDialog(context) {

    /** 消息布局        */
    @get:JvmName("messageViewLazy") private val messageView by lazy { findViewById<TextView>(R.id.tv_message_message) }

    /** 状态监听器        */
    private var listener: StatusListener? = null

    init {
        addContentLayout(R.layout.message_dialog)
    }

    /**
     * 消息布局
     * */
    fun getMessageView(): TextView? = messageView

    fun setListener(listener: StatusListener?): MessageDialog {
        this@MessageDialog.listener = listener
        return this
    }

    /**
     * The resource id is resolved to a string first, then handled like setMessage(text).
     */
    fun setMessage(resId: Int): MessageDialog = setMessage(getString(resId))
    fun setMessage(text: CharSequence?): MessageDialog {
        getMessageView()?.setText(text)
        return this
    }

    override fun create(): AppDialog {
        // An unset or empty message throws. If the message view is missing, text.toString() yields
        // "null" and the check passes.
        if ("" == getMessageView()?.text.toString()) {
            throw IllegalArgumentException("Dialog message not null")
        }
        return super.create()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_ui_confirm -> {
                dismissIfAutoDismiss()
                listener?.onEnd(getDialog())
            }

            R.id.tv_ui_cancel -> {
                dismissIfAutoDismiss()
                listener?.onStart(getDialog())
            }
        }
    }
}
