/*
 * Pairs an app code and a numeric code with a list of CourseData entries.
 */
package com.zenreren.ui.bean

data class CourseBean(
    val appCode: String,
    val code: Int,
    val `data`: List<CourseData>
)
