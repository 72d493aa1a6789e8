package com.zenreren.ui.bean

import m5.a_2

/**
 * Both fields are var, so changing them alters equals and hashCode results.
 */
data class ProvinceBean(
    var name: String,
    var city: List<CityBean>
) : a_2 {
    override fun getPickerViewText(): String = name
}
