// Stand-in for GSYVideoPlayer (com.shuyu, not served here): a plain player on android.widget.VideoView.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/** Told when the full-screen lock is toggled. */
public interface LockClickListener {
  void onClick(View view, boolean lock);
}
