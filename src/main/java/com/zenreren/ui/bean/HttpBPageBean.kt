/*
 * Pairs an app code and an integer code with a BPageBeanData payload.
 */
package com.zenreren.ui.bean

data class HttpBPageBean(
    val appCode: String,
    val code: Int,
    val data: BPageBeanData
)
