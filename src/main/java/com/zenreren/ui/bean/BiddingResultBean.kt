/*
 * Groups a code, BiddingData and two detail lists in one read-only data-class value.
 */
package com.zenreren.ui.bean

data class BiddingResultBean(
    val appCode: String,
    val code: Int,
    val data: BiddingData,
    val detailList: List<Detail>,
    val jsonDetailList: List<JsonDetail>
)
