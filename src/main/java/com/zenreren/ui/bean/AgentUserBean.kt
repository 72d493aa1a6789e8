/*
 * Response wrapper holding a status code, an app code and a list of User records.
 */
package com.zenreren.ui.bean

data class AgentUserBean(
    val appCode: String,
    val code: Int,
    val userList: List<User>
)
