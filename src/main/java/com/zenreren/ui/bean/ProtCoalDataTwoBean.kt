/*
 * Bundles code, app code, point config, match data, data map and detail together.
 */
package com.zenreren.ui.bean

data class ProtCoalDataTwoBean(
    val appCode: String,
    val baseCocalConfig: ProtCoalDataTwoBaseCocalConfig,
    val code: Int,
    val data: ProtCoalDataTwoData,
    val dataMap: ProtCoalDataTwoDataMap,
    val detail: ProtCoalDataTwoDetail
)
