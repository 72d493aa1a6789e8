/*
 * Read-only match record: port name, match time and type, targets, result price, total count and
 * who added it.
 */
package com.zenreren.ui.bean

/**
 * Selection fields are typed Any, so reading them needs casts.
 */
data class ProtCoalDataTwoData(
    val addOrgId: Any,
    val addTime: Long,
    val addUserId: Int,
    val addUserName: Any,
    val companyId: Int,
    val companyName: Any,
    val id: Int,
    val matchTime: Long,
    val matchType: String,
    val maxMnWeight: Int,
    val portName: String,
    val resultPrice: Double,
    val selectOwnCocals: Any,
    val selectOwnWeightCocals: Any,
    val selectSystemCocalIds: Any,
    val targetHots: Int,
    val targetLiufen: Double,
    val totalCount: Int
)
