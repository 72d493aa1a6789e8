/*
 * Holds one match record's identifiers, times, station, targets, price and counts. The Any-typed
 * fields accept whatever value is supplied, so callers must cast them before use.
 */
package com.zenreren.ui.bean

data class CocalMatchData(
    val addOrgcode: String,
    val addOrgid: Int,
    val addTime: Long,
    val addUerid: Int,
    val addUserName: Any,
    val arrtiveStation: String,
    val companyId: Int,
    val id: Int,
    val matchTime: Long,
    val matchType: String,
    val maxMnWeight: Int,
    val ownerSize: Any,
    val resultPrice: Double,
    val selectOwnCocals: Any,
    val selectOwnWeightCocals: Any,
    val selectSystemCocalIds: Any,
    val targetHots: Int,
    val targetLiufen: Double,
    val totalCount: Int
)
