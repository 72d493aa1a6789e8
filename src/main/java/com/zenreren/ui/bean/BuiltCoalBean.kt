/*
 * Pairs a title and number with isCheck, its only reassignable field.
 */
package com.zenreren.ui.bean

data class BuiltCoalBean(
    var isCheck:Boolean,
    val title:String,
    val number:String,
)
