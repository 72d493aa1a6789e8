/*
 * Holds one library entry's display strings; only libraryType can be reassigned.
 */
package com.zenreren.ui.bean

data class SelfLibraryBean(
    val title: String,
    val type: String,
    val rezhi: String,
    val liufen: String,
    val price: String,
    var libraryType: Boolean,
)
