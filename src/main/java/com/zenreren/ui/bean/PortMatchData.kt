/*
 * One page of PortMatchListData entries, with current page, page size and total counts.
 */
package com.zenreren.ui.bean

data class PortMatchData(
	val currPage: Int,
	val list: List<PortMatchListData>,
	val pageSize: Int,
	val total: Int,
	val totalPage: Int
)
