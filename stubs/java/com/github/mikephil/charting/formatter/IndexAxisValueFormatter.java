// Stand-in for MPAndroidChart (PhilJay, served from JitPack only, not Maven Central): the members the app calls.
package com.github.mikephil.charting.formatter;

/** Axis labels from an array: value i (rounded) shows values[i]; outside the array, nothing. */
public class IndexAxisValueFormatter extends ValueFormatter {
  private final String[] values;
  public IndexAxisValueFormatter(String[] values) { this.values = values == null ? new String[0] : values; }
  @Override public String getFormattedValue(float value) {
    int i = Math.round(value);
    return i >= 0 && i < values.length && values[i] != null ? values[i] : "";
  }
}
