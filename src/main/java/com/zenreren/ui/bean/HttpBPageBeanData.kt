/*
 * Holds one record: who added it and when, its match details, result price and target values.
 */
package com.zenreren.ui.bean

data class HttpBPageBeanData(
    val addOrgcode: String,
    val addOrgid: Int,
    val addTime: Long,
    val addUerid: Any,
    val addUserName: String,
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
