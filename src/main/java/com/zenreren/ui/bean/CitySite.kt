/*
 * Immutable record of one org entry: identifiers, names, path fields, and creation, update and
 * delete markers.
 */
package com.zenreren.ui.bean

data class CitySite(
    val code: String,
    val createName: Any,
    val createtime: Long,
    val creatorId: Int,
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
