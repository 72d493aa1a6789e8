/*
 * Immutable data holder for one Org record, whose orgList holds typed OrgX entries that repeat the
 * same field names, giving one typed level of children.
 */
package com.zenreren.ui.bean

/**
 * Being a data class, equals, hashCode, copy and toString cover all twenty properties, including
 * the nested orgList.
 */
data class Org(
    val code: String,
    val createName: Any,
    val createtime: Long,
    val creatorId: Int,
    val hasUserFlag: Boolean,
    val isdelete: Int,
    val orgCode: String,
    val orgDesc: String,
    val orgId: Int,
    val orgList: List<OrgX>,
    val orgName: String,
    val orgPathname: String,
    val orgSupId: Long,
    val orgSupName: Any,
    val orgType: String,
    val path: String,
    val sn: Int,
    val updateId: Int,
    val updateName: Any,
    val updatetime: Long
)
