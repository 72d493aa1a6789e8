package com.module.base.widget.nine_grid

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import imageloader.ImageLoader
import ninegrid.NineGridListener

/**
 * A grid of picked images (up to columns x rows) ending in an add cell while there is room; each
 * image has a delete icon. The grid keeps its own copy of the list and reports changes.
 */
class NineGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var pickerAdapter: ImagePickerAdapter? = null

    fun init(
        columnCount: Int, rowCount: Int, autoFixHeight: Boolean, images: List<GridItem>,
        itemLayoutId: Int, imageViewId: Int, deleteViewId: Int, addImageViewId: Int,
        listener: NineGridListener<GridItem>, imageLoader: ImageLoader
    ) {
        val maxCount = columnCount * rowCount
        layoutManager = GridLayoutManager(context, columnCount)
        // A fixed-height grid inside a scrolling page grows with its rows instead of scrolling.
        isNestedScrollingEnabled = !autoFixHeight
        val adapter = ImagePickerAdapter(true, ArrayList(), maxCount, itemLayoutId, imageViewId, addImageViewId, deleteViewId)
        adapter.setImageLoader(imageLoader)
        adapter.addChildClickViewIds(deleteViewId)
        adapter.setOnItemChildClickListener { _, _, position ->
            val kept = adapter.getNonAddItems().toMutableList()
            val removed = kept.removeAt(position)
            adapter.setImages(kept)
            listener.onItemRemoved(position, removed)
        }
        adapter.setOnItemClickListener { _, view, position ->
            if (adapter.data[position].isAddButton()) listener.onAddClick(maxCount - adapter.getNonAddItems().size)
            else listener.onItemClick(adapter.getNonAddItems(), position, view)
        }
        adapter.setImages(images)
        pickerAdapter = adapter
        setAdapter(adapter)
    }

    /** Appends picked images after the ones shown. */
    fun addItems(items: List<GridItem?>) {
        val adapter = pickerAdapter ?: return
        adapter.setImages(adapter.getNonAddItems() + items.filterNotNull())
    }
}
