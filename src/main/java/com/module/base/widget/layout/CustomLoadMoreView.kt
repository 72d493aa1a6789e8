/*
 * Supplies the footer view of the list adapters, inflated from layout_custom_load_more, and names
 * its four state children by id: loading, load complete, no more data, and failed.
 * BaseLoadMoreView shows one of these views at a time as the adapter's load-more state changes.
 */
package com.module.base.widget.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.base.R

/** The list footer of RvActivity's adapters: loading, loaded, no more, failed (tap to retry). */
class CustomLoadMoreView : BaseLoadMoreView() {
    /**
     * Inflated without attaching, because the RecyclerView adds the footer row itself.
     */
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.layout_custom_load_more, parent, false)

    /**
     * Each getter returns a child of the footer's holder, so all four ids must exist in
     * layout_custom_load_more.
     */
    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
