/*
 * Holds one bidding result's fields read-only; as a data class it gets value equality and copy().
 */
package com.zenreren.ui.bean

data class BiddingResultTwoBean(
    val id:Int,
    val title:String,
    val ratio:String,
    val number:String,
    val price:String,
    val freight:String,
    val prop:Int,
    val isOwner:Boolean,
    val sourceType:String,
)
