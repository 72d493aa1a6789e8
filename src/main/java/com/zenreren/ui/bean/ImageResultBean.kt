/*
 * Holds text recognition output: the recognized word entries, their count, direction and log id.
 */
package com.zenreren.ui.bean

data class ImageResultBean(
    val direction: Int,
    val log_id: Long,
    val words_result: List<WordsResult>,
    val words_result_num: Int
)
