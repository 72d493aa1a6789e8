// Stand-in for MPAndroidChart (PhilJay, served from JitPack only, not Maven Central): the members the app calls.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Told which point a tap selected, or that a tap selected none. */
public interface OnChartValueSelectedListener {
  void onValueSelected(Entry e, Highlight h);
  void onNothingSelected();
}
