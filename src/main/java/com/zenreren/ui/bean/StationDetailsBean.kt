/*
 * Wraps code and appCode around one StationDetailData and its StationDetail list.
 */
package com.zenreren.ui.bean

data class StationDetailsBean(
    val appCode: String,
    val code: Int,
    val data: StationDetailData,
    val detailList: List<StationDetail>
)
