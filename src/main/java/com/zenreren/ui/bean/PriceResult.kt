/*
 * Immutable holder that pairs five ids with five integer percentages, plus Double expression,
 * sulfur and price results and a time kept as text.
 */
package com.zenreren.ui.bean

data class PriceResult(
    val aId: Int,
    val bId: Int,
    val cId: Int,
    val dId: Int,
    val eId: Int,
    val aPercentage: Int,
    val bPercentage: Int,
    val cPercentage: Int,
    val dPercentage: Int,
    val ePercentage: Int,
    val a: Int,
    val b: Int,
    val c: Int,
    val d: Int,
    val e: Int,
    val expressionResult: Double,
    val resultSulfur: Double,
    val priceResult: Double,
    val time: String,
)
