/*
 * Wraps one page of PortMatchData with a numeric code and an app code.
 */
package com.zenreren.ui.bean

data class PortMatchBean(
	val appCode: String,
	val code: Int,
	val data: PortMatchData
)
