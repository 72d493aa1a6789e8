/*
 * One page of HttpBPageBeanData items, with the page number, page size and overall totals.
 */
package com.zenreren.ui.bean

data class BPageBeanData(
    val currPage: Int,
    val list: List<HttpBPageBeanData>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)
