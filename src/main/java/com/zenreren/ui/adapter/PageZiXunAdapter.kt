/*
 * Binds Information rows: the image is loaded from a fixed server base path with item.img
 * appended, using an error drawable, and the title and the addTime formatted by
 * CommonUtils.formatDate fill the two text views.
 */
package com.zenreren.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.Information
import app.picture.CommonUtils
import app.picture.ImageLoader

class PageZiXunAdapter(layoutResId: Int) : BaseQuickAdapter<Information, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Information) {
        val imageId = holder.getView<ImageView>(R.id.image_id)
        val itemTitle = holder.getView<TextView>(R.id.item_title)
        val priceText = holder.getView<TextView>(R.id.price_text)
        ImageLoader.loadImageWithPlaceholder(context,"http://www.coal.example:8082/cocal_dec/" + item.img,imageId, errorResId = R.drawable.icon_error_zheng)
        itemTitle.text = item.title
        // The formatted date goes into the view named price_text.
        priceText.text = CommonUtils.formatDate(item.addTime).toString()
    }
}
