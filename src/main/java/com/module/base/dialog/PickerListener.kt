package com.module.base.dialog

import android.view.View

/** Choice and cancel of a BottomPickerDialog. */
fun interface PickerListener {
    fun onSelect(optionsOne: Int, optionsTwo: Int, optionsThree: Int, v: View?)
    fun onCancel() {}
}
