/*
 * Groups an app code, a numeric code and a BestCocal list.
 */
package com.zenreren.ui.bean

data class CoalResultsBean(
    val appCode: String,
    val bestCocalList: List<BestCocal>,
    val code: Int
)
