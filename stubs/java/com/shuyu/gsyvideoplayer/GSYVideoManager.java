// Stand-in for GSYVideoPlayer (com.shuyu, not served here): a plain player on android.widget.VideoView.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Leaves full screen, if a player is in it. */
public final class GSYVideoManager {
  private GSYVideoManager() {}
  /** True when a player was full screen and has been put back. */
  public static boolean backFromWindowFull(Context context) { return StandardGSYVideoPlayer.quitFullscreen(); }
}
