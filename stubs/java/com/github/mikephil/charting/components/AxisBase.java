// Stand-in for MPAndroidChart (PhilJay, served from JitPack only, not Maven Central): the members the app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: label step, lines, and the formatter asked for each label. */
public class AxisBase extends ComponentBase {
  private float granularity = 1f;
  private boolean drawGridLines = true, drawAxisLine = true;
  private int gridColor = 0xFFC0C0C0;
  private ValueFormatter valueFormatter = new ValueFormatter();
  public float getGranularity() { return granularity; }
  public void setGranularity(float granularity) { this.granularity = granularity; }
  public boolean isDrawGridLinesEnabled() { return drawGridLines; }
  public void setDrawGridLines(boolean enabled) { this.drawGridLines = enabled; }
  public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
  public void setDrawAxisLine(boolean enabled) { this.drawAxisLine = enabled; }
  public int getGridColor() { return gridColor; }
  public void setGridColor(int color) { this.gridColor = color; }
  public ValueFormatter getValueFormatter() { return valueFormatter; }
  public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter == null ? new ValueFormatter() : formatter; }
}
