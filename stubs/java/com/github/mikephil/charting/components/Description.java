// Stand-in for MPAndroidChart (PhilJay, served from JitPack only, not Maven Central): the members the app calls.
package com.github.mikephil.charting.components;

/** The chart's description text (the app only turns it off). */
public class Description extends ComponentBase {}
