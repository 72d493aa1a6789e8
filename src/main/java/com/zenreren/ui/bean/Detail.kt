/*
 * Immutable record grouping five numbered id, match and weight slots with price, stock and sort
 * values; being a data class, equality and copy() compare every listed field.
 */
package com.zenreren.ui.bean

/**
 * Match slots 4 and 5 and matchPrice are typed Any, so readers must cast them; no field is
 * nullable.
 */
data class Detail(
    val cocalId1: Int,
    val cocalId2: Int,
    val cocalId3: Int,
    val cocalId4: Int,
    val cocalId5: Int,
    val cocalMatchJson1: String,
    val cocalMatchJson2: String,
    val cocalMatchJson3: String,
    val cocalMatchJson4: Any,
    val cocalMatchJson5: Any,
    val hasFullStock: String,
    val id: Int,
    val matchHots: Double,
    val matchLiufen: Double,
    val matchPrice: Any,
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
