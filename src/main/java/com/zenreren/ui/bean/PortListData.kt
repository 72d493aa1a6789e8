/*
 * Immutable record of text, image, phone and type fields, plus creation and update times held as
 * Long.
 */
package com.zenreren.ui.bean

data class PortListData(
	val addOrgCode: Any,
	val addOrgid: Any,
	val addTime: Long,
	val addUerId: Any,
	val context: String,
	val id: Int,
	val img: String,
	val isShow: String,
	val messageTime: String,
	val phone: String,
	val title: String,
	val type: String,
	val typeName: String,
	val updateTime: Long,
	val updateUserid: String
)
