/*
 * Holds one flat, immutable record of values with no logic of its own beyond what a Kotlin data
 * class generates.
 */
package com.zenreren.ui.bean

/**
 * Every parameter is non-null and has no default, so whatever builds this must supply all of them.
 * The generated equals, hashCode, copy and toString cover every field. Most field groups use
 * suffixes 1 to 3, but the cocalId and weight groups run up to 5.
 */
data class JsonDetail(
    val biddingFlag1: String,
    val cocalHots1: Int,
    val cocalHots2: Int,
    val cocalHots3: Int,
    val cocalId2: Int,
    val cocalId3: Int,
    val cocalId4: Int,
    val cocalId5: Int,
    val cocalLiufen1: Double,
    val cocalName1: String,
    val cocalName2: String,
    val cocalName3: String,
    val cocalPrice1: Double,
    val cocalPrice2: Double,
    val cocalPrice3: Double,
    val cocalTons2: Int,
    val cocalTons3: Int,
    val cocalliufen2: Double,
    val cocalliufen3: Double,
    val elsePrice1: Double,
    val freight2: Double,
    val freight3: Double,
    val freightTotal2: Double,
    val freightTotal3: Double,
    val hots1: Double,
    val hots2: Double,
    val hots3: Double,
    val isOwner2: String,
    val isOwner3: String,
    val liufen1: String,
    val liufen2: Double,
    val liufen3: Double,
    val matchHots: Double,
    val matchLiufen: Double,
    val matchSize: Int,
    val maxBiddingPrice: Double,
    val parentId: Int,
    val propJson: String,
    val sort: Int,
    val weight1: Int,
    val weight2: Int,
    val weight3: Int,
    val weight4: Int,
    val weight5: Int
)
