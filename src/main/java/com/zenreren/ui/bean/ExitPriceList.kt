/*
 * One page of ExitPrice records together with its paging counters.
 */
package com.zenreren.ui.bean

data class ExitPriceList(
    val currPage: Int,
    val list: List<ExitPrice>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)
