/*
 * Gives subclasses a common frame from the ui_dialog layout, with title, container, cancel, line
 * and confirm views. init sets the layout, centers the dialog and registers cancel and confirm as
 * button views. Subclasses then add content through addContentLayout and close on click through
 * dismissIfAutoDismiss, which does nothing when autoDismiss is false. Setters return this for
 * chaining.
 */
package com.zenreren.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dialog.BaseDialog as AppDialog
import com.zenreren.R
import style.DialogStyle

open abstract class BaseDialog(context: Context) : AppDialog.DialogLoader(context) {

    /** 自动关闭        */
    var autoDismiss: Boolean = true

    /** 内容布局        */
    @get:JvmName("containerViewLazy") private val containerView by lazy { findViewById<ViewGroup>(R.id.ll_ui_container) }

    /** 标题布局        */
    @get:JvmName("titleViewLazy") private val titleView by lazy { findViewById<TextView>(R.id.tv_ui_title) }

    /** 取消布局        */
    @get:JvmName("cancelViewLazy") private val cancelView by lazy { findViewById<TextView>(R.id.tv_ui_cancel) }

    /** 横线        */
    @get:JvmName("lineViewLazy") private val lineView by lazy { findViewById<View>(R.id.v_ui_line) }

    /** 确定布局        */
    @get:JvmName("confirmViewLazy") private val confirmView by lazy { findViewById<TextView>(R.id.tv_ui_confirm) }

    /**
     * The lazy delegates are declared above init, so they exist when init calls the getters, and
     * each lookup runs only after setContentView.
     */
    init {
        setContentView(R.layout.ui_dialog)
        setBackground(DialogStyle.DEFAULT)
        setGravity(Gravity.CENTER)
        setButtonViews(getCancelView(), getConfirmView())
    }

    /**
     * 内容布局
     * */
    fun getContainerView(): ViewGroup? = containerView

    /**
     * 标题布局
     * */
    fun getTitleView(): TextView? = titleView

    /**
     * 取消布局
     * */
    fun getCancelView(): TextView? = cancelView

    /**
     * 横线
     * */
    fun getLineView(): View? = lineView

    /**
     * 确定布局
     * */
    fun getConfirmView(): TextView? = confirmView

    fun setTitle(resId: Int): BaseDialog = setTitle(getString(resId))
    fun setTitle(text: CharSequence?): BaseDialog {
        getTitleView()?.setText(text)
        return this
    }

    fun setCancelText(resId: Int): BaseDialog = setCancelText(getString(resId))
    fun setCancelText(text: CharSequence?): BaseDialog {
        getCancelView()?.setText(text)
        // The line view follows the cancel text. For example, setCancelText("") hides it and
        // setCancelText("No") shows it.
        getLineView()?.setVisibility(if (text.isNullOrEmpty()) View.GONE else View.VISIBLE)
        return this
    }

    fun setConfirmText(resId: Int): BaseDialog = setConfirmText(getString(resId))
    fun setConfirmText(text: CharSequence?): BaseDialog {
        getConfirmView()?.setText(text)
        return this
    }

    fun addContentLayout(resId: Int): BaseDialog = addContentView(
        LayoutInflater.from(
            getContext()
        ).inflate(resId, getContainerView(), false)
    )

    fun addContentView(view: View?): BaseDialog {
        // Index 1 places the view after the container's first child. The container needs at least
        // one child, or addView throws.
        getContainerView()?.addView(view, 1)
        return this
    }

    fun dismissIfAutoDismiss() {
        if (autoDismiss) {
            dismiss()
        }
    }
}
