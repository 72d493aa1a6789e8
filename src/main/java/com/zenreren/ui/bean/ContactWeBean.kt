/*
 * Pairs an app code and a numeric code with a list of ContactWeData entries.
 */
package com.zenreren.ui.bean

data class ContactWeBean(
    val appCode: String,
    val code: Int,
    val `data`: List<ContactWeData>
)
