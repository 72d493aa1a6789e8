/*
 * Builds a toast-like dialog whose content is assembled in create: an optional icon or loading
 * spinner chosen by iconType, then an optional message, both appended to the contentWrap group of
 * the tip layout. The icon and message settings are read only in create, so their setters must run
 * before it. The dialog registers itself as its own show handler. Once shown, it waits duration
 * milliseconds, dismisses itself if autoDismiss is set, and then notifies the callback.
 */
package com.module.base.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.picture.DensityUtils
import com.module.base.R
import com.module.base.widget.view.LoadingView
import dialog.BaseDialog
import ext.runDelayed

class ToastDialog(private val context: Context) : BaseDialog.DialogLoader(context), BaseDialog.ShowHandler {

    /**
     * Default wait of 2000 ms between show and the finish step in onShow.
     */
    private var duration = 2000L
    /**
     * When false, the dialog stays open after the delay, but the callback still fires.
     */
    private var autoDismiss = true
    /**
     * 0 means no icon, 1 a spinner, 2 done, 3 error, 4 info, and 5 the drawable in iconResId. Any
     * other value adds an empty ImageView. It also decides whether the message gets a top margin.
     */
    private var iconType = 0
    /**
     * Read only when iconType is 5.
     */
    private var iconResId = 0
    private var message: CharSequence? = null

    private var callback: ToastCallback? = null

    init {
        setContentView(R.layout.dialog_tip)
        setAnimStyle(android.R.style.Animation_Toast)
        // Neither cancelable nor closed by outside touches, so it ends through the delayed dismiss
        // or through code that calls dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Makes onShow below run each time the dialog is shown, which starts the timer.
        addOnShowListener(this)
    }

    fun setAutoDismiss(autoDismiss: Boolean): ToastDialog {
        this.autoDismiss = autoDismiss
        return this
    }

    /**
     * Toast 显示时长
     */
    fun setDuration(duration: Long): ToastDialog {
        this.duration = duration
        return this
    }

    fun setIconResId(iconResId: Int): ToastDialog {
        this.iconResId = iconResId
        return this
    }

    fun setIconType(iconType: Int): ToastDialog {
        this.iconType = iconType
        return this
    }

    fun setCallback(callback: ToastCallback?): ToastDialog {
        this.callback = callback
        return this
    }

    fun setMessage(message: CharSequence?): ToastDialog {
        this.message = message
        return this
    }

    override fun onShow(dialog: BaseDialog?) {
        // The delayed task is posted against the content view, and the !! throws if no content
        // view is set. The callback receives getDialog() from the loader, not the dialog argument.
        runDelayed(duration, getContentView()!!) {
            if (autoDismiss) {
                dialog?.dismiss()
            }
            callback?.onFinish(getDialog())
        }
    }

    override fun create(): BaseDialog {

        // Views are appended to this group on each call, after any children the layout already
        // holds.
        val contentWarp = getContentView()?.findViewById<ViewGroup>(R.id.contentWrap)

        when (iconType) {
            // no icon
            0 -> {
            }
            2 -> {
                val icon = ImageView(context)
                icon.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_notify_done))
                contentWarp?.addView(icon)
            }
            3 -> {
                val icon = ImageView(context)
                icon.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_notify_error))
                contentWarp?.addView(icon)
            }
            4 -> {
                val icon = ImageView(context)
                icon.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_notify_info))
                contentWarp?.addView(icon)
            }
            5 -> {
                val icon = ImageView(context)
                icon.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                icon.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
                contentWarp?.addView(icon)
            }
            1 -> {
                // A white spinner sized 32 dp, converted to pixels for setSize.
                val progressBar = LoadingView(context)
                progressBar.setColor(Color.WHITE)
                progressBar.setSize(DensityUtils.dpToPx(context, 32f))
                progressBar.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                contentWarp?.addView(progressBar)
            }
            else -> {
                // any other type still adds an empty icon view
                val icon = ImageView(context)
                icon.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                contentWarp?.addView(icon)
            }
        }

        // A null or empty message adds no text view, leaving only the icon.
        if (message != null && message!!.isNotEmpty()) {
            val textView = TextView(context)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The 12 dp gap separates the text from the icon above it. Every type except 0 adds an
            // icon view, unknown types included, so all of them get the gap.
            if (iconType != 0) {
                params.topMargin = DensityUtils.dpToPx(context, 12f)
            }
            textView.layoutParams = params
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.gravity = Gravity.CENTER
            // Centred text of up to 100 lines, with the end ellipsis applying only beyond that.
            textView.maxLines = 100
            textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            textView.text = message
            contentWarp?.addView(textView)
        }

        // The parent builds the dialog only after the content view has been filled.
        return super.create()
    }
}
