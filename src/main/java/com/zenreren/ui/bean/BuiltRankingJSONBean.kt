/*
 * Wraps a RankingData payload with a numeric code and an appCode string.
 */
package com.zenreren.ui.bean

data class BuiltRankingJSONBean(
    val appCode: String,
    val code: Int,
    val data: RankingData
)
