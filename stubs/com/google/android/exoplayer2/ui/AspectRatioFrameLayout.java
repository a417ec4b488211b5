// Stand-in for Google ExoPlayer 2, which no registry serves: the resize modes of the video frame.
package com.google.android.exoplayer2.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class AspectRatioFrameLayout {
  public static final int RESIZE_MODE_FIT = 0;
  public static final int RESIZE_MODE_ZOOM = 4;

  private AspectRatioFrameLayout() {
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface ResizeMode {
  }
}
