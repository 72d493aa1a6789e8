/*
 * Pairs a status code and application code with one page of information records.
 */
package com.zenreren.ui.bean

data class InformationBean(
    val appCode: String,
    val code: Int,
    val data: InformationData
)
