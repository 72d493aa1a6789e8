package com.zenreren.ui.bean

/** Response of the user-info calls: status code, message and the user. */
data class UserBean(
    val code: Int,
    val msg: String?,
    val data: User
)
