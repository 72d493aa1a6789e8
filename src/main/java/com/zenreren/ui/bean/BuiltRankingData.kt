/*
 * Holds one page of Ranking entries together with its paging counters.
 */
package com.zenreren.ui.bean

data class BuiltRankingData(
    val currPage: Int,
    val list: List<Ranking>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)
