/*
 * Pairs an app code and an integer code with an HttpBiddingPageData payload.
 */
package com.zenreren.ui.bean

data class HttpBiddingPageBean(val appCode:String,val code:Int,val data:HttpBiddingPageData)
