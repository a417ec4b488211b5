// Stand-in for Google ExoPlayer 2, which no registry serves: where media bytes would be read
// from. The stand-in player reads none.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {
  public DefaultDataSourceFactory(Context context, String userAgent) {
  }
}
