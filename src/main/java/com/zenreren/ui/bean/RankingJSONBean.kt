/*
 * Wraps one RankingData page with an app code and numeric code.
 */
package com.zenreren.ui.bean

data class RankingJSONBean(
    val appCode: String,
    val code: Int,
    val `data`: RankingData
)
