/*
 * Immutable value holder grouping a title, a price and three further text fields.
 */
package com.zenreren.ui.bean

data class PageBean(
    val title: String,
    val meizhong: String,
    val rezhi: String,
    val liufen: String,
    val price: String
)
