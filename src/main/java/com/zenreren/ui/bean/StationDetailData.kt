/*
 * Immutable station record of cocal and target values, a total, and add/update user ids with Long
 * times; addUserName, companyId and companyName are typed Any.
 */
package com.zenreren.ui.bean

data class StationDetailData(
    val addTime: Long,
    val addUerId: Int,
    val addUserName: Any,
    val cocalConst: Double,
    val cocalHots: Int,
    val cocalLiufen: Double,
    val cocalName: String,
    val cocalPrice: Double,
    val companyId: Any,
    val companyName: Any,
    val id: Int,
    val stationId: Int,
    val stationName: String,
    val targetHos: Int,
    val targetLiufen: Double,
    val totalPrice: Double,
    val updateTime: Long,
    val updateUserId: Int,
    val version: String
)
