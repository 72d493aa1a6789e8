/*
 * Holds one ranking entry as an immutable value: a coal listing with its company, prices, scores,
 * stock, three contact name and phone pairs, and add and update records.
 */
package com.zenreren.ui.bean

/**
 * Every field is a non-null val, so each instance is complete once built. The generated equals and
 * copy cover all fields, including the Long times. cocalPrice is a String while the other prices
 * are Double.
 */
data class Ranking(
    val addOrgcode: String,
    val addOrgid: Int,
    val addTime: Long,
    val addUerid: Int,
    //终点站
    val arriveStation: String,
    val brokenPrice: Double,
    val cocalCost: Double,
    //煤种
    val cocalName: String,
    //当前价
    val cocalPrice: String,
    val cocalType:String,
    val companyId:Int,
    //企业名称
    val companyName: String,
    val filePath: String,
    //杠杂价
    val gangzaPrice: Double,
    val hots: Int,
    val hsPrice: Double,
    val id: Int,
    val isBroken: String,
    val jztz: String,
    val kqgzjgdt: Double,
    val kqgzjhfScore: Double,
    val level: Int,
    val listType: String,
    val liufen: Double,
    val mobile1: String,
    val mobile2: String,
    val mobile3: String,
    val orgType: String,
    val personName1: String,
    val personName2: String,
    val personName3: String,
    val pingcangPrice: Double,
    val portPrice: Double,
    val quanshui: Double,
    val sdjhScore: Double,
    val sourceType: String,
    val stationPrice: Double,
    val stock: Double,
    val sweepPrice: Double,
    val trainPrice: Double,
    val unitPrice: Double,
    val updateTime: Long,
    val updateUserId: Int,
    val sysDiscount:String
)
