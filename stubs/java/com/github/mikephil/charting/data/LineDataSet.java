// Stand-in for MPAndroidChart (PhilJay, served from JitPack only, not Maven Central): the members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

/** A line: its points and how it is drawn (colour, width, point circles and labels). */
public class LineDataSet implements ILineDataSet {
  public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

  private final List<Entry> entries;
  private final String label;
  private int color = 0xFF1373FF, circleColor = 0xFF1373FF, circleHoleColor = 0xFFFFFFFF;
  private int valueTextColor = 0xFF000000;
  private float lineWidth = 1f, circleRadius = 4f, valueTextSize = 10f, cubicIntensity = 0.2f;
  private Typeface valueTypeface;
  private boolean drawFilled;
  private Drawable fillDrawable;
  /**
   * Mode and cubic intensity are only stored, because LineChart here draws straight segments for
   * every mode. MPAndroidChart draws stepped or curved lines for the other modes.
   */
  private Mode mode = Mode.LINEAR;
  private ValueFormatter valueFormatter = new ValueFormatter();

  public LineDataSet(List<Entry> entries, String label) { this.entries = entries; this.label = label; }
  public List<Entry> getEntries() { return entries; }
  public String getLabel() { return label; }
  public int getColor() { return color; }
  public void setColor(int color) { this.color = color; }
  public int getCircleColor() { return circleColor; }
  public void setCircleColor(int color) { this.circleColor = color; }
  public int getCircleHoleColor() { return circleHoleColor; }
  public void setCircleHoleColor(int color) { this.circleHoleColor = color; }
  public float getLineWidth() { return lineWidth; }
  public void setLineWidth(float width) { this.lineWidth = width; }
  public float getCircleRadius() { return circleRadius; }
  public void setCircleRadius(float radius) { this.circleRadius = radius; }
  public Typeface getValueTypeface() { return valueTypeface; }
  public void setValueTypeface(Typeface typeface) { this.valueTypeface = typeface; }
  public float getValueTextSize() { return valueTextSize; }
  public void setValueTextSize(float size) { this.valueTextSize = size; }
  public int getValueTextColor() { return valueTextColor; }
  public void setValueTextColor(int color) { this.valueTextColor = color; }
  public boolean isDrawFilledEnabled() { return drawFilled; }
  public void setDrawFilled(boolean filled) { this.drawFilled = filled; }
  public Drawable getFillDrawable() { return fillDrawable; }
  public void setFillDrawable(Drawable drawable) { this.fillDrawable = drawable; }
  public Mode getMode() { return mode; }
  public void setMode(Mode mode) { this.mode = mode; }
  public float getCubicIntensity() { return cubicIntensity; }
  public void setCubicIntensity(float intensity) { this.cubicIntensity = intensity; }
  public ValueFormatter getValueFormatter() { return valueFormatter; }
  public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }
}
