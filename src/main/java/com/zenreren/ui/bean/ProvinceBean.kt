/*
 * Mutable province entry holding its cities, usable as a picker option.
 */
package com.zenreren.ui.bean

import com.bigkoo.pickerview.model.IPickerViewData

data class ProvinceBean(
    var name: String,
    var city: List<CityBean>
) : IPickerViewData {
    /**
     * The picker displays the province name as its label.
     */
    override fun getPickerViewText(): String = name
}
