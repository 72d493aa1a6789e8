/*
 * Holds one record of twenty-three values, each typed Any and non-null, so callers must check or
 * cast a value before using it as a number or text.
 */
package com.zenreren.ui.bean

/**
 * As a data class, two records are equal only when every field's own equals matches.
 */
data class CocalTemplateModel5
(
    val arriveStation: Any,
    val brokenPrice: Any,
    val cocalCost: Any,
    val cocalName: Any,
    val cocalPrice: Any,
    val cocalType: Any,
    val hots: Any,
    val hsPrice: Any,
    val id: Any,
    val isBroken: Any,
    val jztz: Any,
    val kqgzjgdt: Any,
    val kqgzjhfScore: Any,
    val liufen: Any,
    val mobile: Any,
    val orgType: Any,
    val personName: Any,
    val quanshui: Any,
    val sdjhScore: Any,
    val stationPrice: Any,
    val stock: Any,
    val sweepPrice: Any,
    val unitPrice: Any
)
