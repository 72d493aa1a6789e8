// Stand-in for MPAndroidChart (PhilJay, served from JitPack only, not Maven Central): the members the app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

/** Turns values into the texts the chart draws: axis labels and point labels. */
public class ValueFormatter {
  public String getFormattedValue(float value) { return String.valueOf(value); }
  public String getAxisLabel(float value, AxisBase axis) { return getFormattedValue(value); }
  public String getPointLabel(Entry entry) { return getFormattedValue(entry.getY()); }
}
