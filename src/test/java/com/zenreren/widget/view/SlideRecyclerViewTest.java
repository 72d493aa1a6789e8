/*
 * Drives a SlideRecyclerView with raw touch events over a three-row adapter built in the test. It
 * then reads the first row's horizontal scroll to tell whether the row's hidden part is showing.
 */
package com.zenreren.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A left drag on a row slides it open to show its second child; closeMenu shuts it again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SlideRecyclerViewTest {

  @Test
  public void dragLeftOpensTheRowAndCloseMenuClosesIt() {
    Activity activity = Robolectric.setupActivity(Activity.class);
    SlideRecyclerView list = new SlideRecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      // Each row is 100 px tall: a full-width content view, made clickable by a no-op listener,
      // then a 200 px view that starts past the right edge.
      @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        TextView content = new TextView(parent.getContext());
        content.setOnClickListener(v -> { });
        row.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(200, 100));
        return new RecyclerView.ViewHolder(row) { };
      }
      @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }
      @Override public int getItemCount() { return 3; }
    });
    activity.setContentView(list);
    // Idling lets the layout pass place the rows, so getChildAt(0) is the first row.
    shadowOf(Looper.getMainLooper()).idle();
    View row = list.getChildAt(0);

    // One gesture at y=20, inside row 0, runs from x=600 to 560 to 450, a 150 px leftward drag.
    // That is less than the 200 px second view, so the later check needs the view to finish the
    // slide itself after ACTION_UP.
    long t = SystemClock.uptimeMillis();
    list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 20, 0));
    list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 560, 20, 0));
    list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 450, 20, 0));
    list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 450, 20, 0));
    // The clock runs 500 ms on, then computeScroll is called by hand before scrollX is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    list.computeScroll();
    // A scrollX of at least 200 means the row has moved by the full width of its second view.
    assertTrue("row open: " + row.getScrollX(), row.getScrollX() >= 200);

    // closeMenu is expected to reset the row to 0 at once, with no looper idle in between.
    list.closeMenu();
    assertEquals(0, row.getScrollX());
  }
}
