/*
 * Fills one list row per waybill record by copying that record's text fields into the row's views,
 * using the BaseQuickAdapter holder pattern.
 */
package com.zenreren.ui.logistics.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.logistics.bean.WayBillBaen

/**
 * The caller supplies the row layout, and the initial data list is null, so the list shows nothing
 * until data is set.
 */
class WayBillAdapter(layoutResId: Int) :
    BaseQuickAdapter<WayBillBaen, BaseViewHolder>(layoutResId, null) {
    override fun convert(holder: BaseViewHolder, item: WayBillBaen) {
        // Each setText returns the holder, which allows chaining. Every field except status is
        // bound.
        holder.setText(R.id.waybill_id, item.waybillNumber)
            .setText(R.id.origin_id, item.originatingPlatform)
            .setText(R.id.origin_region_id, item.originRegion)
            .setText(R.id.destination_id, item.destinationPlatform)
            .setText(R.id.destination_region_id, item.destinationRegion)
            .setText(R.id.goods_name_id, item.goodsName)
            .setText(R.id.goods_specs_id, item.goodsSpecs)
            .setText(R.id.car_type_id, item.carType)
            .setText(R.id.num_unit_id, item.numUnit)
            .setText(R.id.train_number_id, item.trainNumber)
            .setText(R.id.freight_id, item.freight)
    }

}
