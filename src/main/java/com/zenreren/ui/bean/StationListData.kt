/*
 * Immutable holder pairing an app code and status code with StationData entries.
 */
package com.zenreren.ui.bean

data class StationListData(
    val appCode: String,
    val code: Int,
    val data: List<StationData>
)
