/*
 * Draws one dashed line through the centre of the view, horizontal or vertical. Dash length, gap,
 * thickness, color and orientation are read from XML into a single Paint during construction, and
 * onDraw only picks the axis.
 */
package com.module.base.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.module.base.R

/**
 * 虚线
 */
class DividerView : View {
    companion object {
        var HORIZONTAL = 0
        var VERTICAL = 1
    }
    private val paint =  Paint()
    private var orientation = 0

    constructor(context: Context):this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta = context.theme.obtainStyledAttributes(
            attrs, R.styleable.DividerView,
            0, 0
        )

        val gap: Int
        val length: Int
        val thickness: Int
        var color: Int
        try {
            // The defaults are in pixels: 5 px dashes, 5 px gaps and a 3 px black stroke.
            gap = ta.getDimensionPixelSize(R.styleable.DividerView_dashGap, 5)
            length = ta.getDimensionPixelSize(R.styleable.DividerView_dashLength, 5)
            thickness = ta.getDimensionPixelSize(R.styleable.DividerView_dashThickness, 3)
            color = ta.getColor(R.styleable.DividerView_divider_line_color, Color.BLACK)
            orientation = ta.getInt(R.styleable.DividerView_divider_orientation, HORIZONTAL)
        } finally {
            ta.recycle()
        }
        paint.let {
            it.isAntiAlias = true
            it.color = color
            it.style = Paint.Style.STROKE
            it.strokeWidth = thickness.toFloat()
            // The interval array alternates drawn and skipped segments, so length 5 and gap 5
            // repeat every 10 px, starting with a dash.
            it.pathEffect =
                DashPathEffect(floatArrayOf(length.toFloat(), gap.toFloat()), 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Any orientation other than HORIZONTAL draws the vertical line; in a 100 by 10 view the
        // horizontal line runs from (0, 5) to (100, 5).
        if(orientation == HORIZONTAL) {
            val centerY = height * 0.5f
            canvas.drawLine(0f, centerY, width.toFloat(), centerY, paint)
        }else{
            val centerX = width * 0.5f
            canvas.drawLine(centerX, 0f, centerX, height.toFloat(), paint)
        }
    }

    fun setBgColor(color: Int) {
        // This sets the dash stroke color, and invalidate makes onDraw repaint with it.
        paint.color = color
        invalidate()
    }
}
