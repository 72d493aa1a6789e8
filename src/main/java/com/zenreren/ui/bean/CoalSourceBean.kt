/*
 * Describes one coal source; implementing java.io.Serializable lets CoalRankingBeanTwo parcel
 * lists of it.
 */
package com.zenreren.ui.bean

data class CoalSourceBean(
    val id: Int,
    val name: String,
    val type: String,
    val dest: String,
    val heat: Int,
    val sulfur: Double,
    val price: Int,
    val freight: Double,
    val stock: Int,
    val broken: String
) : java.io.Serializable
