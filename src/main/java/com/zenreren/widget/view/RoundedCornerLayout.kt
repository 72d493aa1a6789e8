/*
 * Clips a LinearLayout to a path with rounded top corners and square bottom corners. onSizeChanged
 * rebuilds the path for the current size, and both draw and onDraw apply it, so background and
 * children are clipped alike.
 */
package com.zenreren.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import com.module.base.R

/**
 * RoundedCornerLayout
 * 自定义RoundedCornerLayout布局圆角
 */
class RoundedCornerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val bounds = RectF()
    /**
     * Radius for the two top corners, read once from the dp_13 dimension.
     */
    private val cornerRadius = resources.getDimension(com.module.base.R.dimen.dp_13)

    override fun draw(canvas: Canvas) {
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        // The array holds x and y radii for top-left, top-right, bottom-right and bottom-left; on
        // a 300 by 100 view with radius 13, only the top two corners curve.
        clipPath.addRoundRect(
            bounds,
            floatArrayOf(
                cornerRadius,
                cornerRadius,   // 左上
                cornerRadius,
                cornerRadius,   // 右上
                0f,
                0f,                         // 右下
                0f,
                0f
            ),                       // 左下
            Path.Direction.CCW
        )
        clipPath.close()
    }
}
