package com.zenreren.ui.bean

/**
 * A user as the server sends it: the logged-in user's info (UserBean.data) and the agent users of
 * AgentUserBean.userList.
 */
data class User(
    val id: Int,
    val fullName: String?,
    val account: String?,
    val headPicture: String?,
    val shareCode: String?,
    val recommendFlag: String?,
    val companyName: String?,
    val companyId: Int,
    val vipExpireDate: Long
)
