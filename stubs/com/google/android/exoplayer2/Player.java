// Stand-in for Google ExoPlayer 2, which no registry serves: the player's states and listener.
package com.google.android.exoplayer2;

public interface Player {
  int STATE_IDLE = 1;
  int STATE_BUFFERING = 2;
  int STATE_READY = 3;
  int STATE_ENDED = 4;

  void addListener(EventListener listener);

  int getPlaybackState();

  void setPlayWhenReady(boolean playWhenReady);

  boolean getPlayWhenReady();

  void seekTo(long positionMs);

  long getCurrentPosition();

  long getDuration();

  long getBufferedPosition();

  void release();

  /**
   * Just two callbacks; ExoPlayer 2's listener also has onLoadingChanged, onPositionDiscontinuity
   * and more.
   */
  interface EventListener {
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    default void onPlayerError(ExoPlaybackException error) {
    }
  }

  abstract class DefaultEventListener implements EventListener {
  }
}
