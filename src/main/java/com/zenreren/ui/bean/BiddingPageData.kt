/*
 * Holds a bidding page record as read-only values, with data-class equals, hashCode, toString and
 * copy over every constructor property.
 */
package com.zenreren.ui.bean

/**
 * Properties typed Any take any non-null value and need a cast or type check before use.
 */
data class BiddingPageData(
    val addOrgId: Int,
    val addTime: Long,
    val addUerId: Any,
    val addUserName: String,
    val arrtiveStation: String,
    val arrtiveTons: Int,
    val biddingCocalWeight: Int,
    val cocalFreight: Any,
    val cocalHots: Any,
    val cocalLiufen: Any,
    val cocalName: Any,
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
