/*
 * Shows one non-modal banner along the top of the current activity with a title and a message,
 * kept in a single shared popupWindow. showPopup does nothing while that window is showing.
 * dismissPopup closes it and clears the reference, so the next call builds a fresh one.
 */
package app.picture

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import android.widget.TextView
import com.module.base.R

object PermissionPopup {
    private var popupWindow: PopupWindow? = null

    /**
     * 显示浮动窗口
     *
     * @param context 上下文
     * @param title 标题
     * @param message 提示内容
     */
    fun showPopup(
        context: Context,
        title: String,
        message: String,
    ) {
        // A visible popup keeps its old text; the new title and message are dropped.
        if (popupWindow?.isShowing == true) {
            // 如果窗口已显示，无需再次显示
            return
        }

        val inflater = LayoutInflater.from(context)
        val popupView = inflater.inflate(R.layout.top_permission_prompt, null)

        popupWindow = PopupWindow(
            popupView,
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // Outside touches do not close the popup and it takes no focus, so it stays until
            // dismissPopup while the screen below keeps receiving input.
            isOutsideTouchable = false
            isFocusable = false
            elevation = 8f
        }

        // 设置文本内容
        val tvMessage = popupView.findViewById<TextView>(R.id.tv_permission_info)
        val tvInfo = popupView.findViewById<TextView>(R.id.ic_info)
        tvInfo.text = title
        tvMessage.text = message
        // 获取 rootView 并显示窗口
        val rootView = (context as? Activity)?.window?.decorView?.findViewById<View>(android.R.id.content)
        // A non-Activity context yields no root view, so the window is created but never shown.
        rootView?.let {
            popupWindow?.showAtLocation(it, Gravity.TOP, 0, 0)
        }
    }

    // Callers also reach the popup under the names of a dialog helper.
    fun show(context: Context, title: String, message: String) = showPopup(context, title, message)
    fun showDialog(context: Context, title: String, message: String) = showPopup(context, title, message)
    fun dismiss() = dismissPopup()
    fun dismissDialog() = dismissPopup()

    /**
     * 关闭浮动窗口
     */
    fun dismissPopup() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}
