/*
 * Checks that BottomPickerDialog's confirm button hands the picker columns' current indices to its
 * PickerListener. The test finds the NumberPicker columns by walking the shown dialog's view tree
 * and sets the first two to index 1. It then expects the third column to report 0, since no
 * third-level options were given.
 */
package com.module.base.dialog

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.module.base.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The confirm button hands the columns' chosen indices to the PickerListener. */
@RunWith(RobolectricTestRunner::class)
class BottomPickerDialogTest {
    @Test
    fun confirmReturnsTheChosenOptions() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var picked: List<Int>? = null
        BottomPickerDialog(activity)
            .setData(listOf("A", "B"), listOf(listOf("A1", "A2"), listOf("B1", "B2")), null)
            .setListener(object : PickerListener {
                override fun onSelect(optionsOne: Int, optionsTwo: Int, optionsThree: Int, v: View?) {
                    picked = listOf(optionsOne, optionsTwo, optionsThree)
                }
            })
            .show()
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val columns = pickers(root)
        columns[0].value = 1
        columns[1].value = 1
        root.findViewById<View>(R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 1, 0), picked)
    }

    /**
     * Depth-first walk that collects every NumberPicker under v in child order, so index 0 is the
     * first column as laid out. A view with no pickers yields an empty list.
     */
    private fun pickers(v: View): List<NumberPicker> = when (v) {
        is NumberPicker -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { pickers(v.getChildAt(it)) }
        else -> emptyList()
    }
}
