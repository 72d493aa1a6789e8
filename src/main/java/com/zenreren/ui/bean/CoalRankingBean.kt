/*
 * Groups CoalSourceBean entries under a title, with a number and two target values.
 */
package com.zenreren.ui.bean

data class CoalRankingBean(
    val targetValue1: Int,
    val targetValue2: Int,
    val title: String,
    val number: Int,
    val listData: List<CoalSourceBean>,
)
