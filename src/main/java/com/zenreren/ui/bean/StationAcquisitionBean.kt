/*
 * Envelope that pairs an Int code and appCode string with one StationAcquisitionData page.
 */
package com.zenreren.ui.bean

data class StationAcquisitionBean(
    val appCode: String,
    val code: Int,
    val data: StationAcquisitionData
)
