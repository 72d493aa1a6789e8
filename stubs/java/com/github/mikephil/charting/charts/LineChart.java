// Stand-in for MPAndroidChart (PhilJay, served from JitPack only, not Maven Central): the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import java.util.List;

/**
 * A line chart: draws each line of its data with its point circles and point labels, the left-axis
 * and x-axis labels its axes' formatters give (x labels at every granularity step), and reports a
 * tap as the point nearest in x (then y) to the listener; a second tap on it selects nothing.
 */
public class LineChart extends View {
  private final XAxis xAxis = new XAxis();
  /**
   * Only the left axis and the x axis are drawn. MPAndroidChart also draws the right axis when it
   * is enabled, which it is by default.
   */
  private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
  /**
   * The legend and description are kept only for their setters, and onDraw draws neither.
   * MPAndroidChart draws both while they are enabled.
   */
  private final Legend legend = new Legend();
  private final Description description = new Description();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF content = new RectF();
  private LineData data;
  private OnChartValueSelectedListener listener;
  private Highlight selected;
  private String noDataText = "No chart data available.";
  private boolean drawGridBackground = true, drawBorders;
  private float extraBottomOffset, extraLeftOffset, extraRightOffset;
  private float minX, maxX, minY, maxY;

  public LineChart(Context context) { this(context, null); }
  public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

  public XAxis getXAxis() { return xAxis; }
  public YAxis getAxisLeft() { return axisLeft; }
  public YAxis getAxisRight() { return axisRight; }
  public Legend getLegend() { return legend; }
  public Description getDescription() { return description; }
  public LineData getData() { return data; }
  public void setData(LineData data) { this.data = data; selected = null; invalidate(); }
  public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { this.listener = l; }
  public void setNoDataText(String text) { this.noDataText = text; invalidate(); }
  /**
   * This flag and the borders flag are stored but never read by onDraw. MPAndroidChart fills the
   * content area with its grid background colour when the first is set, and outlines the area when
   * the second is.
   */
  public void setDrawGridBackground(boolean enabled) { this.drawGridBackground = enabled; }
  public void setDrawBorders(boolean enabled) { this.drawBorders = enabled; }
  public float getExtraBottomOffset() { return extraBottomOffset; }
  public void setExtraBottomOffset(float dp) { this.extraBottomOffset = dp; }
  public float getExtraLeftOffset() { return extraLeftOffset; }
  public void setExtraLeftOffset(float dp) { this.extraLeftOffset = dp; }
  public float getExtraRightOffset() { return extraRightOffset; }
  public void setExtraRightOffset(float dp) { this.extraRightOffset = dp; }
  /** Shows the whole data range (this chart never zooms). */
  public void fitScreen() { invalidate(); }
  /** Redraws; the lines appear at once. */
  public void animateX(int durationMillis) { invalidate(); }

  private float dp(float v) { return v * getResources().getDisplayMetrics().density; }

  private boolean hasData() {
    if (data == null) return false;
    for (ILineDataSet set : data.getDataSets()) if (!set.getEntries().isEmpty()) return true;
    return false;
  }

  private void computeBounds() {
    minX = minY = Float.MAX_VALUE;
    maxX = maxY = -Float.MAX_VALUE;
    for (ILineDataSet set : data.getDataSets()) {
      for (Entry e : set.getEntries()) {
        minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
        minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
      }
    }
    if (maxX == minX) { minX -= 1; maxX += 1; }
    if (maxY == minY) { minY -= 1; maxY += 1; }
    float left = dp(8 + extraLeftOffset) + (axisLeft.isEnabled() ? dp(40) : 0);
    float bottom = getHeight() - dp(8 + extraBottomOffset) - (xAxis.isEnabled() ? dp(xAxis.getTextSize() + 6) : 0);
    content.set(left, dp(16), getWidth() - dp(12 + extraRightOffset), bottom);
  }

