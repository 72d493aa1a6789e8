/*
 * Same paging fields as Data, but the page's items are BuiltBean entries.
 */
package com.zenreren.ui.bean

data class DataBuilt(
    val currPage: Int,
    val list: List<BuiltBean>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)
