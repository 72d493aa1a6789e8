/*
 * One page of adverts, with the current page number, page size and totals across all pages.
 */
package com.zenreren.ui.bean

data class AdvertData(
    val currPage: Int,
    val list: List<Advert>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)
