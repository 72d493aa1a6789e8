/*
 * Response wrapper pairing a status code and app code with one page of adverts.
 */
package com.zenreren.ui.bean

data class AdvertBean(
    val appCode: String,
    val code: Int,
    val data: AdvertData
)
