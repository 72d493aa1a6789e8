/*
 * Chart value formatter that labels only the tapped entry and the activity's last entry, leaving
 * every other point's label empty.
 */
package com.zenreren.ui.activity

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter

class PointLabelFormatter(private val entry: Entry,private val activity:CoalStorageDataActivity) : ValueFormatter() {

    override fun getPointLabel(entry: Entry?): String {
        return if (entry?.x == this.entry.x) {
            entry?.y.toString()
        } else if(entry?.x == activity.entries.last().x) {
            entry?.y.toString()
        } else {
            ""
        }
    }
}
