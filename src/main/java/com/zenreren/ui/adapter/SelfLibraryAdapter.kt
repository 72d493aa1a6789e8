/*
 * Binds SelfLibraryBean rows: the title gets a one-based index in front, and libraryType picks the
 * icon, with true showing icon_xi and false icon_zi.
 */
package com.zenreren.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.SelfLibraryBean

class SelfLibraryAdapter protected constructor() : BaseQuickAdapter<SelfLibraryBean, BaseViewHolder>(0){
    override fun convert(holder: BaseViewHolder, item: SelfLibraryBean) {
        val titleId = holder.getView<TextView>(R.id.title_id)
        val imageId = holder.getView<ImageView>(R.id.image_id)
        titleId?.let {
            // bindingAdapterPosition + 1 numbers rows from 1; for example, position 2 shows "3、"
            // followed by the title.
            it.text = "${holder.bindingAdapterPosition+1}、${item.title}"
        }
        if (item.libraryType) imageId.setImageResource(R.drawable.icon_xi)
        else imageId.setImageResource(R.drawable.icon_zi)
    }
}
