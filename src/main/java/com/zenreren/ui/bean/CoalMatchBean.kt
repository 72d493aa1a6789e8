/*
 * Wraps a RecommendData payload with app code, status code and vipFlag.
 */
package com.zenreren.ui.bean

data class CoalMatchBean(
    val appCode: String,
    val code: Int,
    val data: RecommendData,
    val vipFlag: Int
)
