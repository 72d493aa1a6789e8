/*
 * Holds one exit price record with its identity, contact, stock and several price figures;
 * ExitPriceList carries a list of these.
 */
package com.zenreren.ui.bean

/**
 * cocalPrice and isBroken are Strings while the other prices are Double; orgType and portId are
 * Any, so readers must check their type before use.
 */
data class ExitPrice(
    val arriveStation: String,
    val brokenPrice: Double,
    val cocalCost: Double,
    val cocalId: Int,
    val cocalName: String,
    val cocalPortPrice: Double,
    val cocalPrice: String,
    val cocalType: String,
    val hots: Int,
    val hsPrice: Double,
    val isBroken: String,
    val jztz: String,
    val kqgzjgdt: Double,//物流价格
    val kqgzjhfScore: Double,//快勤挂准价（盒份）
    val liufen: Double,//留份
    val mobile: String,
    val orgType: Any,
    val personName: String,
    val portId: Any,
    val portName: String,
    val portPrice: Double,//船板价
    val quanshui: Double,//全水
    val sdjhScore: Double,//准价（盒分）
    val stationPrice: Double,//车板价
    val stock: Double,
    val sweepPrice: Double,
    val unitPrice: Double//公路车板价
)
