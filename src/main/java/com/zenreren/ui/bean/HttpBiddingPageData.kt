/*
 * Holds one page of bidding entries together with its paging counters.
 */
package com.zenreren.ui.bean

data class HttpBiddingPageData(val currPage:Int,val list:MutableList<BiddingPageData>,val pageSize:Int,val total:Int,val totalPage:Int)
