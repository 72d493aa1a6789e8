/*
 * Holds one page of PortsData entries with paging position and overall totals.
 */
package com.zenreren.ui.bean

data class PortsDate(
    val currPage: Int,
    val list: List<PortsData>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)
