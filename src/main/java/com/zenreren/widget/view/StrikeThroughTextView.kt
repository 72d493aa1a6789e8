/*
 * Text view that always draws its text struck through, adding the paint flag at construction while
 * keeping any flags already set.
 */
package com.zenreren.widget.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class StrikeThroughTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // 添加删除线
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
