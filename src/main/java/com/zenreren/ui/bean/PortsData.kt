/*
 * Describes one port by id, name and price, plus who added it and when.
 */
package com.zenreren.ui.bean

data class PortsData(
    val addTime: Long,
    val addUserName: String,
    val id: Int,
    val portName: String,
    val portPrice: Double
)
