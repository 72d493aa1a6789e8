package com.zenreren.ui.bean

/**
 * Description:煤质信息的存储类
 */
data class CoalBean(
    val title: String,
    val rezhi: String,
    val liufen: String
)
