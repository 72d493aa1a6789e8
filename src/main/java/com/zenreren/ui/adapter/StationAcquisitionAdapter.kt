/*
 * Binds PortListData rows the same way as PortAcquisitionAdapter: it loads the image from a fixed
 * base path plus item.img with icon_load_fail on error, shows the title and formatted updateTime,
 * and hides the divider on the last row.
 */
package com.zenreren.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.PortListData
import app.picture.CommonUtils
import app.picture.ImageLoader

class StationAcquisitionAdapter(layoutResId: Int) : BaseQuickAdapter<PortListData, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: PortListData) {
        val imageId = holder.getView<ImageView>(R.id.image_id)
        val itemTitle = holder.getView<TextView>(R.id.item_title)
        val priceText = holder.getView<TextView>(R.id.price_text)
        val lineView = holder.getView<View>(R.id.line_id)
        ImageLoader.loadImageWithPlaceholder(context, "http://www.coal.example:8082/cocal_dec/" + item.img,imageId, errorResId = R.drawable.icon_load_fail)
        itemTitle.text = item.title
        priceText.text = CommonUtils.formatDateTime(item.updateTime).toString()
        // The divider is GONE only at the last index of data; with 3 items, position 2. The else
        // branch resets VISIBLE for recycled holders.
        if (holder.layoutPosition == data.size -1){
            lineView.visibility = View.GONE
        }else{
            lineView.visibility = View.VISIBLE
        }

    }
}
