/*
 * Holds one goods listing: origin and destination with regions, goods, vehicle, train number and
 * freight.
 */
package com.zenreren.ui.bean

/**
 * Every field is a read-only String, so changes need copy().
 */
data class SourceGoodsBean(
    val origin: String,
    val originRegion: String,
    val destination: String,
    val destinationRegion: String,
    val goodsName: String,
    val goodsSpecs: String,
    val carType: String,
    val numUnit: String,
    val trainNumber: String,
    val freight: String,
    val sourceGoodsType: String
)
