/*
 * A RecyclerView whose rows can slide sideways to reveal a second child. onInterceptTouchEvent
 * picks the touched row on down and takes over the gesture once it moves mostly horizontally.
 * onTouchEvent then scrolls that row by the finger's travel and, on release, starts the Scroller,
 * which computeScroll plays out frame by frame. The shared state (slidingItem, slidingPosition,
 * maxScrollX, isSliding, lastX and the velocity tracker) is set on down and move and reset on
 * release. A touch that reaches onTouchEvent without sliding closes the open row at once.
 */
package com.zenreren.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView {

    /**
     * Animates slidingItem's settle after release; computeScroll reads it.
     */
    public Scroller scroller;
    public VelocityTracker velocityTracker;

    /**
     * Row of the current or last slide gesture. It is kept across gestures so it can be closed
     * later.
     */
    public ViewGroup slidingItem;
    public int touchSlop;
    public float downX;
    public float downY;
    public boolean isSliding;
    public float lastX;

    public Rect hitRect;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    /**
     * Closes the row instantly rather than through the Scroller. It does nothing when there is no
     * row or the row is already closed.
     */
    public void closeMenu() {
        if (slidingItem != null && slidingItem.getScrollX() != 0) {
            slidingItem.scrollTo(0, 0);
        }
    }

    public final void addVelocityTracker(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    @Override
    public void computeScroll() {
        // Advances a settle started in onTouchEvent. invalidate keeps frames coming until the
        // Scroller finishes, and slidingItem is always set whenever a settle was started.
        if (scroller.computeScrollOffset()) {
            slidingItem.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    /**
     * Adapter position of the row hit on down, or -1 when the touch hit no row or the slide has
     * ended.
     */
    public int slidingPosition;

    /**
     * Finds the row under a point. Children are walked from last to first so the top-drawn one
     * wins, and the child index is added to the first visible position: first visible 5 and a hit
     * on child 2 give 7. Returns -1 with no layout manager or no hit. The layout manager must be a
     * LinearLayoutManager for the cast.
     */
    public int pointToPosition(int x, int y) {
        if (getLayoutManager() == null) {
            return -1;
        }

        int firstPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();

        // The Rect is reused across calls instead of allocating one per touch.
        if (hitRect == null) {
            hitRect = new Rect();
        }
        int count = getChildCount();
        for (int i = count - 1; i >= 0; i--) {
            final View view = getChildAt(i);
            if (view.getVisibility() == View.VISIBLE) {
                view.getHitRect(hitRect);

                if (hitRect.contains(x, y)) {
                    return firstPosition + i;
                }
            }
        }
        return -1;
    }

    /**
     * Can run repeatedly, since the null check skips a second recycle. Nulling the field lets
     * addVelocityTracker obtain a fresh tracker.
     */
    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        boolean superIntercept = false;
        // Added before the switch so the tracker exists for MOVE even after UP recycled it.
        addVelocityTracker(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a row that is still settling and leaves it where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = lastX = x;
                downY = y;
                int position = pointToPosition(x, y);
                slidingPosition = position;
                if (position == -1) {
                    break;
                }
                // Converts the adapter position back to a child index, the inverse of
                // pointToPosition.
                ViewGroup newSlidingItem = (ViewGroup) getChildAt(position - ((LinearLayoutManager) getLayoutManager())
                        .findFirstVisibleItemPosition());
                // Touching a different row snaps the previously open one shut with no animation.
                if (slidingItem != null && newSlidingItem != slidingItem) {
                    if (slidingItem.getScrollX() != 0) {
                        slidingItem.scrollTo(0, 0);
                    }
                }
                slidingItem = newSlidingItem;

                // Only a row with exactly two children can slide, and its reach is the second
                // child's width. -1 marks a row that cannot move.
                if (slidingItem.getChildCount() == 2) {
                    maxScrollX = slidingItem.getChildAt(1).getWidth();
                } else {
                    maxScrollX = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Velocity is in pixels per second. The gesture is claimed for sliding either by a
                // horizontal fling over 600 that beats the vertical speed, or by horizontal travel
                // past the touch slop that exceeds the vertical travel.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float velocityY = velocityTracker.getYVelocity();
                if (Math.abs(velocityX) > 600 && Math.abs(velocityX) > Math.abs(velocityY)) {
                    isSliding = true;
                    superIntercept = true;
                }
                float dx = Math.abs(x - downX);
                if (Math.abs(x - downX) >= touchSlop && dx > Math.abs(y - downY)) {
                    isSliding = true;
                    superIntercept = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        // When not claimed, RecyclerView decides, so vertical scrolling still works.
        return superIntercept || super.onInterceptTouchEvent(event);
    }

    public int maxScrollX;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d("SlideRecyclerView", "TouchEvent: " + event.getAction());
        // Once sliding on a hit row, every event is consumed here and never reaches RecyclerView's
        // own scrolling.
        if (isSliding && slidingPosition != -1) {
            float x = event.getX();
            addVelocityTracker(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (maxScrollX == -1) {
                        break;
                    }
                    // diffX is positive when the finger moves left, which opens the row. A step is
                    // applied only if the result stays within (0, maxScrollX], so an overshooting
                    // step is skipped rather than clamped: max 200, scrollX 190 and diffX 15 give
                    // 205, so the row does not move.
                    float diffX = lastX - x;
                    if (slidingItem.getScrollX() + diffX <= maxScrollX && slidingItem.getScrollX() + diffX > 0) {
                        slidingItem.scrollBy((int) diffX, 0);
                    }
                    // Updated even when a step was skipped, so the next step measures from here.
                    lastX = x;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:

                    if (maxScrollX != -1) {
                        int scrollX = slidingItem.getScrollX();
                        velocityTracker.computeCurrentVelocity(1000);
                        // A leftward fling opens the row. The target is maxScrollX and the
                        // duration in ms is the remaining distance, e.g. max 200 and scrollX 120
                        // give dx 80, ending at 200 after 80 ms.
                        if (velocityTracker.getXVelocity() < -600) {
                            scroller.startScroll(scrollX, 0, maxScrollX - scrollX, 0, Math.abs(maxScrollX - scrollX));
                        } else if (velocityTracker.getXVelocity() >= 600) {
                            // A rightward fling closes the row, taking as many ms as its current
                            // offset in pixels.
                            scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                        } else {
                            // With no fling, the row snaps to the nearer end: with max 200,
                            // scrollX 100 opens and 99 closes.
                            if (scrollX >= maxScrollX / 2) {
                                scroller.startScroll(scrollX, 0, maxScrollX - scrollX, 0, Math.abs(maxScrollX - scrollX));
                            } else {
                                scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                            }
                        }
                        // Schedules computeScroll to run the animation.
                        invalidate();
                    }
                    // Resets state so the next gesture starts fresh. slidingItem stays so the row
                    // can be closed later.
                    maxScrollX = -1;
                    isSliding = false;
                    slidingPosition = -1;
                    recycleVelocityTracker();
                    break;
                default:
                    break;
            }
            return true;
        } else {
            // Any touch event reaching here while not sliding closes the open row instantly,
            // including taps and vertical scrolls.
            closeMenu();
            recycleVelocityTracker();
        }
        return super.onTouchEvent(event);
    }
}
