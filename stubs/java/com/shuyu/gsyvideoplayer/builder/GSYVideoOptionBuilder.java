// Stand-in for GSYVideoPlayer (com.shuyu, not served here): a plain player on android.widget.VideoView.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Collects a player's options; build applies the ones this player has (url, title, cover, callbacks). */
public class GSYVideoOptionBuilder {
  private View thumb;
  private String url, title;
  private GSYSampleCallBack callBack;
  private LockClickListener lockClickListener;
  public GSYVideoOptionBuilder setThumbImageView(View view) { thumb = view; return this; }
  /**
   * These setters ignore their argument in this stub, unlike GSYVideoPlayer, whose build applies
   * the touch, rotation, lock, full-screen animation, cache and orientation options to the player.
   */
  public GSYVideoOptionBuilder setIsTouchWiget(boolean b) { return this; }
  public GSYVideoOptionBuilder setRotateViewAuto(boolean b) { return this; }
  public GSYVideoOptionBuilder setLockLand(boolean b) { return this; }
  public GSYVideoOptionBuilder setAutoFullWithSize(boolean b) { return this; }
  public GSYVideoOptionBuilder setShowFullAnimation(boolean b) { return this; }
  public GSYVideoOptionBuilder setNeedLockFull(boolean b) { return this; }
  public GSYVideoOptionBuilder setCacheWithPlay(boolean b) { return this; }
  public GSYVideoOptionBuilder setNeedOrientationUtils(boolean b) { return this; }
  public GSYVideoOptionBuilder setUrl(String url) { this.url = url; return this; }
  public GSYVideoOptionBuilder setVideoTitle(String title) { this.title = title; return this; }
  public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack callBack) { this.callBack = callBack; return this; }
  public GSYVideoOptionBuilder setLockClickListener(LockClickListener l) { this.lockClickListener = l; return this; }
  public void build(StandardGSYVideoPlayer player) { player.setUp(url, title, thumb, callBack, lockClickListener); }
}
