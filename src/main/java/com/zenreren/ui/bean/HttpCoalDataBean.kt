/*
 * Groups the coal base configuration, the match list and a data map under one status code.
 */
package com.zenreren.ui.bean

data class HttpCoalDataBean(
    val appCode: String,
    val baseCocalConfig: BaseCocalConfig,
    val cocalMatchList: MutableList<HttpCocalMatch>,
    val code: Int,
    val dataMap: DataMap
)
