/*
 * Immutable record of one advert with title, body text, image, show flag, and creation and update
 * times stored as Long values.
 */
package com.zenreren.ui.bean

data class Advert(
    val addOrgCode: Any,
    val addOrgid: Any,
    val addTime: Long,
    val addUerId: Any,
    val addUserName: String,
    val context: String,
    val id: Int,
    val img: String,
    val isShow: String,
    val title: String,
    val updateTime: Long,
    val updateUserid: String
)
