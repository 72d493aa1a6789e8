/*
 * Holds app code, status code, a CocalMatch list and CocalMatchData together.
 */
package com.zenreren.ui.bean

data class CoalActivityBean(
    val appCode: String,
    val cocalMatchList: List<CocalMatch>,
    val code: Int,
    val data: CocalMatchData
)
