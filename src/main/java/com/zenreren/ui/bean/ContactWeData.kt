/*
 * Holds one contact entry: an id, a customer name and phone, and a Long add time.
 */
package com.zenreren.ui.bean

data class ContactWeData(
    val addTime: Long,
    val customerName: String,
    val customerPhone: String,
    val id: Int
)
