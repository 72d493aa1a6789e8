// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind:Android-PickerView, not on
// Maven Central): an item that gives the text a picker column shows for it.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
