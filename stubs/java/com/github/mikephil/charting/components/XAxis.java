// Stand-in for MPAndroidChart (PhilJay, served from JitPack only, not Maven Central): the members the app calls.
package com.github.mikephil.charting.components;

/** The horizontal axis. */
public class XAxis extends AxisBase {
  public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }
  private XAxisPosition position = XAxisPosition.TOP;
  private float labelRotationAngle;
  private boolean centerAxisLabels;
  public XAxisPosition getPosition() { return position; }
  public void setPosition(XAxisPosition position) { this.position = position; }
  public float getLabelRotationAngle() { return labelRotationAngle; }
  public void setLabelRotationAngle(float angle) { this.labelRotationAngle = angle; }
  public boolean getCenterAxisLabels() { return centerAxisLabels; }
  public void setCenterAxisLabels(boolean enabled) { this.centerAxisLabels = enabled; }
}
