/*
 * Forces the compound drawables to fixed drawableWidth by drawableHeight bounds read from XML.
 * applyDrawableSize sets the bounds on the current drawables and writes them back through the
 * superclass setters, so the overrides are not re-entered. The overrides and size setters apply it
 * only while attached, and init applies it once.
 */
package com.module.base.widget.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.module.base.R

/**
 * TextView that scales compound drawables.
 */
class DrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var drawableWidth = 0
    private var drawableHeight = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView)
        drawableWidth = ta.getDimensionPixelSize(R.styleable.DrawableTextView_drawableWidth, 0)
        drawableHeight = ta.getDimensionPixelSize(R.styleable.DrawableTextView_drawableHeight, 0)
        ta.recycle()
        applyDrawableSize()
    }

    private fun scaleDrawable(drawable: Drawable?): Drawable? {
        if (drawable == null) return null
        if (drawableWidth != 0 && drawableHeight != 0) {
            drawable.setBounds(0, 0, drawableWidth, drawableHeight)
        }
        return drawable
    }

    private fun applyDrawableSize() {
        // A zero in either dimension, which is the default, leaves the drawables at the size the
        // superclass gave them.
        if (drawableWidth == 0 || drawableHeight == 0) return

        val drawables = compoundDrawables
        // The choice rests only on left and top: a view with just a right drawable is rescaled
        // through the relative getters and setters.
        if (drawables[0] != null || drawables[1] != null) {
            super.setCompoundDrawables(
                scaleDrawable(drawables[0]),
                scaleDrawable(drawables[1]),
                scaleDrawable(drawables[2]),
                scaleDrawable(drawables[3])
            )
        } else {
            val drawablesRelative = compoundDrawablesRelative
            super.setCompoundDrawablesRelative(
                scaleDrawable(drawablesRelative[0]),
                scaleDrawable(drawablesRelative[1]),
                scaleDrawable(drawablesRelative[2]),
                scaleDrawable(drawablesRelative[3])
            )
        }
    }

    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        super.setCompoundDrawables(left, top, right, bottom)
        // During construction the view is not attached, so these overrides skip scaling and init
        // applies it once the sizes are known.
        if (!isAttachedToWindow) return
        applyDrawableSize()
    }

    override fun setCompoundDrawablesRelative(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        super.setCompoundDrawablesRelative(start, top, end, bottom)
        if (!isAttachedToWindow) return
        applyDrawableSize()
    }

    fun setDrawableHeight(height: Int) {
        this.drawableHeight = height
        // While the view is detached the new height is only stored, and it takes effect at the
        // next applyDrawableSize call.
        if (!isAttachedToWindow) return
        applyDrawableSize()
    }

    fun setDrawableWidth(width: Int) {
        this.drawableWidth = width
        if (!isAttachedToWindow) return
        applyDrawableSize()
    }
}
