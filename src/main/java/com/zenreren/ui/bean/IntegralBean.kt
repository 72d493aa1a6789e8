/*
 * Immutable data holder for one integral entry: title, time, integral amount, type.
 */
package com.zenreren.ui.bean

data class IntegralBean(
    val title:String,
    val time:String,
    val integral:Int,
    val type:String
)
