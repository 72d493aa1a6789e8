/*
 * Extends LinearLayoutManager so that update runs after each layout pass and each scroll step.
 * update measures every attached child against the list centre, stores the position of the nearest
 * one as the selection and passes each child's clamped offset to the transformer. The
 * LinearSnapHelper added in attach settles scrolling on a child's centre.
 */
package com.zenreren.widget.tools

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A gallery: items in one row (orientation 0) or column, the one nearest the centre snaps there and
 * is the selected one; each laid-out item is handed to the item transformer with its offset from
 * the centre in item sizes (-1..1).
 */
class GalleryLayoutManager(orientation: Int) :
    LinearLayoutManager(null as Context?, orientation, false) {

    fun interface ItemTransformer {
        fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float)
    }

    private var transformer: ItemTransformer? = null
    private var selected = 0

    fun attach(recyclerView: RecyclerView, selectedPosition: Int) {
        recyclerView.layoutManager = this
        LinearSnapHelper().attachToRecyclerView(recyclerView)
        selected = selectedPosition
        // The selection is set by hand here because update only runs once a layout has happened.
        scrollToPosition(selectedPosition)
    }

    fun setItemTransformer(itemTransformer: ItemTransformer?) {
        transformer = itemTransformer
    }

    fun getCurSelectedPosition(): Int = selected

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        update()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollHorizontallyBy(dx, recycler, state).also { update() }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollVerticallyBy(dy, recycler, state).also { update() }

    private fun update() {
        val horizontal = orientation == HORIZONTAL
        val centre = if (horizontal) width / 2f else height / 2f
        // The first child always becomes the candidate; on an equal distance, the earlier child
        // keeps the selection.
        var best = Float.MAX_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            // The size is at least 1, so an unmeasured child of width 0 cannot cause a division by
            // zero.
            val size = (if (horizontal) child.width else child.height).coerceAtLeast(1)
            val childCentre = if (horizontal) (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            else (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            val offset = childCentre - centre
            if (abs(offset) < best) {
                best = abs(offset)
                selected = getPosition(child)
            }
            // Example: a list width of 1080 gives a centre of 540. A 300-wide child from 690 to
            // 990 has centre 840, offset 300 and fraction 1.0, which GalleryItemTransformer turns
            // into scale 0.8.
            transformer?.transformItem(this, child, (offset / size).coerceIn(-1f, 1f))
        }
    }
}
