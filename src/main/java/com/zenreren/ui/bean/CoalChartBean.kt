/*
 * Carries x-axis and y-axis values as strings, with app and status codes.
 */
package com.zenreren.ui.bean

data class CoalChartBean(
    val appCode: String,
    val code: Int,
    val xAxis: List<String>,
    val yAxis: List<String>
)
