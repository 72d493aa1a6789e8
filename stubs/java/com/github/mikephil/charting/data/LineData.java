// Stand-in for MPAndroidChart (PhilJay, served from JitPack only, not Maven Central): the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The lines of a chart. */
public class LineData {
  private final List<ILineDataSet> dataSets;
  public LineData(List<ILineDataSet> dataSets) { this.dataSets = new ArrayList<>(dataSets); }
  public LineData(ILineDataSet... dataSets) { this(Arrays.asList(dataSets)); }
  public List<ILineDataSet> getDataSets() { return dataSets; }
}
