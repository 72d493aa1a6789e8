// Stand-in for GSYVideoPlayer (com.shuyu, not served here): a plain player on android.widget.VideoView.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Follows the device orientation while enabled; backToProtVideo returns the screen to portrait. */
public class OrientationUtils {
  private final Activity activity;
  private boolean enable = true;

  public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) { this.activity = activity; }
  public boolean isEnable() { return enable; }
  public void setEnable(boolean enable) {
    this.enable = enable;
    activity.setRequestedOrientation(enable ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }
  /** Stops following the device orientation. */
  public void releaseListener() { enable = false; }
  /** Returns the delay (ms) the switch back to portrait takes, 0 when already portrait. */
  public int backToProtVideo() {
    if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
      activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      return 500;
    }
    return 0;
  }
}
