/*
 * Wraps one PortsDate page of ports with app and status codes.
 */
package com.zenreren.ui.bean

data class PortsBean(
    val appCode: String,
    val code: Int,
    val data: PortsDate
)
