/*
 * Pairs a built-coal payload with an application code and a numeric status code.
 */
package com.zenreren.ui.bean

data class HttpBuiltCoalBean(
    val appCode: String,
    val code: Int,
    val data: DataBuilt
)
