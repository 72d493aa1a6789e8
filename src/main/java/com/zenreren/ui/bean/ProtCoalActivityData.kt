/*
 * Flat immutable record whose Any-typed fields take any non-null value, so callers must cast them
 * before use.
 */
package com.zenreren.ui.bean

/**
 * Generated equality compares all eighteen fields, including the untyped ones.
 */
data class ProtCoalActivityData(
    val addOrgId: Any,
    val addTime: Long,
    val addUserId: Int,
    val addUserName: Any,
    val companyId: Int,
    val companyName: Any,
    val id: Int,
    val matchTime: Any,
    val matchType: String,
    val maxMnWeight: Int,
    val portName: String,
    val resultPrice: Any,
    val selectOwnCocals: Any,
    val selectOwnWeightCocals: Any,
    val selectSystemCocalIds: Any,
    val targetHots: Int,
    val targetLiufen: Double,
    val totalCount: Int
)
