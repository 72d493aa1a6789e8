/*
 * Immutable record; sulfur and freight are Double, the other numeric fields Int.
 */
package com.zenreren.ui.bean

data class CalculatorBean(
    val id: Int,
    val name: String,
    val type: String,
    val dest: String,
    val heat: Int,
    val sulfur: Double,
    val price: Int,
    val freight: Double,
    val stock: Int,
    val broken:Int
)
