/*
 * Immutable record for one station entry, whose equality, hashCode and copy come from the data
 * class and cover all sixteen non-null properties.
 */
package com.zenreren.ui.bean

data class StationAcquisition(
    val addTime: Long,
    val addUserName: String,
    val cocalConst: Int,
    val cocalHots: Int,
    val cocalLiufen: Double,
    val cocalName: String,
    val cocalPrice: Int,
    val id: Int,
    val stationId: Int,
    val stationName: String,
    val targetHots: Int,
    val targetLiufen: Double,
    val totalPrice: Int,
    val updateTime: Long,
    val updateUserId: Int,
    val version: String
)
