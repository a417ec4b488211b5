// Stand-in for Google ExoPlayer 2, which no registry serves: the size of a video track.
package com.google.android.exoplayer2;

public final class Format {
  public int width;
  public int height;
}
