// Stand-in for GSYVideoPlayer (com.shuyu, not served here): a plain player on android.widget.VideoView.
package com.shuyu.gsyvideoplayer.utils;

/** The render type setting (VideoView always renders on a SurfaceView). */
public final class GSYVideoType {
  public static final int TEXTURE = 0, SUFRACE = 1, GLSURFACE = 2;
  private static int renderType = TEXTURE;
  private GSYVideoType() {}
  public static void setRenderType(int type) { renderType = type; }
  public static int getRenderType() { return renderType; }
}
