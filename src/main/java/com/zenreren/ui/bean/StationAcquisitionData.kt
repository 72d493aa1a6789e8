package com.zenreren.ui.bean

/**
 * One page of StationAcquisition records, carried together with its currPage, pageSize, total and
 * totalPage counters.
 */
data class StationAcquisitionData(
    val currPage: Int,
    val list: List<StationAcquisition>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)
