/*
 * Counts down once per second by reposting itself with postDelayed. The first run saves the text,
 * loads totalTime and disables the view, and at zero reset restores the saved text and re-enables
 * it.
 */
package com.module.base.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 读秒器
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), Runnable {

    private var totalTime: Int = 60
    private var currentTime: Int = 0
    private var strDefault: CharSequence? = null

    fun reset() {
        currentTime = 0
        text = strDefault
        isEnabled = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(this)
    }

    override fun run() {
        if (isEnabled) {
            strDefault = text
            currentTime = totalTime
            isEnabled = false
        }
        if (currentTime == 0) {
            reset()
            return
        }
        currentTime--
        text = "$currentTime S"
        postDelayed(this, 1000)
    }

    fun setTotalTime(time: Int) {
        this.totalTime = time
    }
}
