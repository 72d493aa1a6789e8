/*
 * Holds one bidding record in read-only properties: arrival station, coal type, tonnages, prices,
 * coal quality values and scores, with equals, hashCode and copy generated from every constructor
 * property.
 */
package com.zenreren.ui.bean

/**
 * Three properties are typed Any, so readers must check or cast their runtime type themselves.
 */
data class BiddingData(
    val addOrgId: Int,
    val addTime: Long,
    val addUerId: Int,
    val addUserName: Any,
    val arrtiveStation: String,//到站
    val arrtiveTons: Int,
    val biddingCocalWeight: Int,
    val cocalFreight: Double,
    val cocalHots: Double,
    val cocalLiufen: Double,
    val cocalName: String,//煤种
    val companyId: Int,
    val contractPrice: Double,
    val id: Int,
    val jztz: String,
    val kqgzjgdt: Double,
    val kqgzjhfScore: Double,
    val maxBiddingPrice: Double,
    val maxMnWeight: Int,
    val ownerCocalIds: Any,
    val quanshui: Double,
    val sdjhScore: Double,
    val startPrice: Double,
    val stationPrice: Double,
    val systemCocalIds: Any,
    val targetHots: Double,
    val targetLiufen: Double,
    val targetTons: Int
)
