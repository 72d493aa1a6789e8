/*
 * Pairs an app code and numeric status code with a Data payload.
 */
package com.zenreren.ui.bean

data class PortMessageBean(
    val appCode: String,
    val code: Int,
    val data: Data
)
