// Stand-in for com.hjq.bar.TitleBar (getActivity/TitleBar, not on Maven Central): a bar with a
// back view at its left, the only member the app calls.
package com.hjq.bar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val leftView: TextView = TextView(context).apply {
        text = "‹"
        textSize = 24f
        gravity = Gravity.CENTER
        setPadding(40, 0, 40, 0)
    }

    init {
        minimumHeight = (48 * resources.displayMetrics.density).toInt()
        addView(leftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
    }
}
