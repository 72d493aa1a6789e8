// Stand-in for Android-PickerView's CustomListener (not on Maven Central): handed the inflated
// custom layout of the picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
