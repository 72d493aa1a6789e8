/*
 * Feeds GridItem cells to a BaseQuickAdapter grid and binds each cell's image view, optional mask
 * and optional check icon. setImages normalises the list by dropping any add cells and appending
 * one at the end while space remains. convert then shows the add cell through its mask and loads
 * real cells through the injected ImageLoader.
 */
package com.module.base.widget.nine_grid

import android.util.Log
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import imageloader.ImageLoader

/**
 * Nine-grid RecyclerView adapter with optional add button.
 */
class ImagePickerAdapter(
    private var showAddButton: Boolean,
    data: MutableList<GridItem>,
    private var maxCount: Int,
    private var layoutResId: Int,
    private var imageViewId: Int,
    private var maskViewId: Int?,
    private var checkIconId: Int?
) : BaseQuickAdapter<GridItem, BaseViewHolder>(layoutResId, data) {

    private var imageLoader: ImageLoader? = null

    fun getImages() : List<GridItem> {
        return data
    }

    fun getNonAddItems(): List<GridItem> {
        // Unlike getImages, this leaves out the trailing add cell and keeps only real images.
        return data.filterNot {
            it.isAddButton()
        }.toList()
    }

    fun setImageLoader(loader: ImageLoader?) {
        this.imageLoader = loader
    }

    fun setImages(list: List<GridItem>) {
        val newList = list.filter {
            !it.isAddButton()
        }.toList()
        val newItems = ArrayList(newList)
        // With maxCount 9, eight images give nine cells including the add cell, while nine images
        // give nine cells and no add cell.
        if (showAddButton && newItems.size < maxCount) {
            newItems.add(GridItem.createAddButton())
        }
        this.setNewInstance(newItems)
    }

    override fun convert(holder: BaseViewHolder, item: GridItem) {
        val iv = holder.getView<ImageView>(imageViewId)
        val mask = maskViewId?.let { holder.getView<View>(it) }
        val check = checkIconId?.let { holder.getView<ImageView>(it) }

        // Every branch sets visibility explicitly because a recycled holder keeps the state of the
        // previous item.
        check?.let {
            if (item.isAddButton()) {
                it.visibility = View.INVISIBLE
            } else {
                it.visibility = if (showAddButton) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        }


        if (item.isAddButton()) {
            iv.visibility = View.GONE
            mask?.visibility = View.VISIBLE
        } else {
            val loader = imageLoader
            if (loader == null) {
                Log.e("nine_grid", "请设置图片加载引擎")
            } else {
                loader?.load(context, iv, item.getUrl())
            }
            iv.visibility = View.VISIBLE
            mask?.visibility = View.GONE
        }
    }
}
