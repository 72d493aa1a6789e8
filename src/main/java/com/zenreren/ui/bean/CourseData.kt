/*
 * Immutable value holding one course entry's text, media paths, type and sort position.
 */
package com.zenreren.ui.bean

data class CourseData(
    val context: String,
    val id: Int,
    val imgPath: String,
    val sortIndex: Int,
    val title: String,
    val type: String,
    val videoPath: String,
    val videoThumbnail: String
)
