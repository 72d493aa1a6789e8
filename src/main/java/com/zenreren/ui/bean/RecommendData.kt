/*
 * Holds one page of Recommend entries with the same counters as RankingData.
 */
package com.zenreren.ui.bean

data class RecommendData(
    val currPage: Int,
    val list: List<Recommend>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)
