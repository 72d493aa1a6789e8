/*
 * Holds one organization record, with its child organizations in orgList; data class equality and
 * copy() cover all twenty fields.
 */
package com.zenreren.ui.bean

/**
 * Only hasUserFlag, orgList and orgType have concrete types; every other field is Any, so reads
 * need casts.
 */
data class RootOrg(
    val code: Any,
    val createName: Any,
    val createtime: Any,
    val creatorId: Any,
    val hasUserFlag: Boolean,
    val isdelete: Any,
    val orgCode: Any,
    val orgDesc: Any,
    val orgId: Any,
    val orgList: List<Org>,
    val orgName: Any,
    val orgPathname: Any,
    val orgSupId: Any,
    val orgSupName: Any,
    val orgType: String,
    val path: Any,
    val sn: Any,
    val updateId: Any,
    val updateName: Any,
    val updatetime: Any
)
