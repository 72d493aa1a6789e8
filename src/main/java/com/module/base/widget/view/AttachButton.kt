/*
 * Moves the view inside its parent by following the finger and, on release, can animate it to the
 * left or right edge. ACTION_DOWN records the parent's size and window top, and ACTION_MOVE shifts
 * x and y by the raw pointer delta, clamped to the parent. ACTION_UP picks a side from the last
 * pointer x. The moved flag, reset on each DOWN, decides whether the gesture is consumed as a drag
 * or passed on as a click.
 */
package com.module.base.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.LinearLayout
import com.module.base.R
import kotlin.math.sqrt

/**
 * Draggable floating button that snaps to its parent's edge.
 */
class AttachButton : LinearLayout {

    private var lastX = 0f
    private var lastY = 0f
    private var moved = false
    private var parentWidth = 0
    private var parentHeight = 0
    private var parentTop = 0
    /**
     * Both flags stay false when the view is built without attributes, since the true defaults are
     * read only from a non-null AttributeSet.
     */
    private var attachEnabled = false
    private var dragEnabled = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        isClickable = true
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.AttachButton)
            attachEnabled = ta.getBoolean(R.styleable.AttachButton_customIsAttach, true)
            dragEnabled = ta.getBoolean(R.styleable.AttachButton_customIsDrag, true)
            ta.recycle()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        super.dispatchTouchEvent(event)
        // Reports every event as handled, so the rest of the gesture keeps arriving here.
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            if (!dragEnabled) {
                return@let
            }
            val x = it.rawX
            val y = it.rawY
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    moved = false
                    lastX = x
                    lastY = y
                    val parent = this.parent
                    if (parent is ViewGroup) {
                        val group = parent
                        val array = IntArray(2)
                        group.getLocationInWindow(array)
                        parentHeight = group.measuredHeight
                        parentWidth = group.measuredWidth
                        parentTop = array[1]
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // Moves are skipped while the raw pointer lies outside 0..parentWidth or
                    // outside the parent's vertical span in the window, and lastX and lastY are
                    // not updated then.
                    if (x < 0 || x > parentWidth || y < parentTop || y > (parentTop + parentHeight)) {
                        return@let
                    }
                    val dx = x - lastX
                    val dy = y - lastY
                    if (!moved) {
                        // A delta of (1, 1) from the last point gives about 1.41 and stays a tap,
                        // while (3, 0) marks the gesture as a drag.
                        val distance = sqrt((dx * dx + dy * dy).toDouble())
                        if (distance >= 2.0) {
                            moved = true
                        }
                    }
                    val newX = this.x + dx
                    val newY = this.y + dy
                    val maxX = parentWidth - this.width.toFloat()
                    val maxY = parentHeight - this.height.toFloat()
                    // With parentWidth 1080 and width 200, maxX is 880, so a newX of 900 is held
                    // at 880 and -5 at 0.
                    val clampedX = if (newX < 0) 0f else if (newX > maxX) maxX else newX
                    val clampedY = if (newY < 0) 0f else if (newY > maxY) maxY else newY
                    this.x = clampedX
                    this.y = clampedY
                    lastX = x
                    lastY = y
                }

                MotionEvent.ACTION_UP -> {
                    if (attachEnabled && moved) {
                        // With parentWidth 1080 the split is 540: a lastX of 540 or less snaps the
                        // view to x 0, otherwise to 880 for a 200 px button.
                        val centerX = parentWidth / 2
                        if (lastX <= centerX) {
                            this.animate()
                                .setInterpolator(BounceInterpolator())
                                .setDuration(500)
                                .x(0f)
                                .start()
                        } else {
                            this.animate()
                                .setInterpolator(BounceInterpolator())
                                .setDuration(500)
                                .x(parentWidth - this.width.toFloat())
                                .start()
                        }
                    }
                }
            }
        }
        // After a drag the event is consumed, so no click fires; otherwise the base handling runs
        // and delivers the click.
        return if (moved) moved else super.onTouchEvent(event)
    }
}
