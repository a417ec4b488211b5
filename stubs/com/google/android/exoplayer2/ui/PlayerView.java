// Stand-in for Google ExoPlayer 2, which no registry serves: the view a player shows in. The
// stand-in player decodes no frames, so the view stays black.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
  private Player player;
  private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;

  public PlayerView(Context context) {
    this(context, null);
  }

  public PlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(Color.BLACK);
  }

  public void setPlayer(Player player) {
    this.player = player;
  }

  public void setResizeMode(@AspectRatioFrameLayout.ResizeMode int resizeMode) {
    this.resizeMode = resizeMode;
  }
}
