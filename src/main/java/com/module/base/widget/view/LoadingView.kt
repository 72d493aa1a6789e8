/*
 * Shows an endless spinning progress indicator whose tint is set by setColor and whose size, in
 * pixels, is set by setSize. onMeasure uses that size for both dimensions once it is positive, so
 * the view stays square.
 */
package com.module.base.widget.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar

/** A spinning loading indicator of a given colour and size (pixels). */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {

    /**
     * Zero, the starting value, means no fixed size; any value up to zero leaves measuring to the
     * layout.
     */
    private var size = 0

    init {
        isIndeterminate = true
    }

    fun setColor(color: Int) {
        indeterminateTintList = ColorStateList.valueOf(color)
    }

    fun setSize(px: Int) {
        size = px
        // A new layout pass is requested so onMeasure applies the new size.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (size <= 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The same exact spec is used for width and height. For example, setSize(48) measures a 48
        // by 48 spinner, whatever the parent offers.
        val spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        super.onMeasure(spec, spec)
    }
}
