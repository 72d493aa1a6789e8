/*
 * Mirrors Org one level down, but orgList, sn and the name fields are typed Any, so any deeper
 * nesting stays untyped.
 */
package com.zenreren.ui.bean

/**
 * orgSupId is Int here while Org declares Long, so copying it between the two needs an explicit
 * conversion.
 */
data class OrgX(
    val code: String,
    val createName: Any,
    val createtime: Long,
    val creatorId: Int,
    val hasUserFlag: Boolean,
    val isdelete: Int,
    val orgCode: String,
    val orgDesc: String,
    val orgId: Int,
    val orgList: Any,
    val orgName: String,
    val orgPathname: String,
    val orgSupId: Int,
    val orgSupName: Any,
    val orgType: String,
    val path: String,
    val sn: Any,
    val updateId: Int,
    val updateName: Any,
    val updatetime: Long
)
