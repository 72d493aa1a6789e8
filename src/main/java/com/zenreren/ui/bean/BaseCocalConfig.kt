/*
 * Holds one immutable configuration record: audit fields, company identity and four Double point
 * values.
 */
package com.zenreren.ui.bean

/**
 * Generated equals, hashCode and copy use all fourteen properties.
 */
data class BaseCocalConfig(
    val addOrgcode: String,
    val addOrgid: Int,
    val addTime: Long,
    val addUerid: Int,
    val addUserName: Any,
    val carTaxPoint: Double,
    val companyId: Int,
    val companyName: Any,
    val freightPoint: Double,
    val id: Int,
    val stationPoint: Double,
    val taxPoint: Double,
    val updateTime: Long,
    val updateUserid: Int
)
