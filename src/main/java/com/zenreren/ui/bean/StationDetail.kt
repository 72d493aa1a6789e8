/*
 * Immutable row of paired aided and plain cocal figures with id, parentId and version;
 * StationDetailsBean holds these in its detailList, and cocalResultPrice is typed Any.
 */
package com.zenreren.ui.bean

data class StationDetail(
    val aidedCocalConst: Double,
    val aidedCocalHots: Int,
    val aidedCocalLiufen: Double,
    val aidedCocalPrice: Double,
    val aidedCocalResultPrice: Double,
    val aidedCocalWeight: Int,
    val cocalHots: Int,
    val cocalLiufen: Double,
    val cocalName: String,
    val cocalPrice: Double,
    val cocalResultPrice: Any,
    val cocalWeight: Int,
    val id: Int,
    val parentId: Int,
    val resultPrice: Double,
    val version: String
)
