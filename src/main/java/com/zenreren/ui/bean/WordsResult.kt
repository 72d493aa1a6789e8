/*
 * Wraps a single words string as a data class result value.
 */
package com.zenreren.ui.bean

data class WordsResult(val words: String)
