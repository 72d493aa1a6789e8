/*
 * Top-level response wrapper: a status code, appCode and one paged ExitPriceList.
 */
package com.zenreren.ui.bean

data class ExitPriceBean(
    val appCode: String,
    val code: Int,
    val list: ExitPriceList
)