  private float px(float x) { return content.left + (x - minX) / (maxX - minX) * content.width(); }
  private float py(float y) { return content.bottom - (y - minY) / (maxY - minY) * content.height(); }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    paint.setTypeface(null);
    if (!hasData()) {
      paint.setColor(0xFFF5A623);
      paint.setTextSize(dp(12));
      paint.setTextAlign(Paint.Align.CENTER);
      canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
      return;
    }
    computeBounds();
    paint.setStyle(Paint.Style.FILL);
    if (axisLeft.isEnabled()) {
      paint.setTextAlign(Paint.Align.RIGHT);
      paint.setTypeface(axisLeft.getTypeface());
      paint.setTextSize(dp(axisLeft.getTextSize()));
      float step = Math.max(axisLeft.getGranularity(), (maxY - minY) / 5f);
      for (float v = minY; v <= maxY + step / 2; v += step) {
        float y = py(v);
        if (axisLeft.isDrawGridLinesEnabled()) {
          paint.setColor(axisLeft.getGridColor());
          canvas.drawLine(content.left, y, content.right, y, paint);
        }
        paint.setColor(axisLeft.getTextColor());
        canvas.drawText(axisLeft.getValueFormatter().getAxisLabel(v, axisLeft), content.left - dp(4), y, paint);
      }
    }
    // The axis position, label rotation and label centring are ignored, and labels always sit
    // below the content area. MPAndroidChart places them by getPosition().
    if (xAxis.isEnabled()) {
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setTypeface(xAxis.getTypeface());
      paint.setTextSize(dp(xAxis.getTextSize()));
      paint.setColor(xAxis.getTextColor());
      float g = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
      for (float v = (float) Math.ceil(minX / g) * g; v <= maxX; v += g) {
        canvas.drawText(xAxis.getValueFormatter().getAxisLabel(v, xAxis), px(v), content.bottom + dp(xAxis.getTextSize() + 4), paint);
      }
    }
    for (ILineDataSet set : data.getDataSets()) {
      List<Entry> entries = set.getEntries();
      if (entries.isEmpty()) continue;
      // The path is always straight segments, whatever the set's Mode. MPAndroidChart curves the
      // line for its bezier modes.
      Path path = new Path();
      for (int i = 0; i < entries.size(); i++) {
        Entry e = entries.get(i);
        if (i == 0) path.moveTo(px(e.getX()), py(e.getY())); else path.lineTo(px(e.getX()), py(e.getY()));
      }
      // A filled set with no drawable stays unfilled here. MPAndroidChart then fills with the
      // set's fill colour.
      if (set instanceof LineDataSet && ((LineDataSet) set).isDrawFilledEnabled() && ((LineDataSet) set).getFillDrawable() != null) {
        Path fill = new Path(path);
        fill.lineTo(px(entries.get(entries.size() - 1).getX()), content.bottom);
        fill.lineTo(px(entries.get(0).getX()), content.bottom);
        fill.close();
        canvas.save();
        canvas.clipPath(fill);
        ((LineDataSet) set).getFillDrawable().setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
        ((LineDataSet) set).getFillDrawable().draw(canvas);
        canvas.restore();
      }
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(dp(set.getLineWidth()));
      paint.setColor(set.getColor());
      canvas.drawPath(path, paint);
      paint.setStyle(Paint.Style.FILL);
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setTypeface(set.getValueTypeface());
      paint.setTextSize(dp(set.getValueTextSize()));
      for (Entry e : entries) {
        float x = px(e.getX()), y = py(e.getY());
        paint.setColor(set.getCircleColor());
        canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
        paint.setColor(set.getCircleHoleColor());
        canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2, paint);
        String label = set.getValueFormatter().getPointLabel(e);
        if (label != null && !label.isEmpty()) {
          paint.setColor(set.getValueTextColor());
          canvas.drawText(label, x, y - dp(set.getCircleRadius() + 4), paint);
        }
      }
    }
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
    if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
    // Without a listener a tap selects nothing here. MPAndroidChart still highlights the tapped
    // point and draws its highlight lines.
    if (!hasData() || listener == null) return true;
    computeBounds();
    Entry best = null;
    int bestSet = -1;
    float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
    List<ILineDataSet> sets = data.getDataSets();
    for (int s = 0; s < sets.size(); s++) {
      for (Entry e : sets.get(s).getEntries()) {
        float dx = Math.abs(px(e.getX()) - event.getX()), dy = Math.abs(py(e.getY()) - event.getY());
        if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
          best = e; bestSet = s; bestDx = dx; bestDy = dy;
        }
      }
    }
    Highlight h = new Highlight(best.getX(), best.getY(), bestSet);
    if (selected != null && selected.getX() == h.getX() && selected.getDataSetIndex() == bestSet) {
      selected = null;
      listener.onNothingSelected();
    } else {
      selected = h;
      listener.onValueSelected(best, h);
    }
    invalidate();
    return true;
  }
}
