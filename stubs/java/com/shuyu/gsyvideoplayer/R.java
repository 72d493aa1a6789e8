// Stand-in for GSYVideoPlayer (com.shuyu, not served here): a plain player on android.widget.VideoView.
package com.shuyu.gsyvideoplayer;

/** The player's resource ids, from the app's table as a library's R would be. */
public final class R {
  private R() {}
  public static final class id {
    private id() {}
    public static final int start = com.zenreren.R.id.start;
  }
}
