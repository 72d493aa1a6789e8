// Stand-in for GSYVideoPlayer (com.shuyu, not served here): a plain player on android.widget.VideoView.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;

/**
 * A video player: cover over a VideoView, a start button (id start) that plays the url, a top row
 * with back button and title, and a full-screen button; full screen lays the player over the whole
 * window until GSYVideoManager.backFromWindowFull.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
  private static StandardGSYVideoPlayer fullscreen;
  private final VideoView videoView;
  private final FrameLayout thumbContainer;
  private final TextView startButton, titleTextView;
  private final ImageView backButton, fullscreenButton;
  private String url;
  private GSYSampleCallBack callBack;
  private ViewGroup normalParent;
  private int normalIndex;
  private ViewGroup.LayoutParams normalParams;

  public StandardGSYVideoPlayer(Context context) { this(context, null); }

  public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(0xFF000000);
    videoView = new VideoView(context);
    addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    thumbContainer = new FrameLayout(context);
    addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    LinearLayout top = new LinearLayout(context);
    top.setGravity(Gravity.CENTER_VERTICAL);
    backButton = new ImageView(context);
    titleTextView = new TextView(context);
    titleTextView.setTextColor(0xFFFFFFFF);
    top.addView(backButton);
    top.addView(titleTextView);
    addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    startButton = new TextView(context);
    startButton.setId(R.id.start);
    startButton.setText("▶");
    startButton.setTextSize(36);
    startButton.setTextColor(0xFFFFFFFF);
    startButton.setOnClickListener(v -> play());
    addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    fullscreenButton = new ImageView(context);
    fullscreenButton.setMinimumWidth(96);
    fullscreenButton.setMinimumHeight(96);
    addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    videoView.setOnPreparedListener(mp -> { if (callBack != null) callBack.onPrepared(url); });
  }

  public TextView getTitleTextView() { return titleTextView; }
  public ImageView getBackButton() { return backButton; }
  public ImageView getFullscreenButton() { return fullscreenButton; }
  /**
   * Always returns this player in this stub, while GSYVideoPlayer returns its full-screen or
   * small-window copy when one is shown.
   */
  public StandardGSYVideoPlayer getCurrentPlayer() { return this; }
  public boolean isRotateWithSystem() { return true; }
  /**
   * The flag is ignored here, unlike GSYVideoPlayer, which can show a warning before playing when
   * not on Wi-Fi.
   */
  public void setNeedShowWifiTip(boolean show) {}

  /** Applied by GSYVideoOptionBuilder.build. */
  public void setUp(String url, String title, View thumb, GSYSampleCallBack callBack, LockClickListener lock) {
    this.url = url;
    this.callBack = callBack;
    titleTextView.setText(title);
    thumbContainer.removeAllViews();
    if (thumb != null) thumbContainer.addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /** Starts playing the url set up. */
  public void startPlayLogic() { play(); }

  private void play() {
    if (url == null) return;
    thumbContainer.setVisibility(GONE);
    startButton.setVisibility(GONE);
    videoView.setVideoURI(Uri.parse(url));
    videoView.start();
  }

  public void onVideoPause() { videoView.pause(); }

  public void onVideoResume(boolean seek) { if (startButton.getVisibility() == GONE) videoView.start(); }

  public void release() { videoView.stopPlayback(); }

  /** Lays this player over the whole window of the given activity; returns it. */
  public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
    // Unlike GSYVideoPlayer, which builds a new player in the window, hides the action bar and
    // status bar as the two flags ask, and returns that new player, this moves this same player
    // into android.R.id.content, ignores both flags and returns itself.
    Activity activity = activityOf(context);
    if (activity == null || fullscreen == this) return this;
    normalParent = (ViewGroup) getParent();
    normalIndex = normalParent.indexOfChild(this);
    normalParams = getLayoutParams();
    normalParent.removeView(this);
    ((ViewGroup) activity.findViewById(android.R.id.content))
        .addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    fullscreen = this;
    return this;
  }

  /** Puts a full-screen player back in its place; false when none is full screen. */
  public static boolean quitFullscreen() {
    StandardGSYVideoPlayer p = fullscreen;
    if (p == null) return false;
    fullscreen = null;
    ((ViewGroup) p.getParent()).removeView(p);
    p.normalParent.addView(p, p.normalIndex, p.normalParams);
    if (p.callBack != null) p.callBack.onQuitFullscreen(p.url);
    return true;
  }

  private static Activity activityOf(Context c) {
    while (c instanceof ContextWrapper) {
      if (c instanceof Activity) return (Activity) c;
      c = ((ContextWrapper) c).getBaseContext();
    }
    return null;
  }
}
