/*
 * Pager adapter that loads each image URL string into the photoView of the preview item layout
 * through ImageLoader, with load-more support from LoadMoreModule.
 */
package com.module.base.library.picture

import app.picture.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.base.R

class ImagePerViewAdapter(layoutResId: Int = R.layout.image_preview_item) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId), LoadMoreModule{


    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.loadImage(context, item, holder.getView(R.id.photoView))
    }

}
