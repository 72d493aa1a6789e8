/*
 * Pairs a RootOrg with the numeric code and appCode fields.
 */
package com.zenreren.ui.bean

data class CityDataBean(
    val appCode: String,
    val code: Int,
    val rootOrg: RootOrg
)
