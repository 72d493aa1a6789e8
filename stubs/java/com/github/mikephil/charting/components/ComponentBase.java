// Stand-in for MPAndroidChart (PhilJay, served from JitPack only, not Maven Central): the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

/** Shared settings of axes, legend and description. */
public class ComponentBase {
  private boolean enabled = true;
  private Typeface typeface;
  private int textColor = 0xFF000000;
  private float textSize = 10f;
  public boolean isEnabled() { return enabled; }
  public void setEnabled(boolean enabled) { this.enabled = enabled; }
  public Typeface getTypeface() { return typeface; }
  public void setTypeface(Typeface typeface) { this.typeface = typeface; }
  public int getTextColor() { return textColor; }
  public void setTextColor(int color) { this.textColor = color; }
  public float getTextSize() { return textSize; }
  public void setTextSize(float size) { this.textSize = size; }
}
