/*
 * Immutable holder of an app code, status code and ProtHttpBuiltCoalData list.
 */
package com.zenreren.ui.bean

data class ProtHttpBuiltCoalBean(
    val appCode: String,
    val code: Int,
    val data: List<ProtHttpBuiltCoalData>
)
