// Stand-in for MPAndroidChart (PhilJay, served from JitPack only, not Maven Central): the members the app calls.
package com.github.mikephil.charting.data;

/** One chart point. */
public class Entry {
  private float x, y;
  public Entry(float x, float y) { this.x = x; this.y = y; }
  public float getX() { return x; }
  public float getY() { return y; }
  public void setX(float x) { this.x = x; }
  public void setY(float y) { this.y = y; }
}
