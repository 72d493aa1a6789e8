/*
 * Bundles two codes, one data record and its detail list.
 */
package com.zenreren.ui.bean

data class ProtCoalActivityBean(
    val appCode: String,
    val code: Int,
    val data: ProtCoalActivityData,
    val detailList: List<ProtCoalActivityDetail>
)
