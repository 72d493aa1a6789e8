/*
 * Read-only holder for a company's point settings (car tax, freight, station, tax) plus who added
 * and updated them.
 */
package com.zenreren.ui.bean

data class ProtCoalDataTwoBaseCocalConfig(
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
