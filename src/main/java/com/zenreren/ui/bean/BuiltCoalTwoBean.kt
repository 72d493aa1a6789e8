package com.zenreren.ui.bean

import android.text.TextWatcher

/**
 * inputText and textWatcher are part of equals and hashCode, so editing text or attaching a
 * watcher changes equality.
 */
data class BuiltCoalTwoBean(
    var isCheck: Boolean,
    val id: Int,//产品id
    val name: String,//煤种/产品
    val type: String,//类别
    val dest: String,//指标
    val heat: Int,//热值
    val sulfur: Double,//硫
    val price: Double,//货值
    val freight: Double,//调运到站价
    val stock: Double,//原厂口岸
    val broken: String,//跌宕
    val sourceType: String,
    var inputText: String,//输入框数据
    var textWatcher: TextWatcher?,//输入框监听
)
