/*
 * Full station record with Double price and bhsPrice, Long addTime and updateTime, and Int ids for
 * adder and updater, all non-null.
 */
package com.zenreren.ui.bean

data class StationData(
    val addOrgcode: String,
    val addOrgid: Int,
    val addTime: Long,
    val addUerid: Int,
    val bhsPrice: Double,
    val companyId: Int,
    val id: Int,
    val name: String,
    val price: Double,
    val type: String,
    val updateTime: Long,
    val updateUserid: Int
)
