/*
 * Immutable holder of an app code, status code and ProtRankingJSONData list.
 */
package com.zenreren.ui.bean

data class ProtRankingJSONBean(
    val appCode: String,
    val code: Int,
    val data: List<ProtRankingJSONData>
)
