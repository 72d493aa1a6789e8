// Stand-in for MPAndroidChart (PhilJay, served from JitPack only, not Maven Central): the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.List;

/** What LineChart reads from a line to draw it. */
public interface ILineDataSet {
  List<Entry> getEntries();
  int getColor();
  float getLineWidth();
  float getCircleRadius();
  int getCircleColor();
  int getCircleHoleColor();
  ValueFormatter getValueFormatter();
  Typeface getValueTypeface();
  float getValueTextSize();
  int getValueTextColor();
}
