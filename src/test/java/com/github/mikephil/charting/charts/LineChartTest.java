package com.github.mikephil.charting.charts;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chart asks the x-axis formatter for one label per point and reports the tapped point. */
@RunWith(RobolectricTestRunner.class)
public class LineChartTest {

  @Test
  public void drawsFormatterLabelsAndReportsTappedPoint() {
    LineChart chart = new LineChart(RuntimeEnvironment.getApplication());
    List<String> drawn = new ArrayList<>();
    chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(new String[] {"一月", "二月", "三月"}) {
      @Override public String getFormattedValue(float value) {
        String label = super.getFormattedValue(value);
        drawn.add(label);
        return label;
      }
    });
    chart.setData(new LineData(new LineDataSet(
        Arrays.asList(new Entry(0f, 5f), new Entry(1f, 8f), new Entry(2f, 6f)), "价格")));
    chart.layout(0, 0, 720, 400);
    chart.draw(new Canvas(Bitmap.createBitmap(720, 400, Bitmap.Config.ARGB_8888)));
    assertEquals(Arrays.asList("一月", "二月", "三月"), drawn);

    List<String> events = new ArrayList<>();
    chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
      @Override public void onValueSelected(Entry e, Highlight h) {
        events.add(e.getX() + "/" + e.getY() + "/" + h.getDataSetIndex());
      }
      @Override public void onNothingSelected() { events.add("none"); }
    });
    tap(chart, 715, 200);
    tap(chart, 715, 200);
    assertEquals(Arrays.asList("2.0/6.0/0", "none"), events);
  }

  private static void tap(LineChart chart, float x, float y) {
    long t = SystemClock.uptimeMillis();
    chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
  }
}
