package com.zenreren.ui.bean

import com.bigkoo.pickerview.model.IPickerViewData as a_2

/**
 * Both fields are var, so changing them alters equals and hashCode results.
 */
data class ProvinceBean(
    var name: String,
    var city: List<CityBean>
) : a_2 {
    override fun getPickerViewText(): String = name
}
