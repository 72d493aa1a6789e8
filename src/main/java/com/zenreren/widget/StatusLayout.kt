/*
 * A FrameLayout whose last child is a full-size status panel that covers the content while
 * visible. show makes the panel opaque and visible, hide takes it out of view, and setIcon,
 * setAnimResource and setHint choose what it holds. Taps on the panel go to the retry listener,
 * and because the panel is clickable they never reach the content below.
 */
package com.zenreren.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Wraps a screen's content and lays a status panel over it: an icon (or a loading spinner) and a
 * hint; a tap on the panel calls the retry listener.
 */
class StatusLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface OnRetryListener {
        fun onRetry(layout: StatusLayout)
    }

    /** Screens that show this layout's states themselves. */
    interface StatusListener

    private val iconView = ImageView(context)
    private val loadingView = ProgressBar(context)
    private val hintView = TextView(context).apply { gravity = Gravity.CENTER }
    private val panel = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        isClickable = true
        visibility = View.GONE
        addView(iconView)
        addView(loadingView)
        addView(hintView)
    }
    private var retryListener: OnRetryListener? = null

    init {
        panel.setOnClickListener { retryListener?.onRetry(this) }
    }

    /**
     * The panel is added after the inflated children, so it draws above them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(panel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun show() {
        // A layout built in code gets no onFinishInflate call, so show adds the panel on first
        // use; the parent check prevents a second add.
        if (panel.parent == null) addView(panel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        panel.setBackgroundColor(0xFFF4F6F9.toInt())
        panel.visibility = View.VISIBLE
    }

    fun hide() {
        panel.visibility = View.GONE
    }

    fun isShowing(): Boolean = panel.visibility == View.VISIBLE

    fun setIcon(drawable: Drawable?) {
        // The icon and the spinner replace each other, and setAnimResource does the reverse swap.
        iconView.setImageDrawable(drawable)
        iconView.visibility = View.VISIBLE
        loadingView.visibility = View.GONE
    }

    /** A loading animation resource (R.raw.loading): shown as a spinner. */
    fun setAnimResource(id: Int) {
        iconView.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
    }

    fun setHint(text: CharSequence?) {
        hintView.text = text
        // A null or empty hint hides the text, leaving the icon or spinner alone in the panel.
        hintView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setOnRetryListener(listener: OnRetryListener?) {
        retryListener = listener
    }
}
