/*
 * Prompts for text in a RegexEditText added to the BaseDialog container and reports it to a
 * ResultListener. Confirm, or the keyboard Done action, runs dismissIfAutoDismiss and passes the
 * text. Cancel runs dismissIfAutoDismiss and calls onStart. On show, the soft keyboard is
 * requested for the input after a delay.
 */
package com.zenreren.ui.dialog

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import dialog.BaseDialog as AppDialog
import com.zenreren.R
import com.module.base.widget.view.RegexEditText

/**
 * 输入对话框
 * */
class InputDialog(context: Context) : BaseDialog(context), AppDialog.ShowHandler,
    TextView.OnEditorActionListener {

    /** 输入框        */
    @get:JvmName("inputViewLazy") private val inputView by lazy { findViewById<RegexEditText>(R.id.tv_input_message) }

    /** 结果监听器        */
    private var listener: ResultListener? = null

    init {
        addContentLayout(R.layout.input_dialog)
        getInputView()?.setOnEditorActionListener(this)

        addOnShowListener(this)
    }

    /**
     * 输入框
     * */
    fun getInputView(): RegexEditText? = inputView

    /**
     * Non-empty text gets focus and a cursor at its end; for example, "abc" puts the selection at
     * 3. Empty text leaves focus unchanged.
     */
    fun setText(text: CharSequence?): InputDialog {
        getInputView()?.setText(text)
        val length = getInputView()?.text?.length ?: 0
        if (length > 0) {
            getInputView()?.requestFocus()
            getInputView()?.setSelection(length)
        }
        return this
    }

    fun setHint(text: CharSequence?): InputDialog {
        getInputView()?.setHint(text)
        return this
    }

    fun setListener(listener: ResultListener?): InputDialog {
        this@InputDialog.listener = listener
        return this
    }

    override fun onShow(dialog: AppDialog?) {
        // Waits 500 ms after the dialog is shown before asking for the soft keyboard on the input
        // view.
        postDelayed({ showSoftInput(getInputView()) }, 500)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_ui_confirm -> {
                dismissIfAutoDismiss()
                // A missing view or text is reported as an empty string.
                listener?.onResult(
                    getDialog(),
                    getInputView()?.text?.toString() ?: ""
                )
            }

            R.id.tv_ui_cancel -> {
                dismissIfAutoDismiss()
                listener?.onStart(getDialog())
            }
        }
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Done is handled as a click on the confirm view. Returning true consumes it, while
            // other actions return false so default handling runs.
            findViewById<View>(R.id.tv_ui_confirm)?.let { onClick(it) }
            return true
        }
        return false
    }
}
