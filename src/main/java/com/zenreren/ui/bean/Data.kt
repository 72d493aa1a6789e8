/*
 * Holds one page of PortListData items along with its paging counts.
 */
package com.zenreren.ui.bean

data class Data(
    val currPage: Int,
    val list: List<PortListData>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)
