/*
 * Describes one information record with its title, body text, image and audit fields.
 */
package com.zenreren.ui.bean

data class Information(
    val addOrgCode: Any,
    val addOrgId: Any,
    val addTime: Long,
    val addUerId: Any,
    val addUserName: String,
    val context: String,
    val id: Int,
    val img: String,
    val isShow: String,
    val title: String,
    val updateTime: Long,
    val updateUserId: String
)
