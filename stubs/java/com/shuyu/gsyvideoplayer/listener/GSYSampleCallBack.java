// Stand-in for GSYVideoPlayer (com.shuyu, not served here): a plain player on android.widget.VideoView.
package com.shuyu.gsyvideoplayer.listener;

/** Player events; override the ones wanted. */
public class GSYSampleCallBack {
  public void onPrepared(String url, Object... objects) {}
  public void onQuitFullscreen(String url, Object... objects) {}
}
