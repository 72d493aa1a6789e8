/*
 * Immutable record holding mine and port prices, day values and audit ids and times.
 */
package com.zenreren.ui.bean

data class TrendData(
    val addOrgCode: Any,
    val addOrgid: Any,
    val addTime: Long,
    val addUerId: Any,
    val addUserName: String,
    val companyId: Int,
    val days: String,
    val daysDate: Long,
    val hots: Int,
    val id: Int,
    val minePrice: Double,
    val portPrice: Double,
    val updateTime: Long,
    val updateUserid: Int
)
