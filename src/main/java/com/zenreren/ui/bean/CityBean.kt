/*
 * Pairs a name with a list of area strings; as picker data it is labelled by the name alone.
 */
package com.zenreren.ui.bean

import com.bigkoo.pickerview.model.IPickerViewData

data class CityBean (var name: String,var area: List<String>):IPickerViewData{
    override fun getPickerViewText(): String {
        return name
    }
}
