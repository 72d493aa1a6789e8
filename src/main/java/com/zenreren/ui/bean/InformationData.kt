/*
 * Holds one page of information records plus its current page, page size and totals.
 */
package com.zenreren.ui.bean

data class InformationData(
    val currPage: Int,
    val list: MutableList<Information>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)
