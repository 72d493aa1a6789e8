package com.zenreren.widget.tools

import android.view.View
import kotlin.math.abs

/** Shrinks gallery items as they leave the centre: full size there, 80 % one item away. */
class GalleryItemTransformer : GalleryLayoutManager.ItemTransformer {
    override fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float) {
        val scale = 1f - 0.2f * abs(fraction)
        item.pivotX = item.width / 2f
        item.pivotY = item.height / 2f
        item.scaleX = scale
        item.scaleY = scale
    }
}
