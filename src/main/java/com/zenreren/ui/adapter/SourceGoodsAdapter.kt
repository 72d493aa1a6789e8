/*
 * Binds SourceGoodsBean rows by copying eleven fields one to one into the text views with matching
 * ids: origin and destination with their regions, goodsName, goodsSpecs, carType, numUnit,
 * trainNumber, freight and sourceGoodsType.
 */
package com.zenreren.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.SourceGoodsBean

class SourceGoodsAdapter(layoutResId: Int) : BaseQuickAdapter<SourceGoodsBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: SourceGoodsBean) {
        // Each view is looked up by id on every bind, so the item layout must contain all eleven
        // ids; otherwise BaseViewHolder.getView throws.
        val originId = holder.getView<TextView>(R.id.origin_id)
        val originRegionId = holder.getView<TextView>(R.id.origin_region_id)
        val destinationId = holder.getView<TextView>(R.id.destination_id)
        val destinationRegionId = holder.getView<TextView>(R.id.destination_region_id)
        val goodsNameId = holder.getView<TextView>(R.id.goods_name_id)
        val goodsSpecsId = holder.getView<TextView>(R.id.goods_specs_id)
        val carTypeId = holder.getView<TextView>(R.id.car_type_id)
        val numUnitId = holder.getView<TextView>(R.id.num_unit_id)
        val trainNumberId = holder.getView<TextView>(R.id.train_number_id)
        val freightId = holder.getView<TextView>(R.id.freight_id)
        val sourceGoodsTypeId = holder.getView<TextView>(R.id.source_goods_type_id)

        // Fields are assigned with no conversion, label or unit, so each is shown exactly as
        // stored in the bean.
        originId.text = item.origin
        originRegionId.text = item.originRegion
        destinationId.text = item.destination
        destinationRegionId.text = item.destinationRegion
        goodsNameId.text = item.goodsName
        goodsSpecsId.text = item.goodsSpecs
        carTypeId.text = item.carType
        numUnitId.text = item.numUnit
        trainNumberId.text = item.trainNumber
        freightId.text = item.freight
        sourceGoodsTypeId.text = item.sourceGoodsType
    }
}
