/*
 * Immutable holder pairing an app code and status code with a TrendData list.
 */
package com.zenreren.ui.bean

data class TrendBean(
    val appCode: String,
    val code: Int,
    val data: List<TrendData>
)
