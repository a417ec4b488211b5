// Stand-in for Google ExoPlayer 2, which no registry serves: a playback failure.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
  public ExoPlaybackException(String message) {
    super(message);
  }
}
