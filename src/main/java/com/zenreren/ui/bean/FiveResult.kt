/*
 * Holds five entries, each with an id, a percentage and an integer value, plus one double result.
 */
package com.zenreren.ui.bean

data class FiveResult(
    val aId: Int,
    val bId: Int,
    val cId: Int,
    val dId: Int,
    val eId: Int,
    val aPercentage:Int,
    val bPercentage:Int,
    val cPercentage:Int,
    val dPercentage:Int,
    val ePercentage:Int,
    val a: Int,
    val b: Int,
    val c: Int,
    val d: Int,
    val e: Int,
    val expressionResult: Double)
