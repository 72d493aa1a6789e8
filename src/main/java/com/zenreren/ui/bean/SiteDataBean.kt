/*
 * Pairs a list of city sites with an app code and an integer code.
 */
package com.zenreren.ui.bean

data class SiteDataBean(
    val appCode: String,
    val cityList: List<CitySite>,
    val code: Int
)
