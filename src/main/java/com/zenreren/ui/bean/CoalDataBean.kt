/*
 * Describes one coal entry, where input text, watcher, check state and tiji values stay mutable.
 */
package com.zenreren.ui.bean

import android.text.TextWatcher

/**
 * Data-class equals and hashCode include the var fields, so changing them changes equality.
 */
data class CoalDataBean(
    val id: Int,//标号
    val title: String,//种类
    val ratio: String,//比例
    val number: String,
    val price: String,//价格
    val freight: String,//运费
    val broken: String,//破碎比
    val brokenPrice: Double,
    val prop: Int,//比例属性
    val isOwner: Boolean,//是否自己的
    var inputText: String,
    var textWatcher: TextWatcher?,
    var isCheck: Boolean,
    var tijiRatio: String,
    var tijiProp: Double,
    val sourceType: String
)
