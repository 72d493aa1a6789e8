/*
 * Immutable pair of title and price strings, with data-class equality and copy.
 */
package com.zenreren.ui.bean

data class PageZXBean(
    val title: String,
    val price: String
)
