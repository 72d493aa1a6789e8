/*
 * Holds one recommendation entry with ids, times, prices and counts; addOrgcode is typed Any, so
 * it takes values of any type.
 */
package com.zenreren.ui.bean

data class Recommend(
    val addOrgcode: Any,
    val addTime: Long,
    val arrtiveStation: String,
    val companyId: Int,
    val expressionPrice: Double,
    val id: Int,
    val matchTime: Long,
    val targetHots: Int,
    val targetLiufen: Double,
    val totalCount: Int
)
