/*
 * Immutable VIP plan values, plus a mutable isSelected flag for selection state.
 */
package com.zenreren.ui.bean

data class Vip(
    val id: Int,
    val name: String,
    val payMoney: Int,
    val costMoney: Int,
    val days: Int,
    val addPoints: Int,
    var isSelected:Boolean =false
)
