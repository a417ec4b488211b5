// Stand-in for Google ExoPlayer 2, which no registry serves. The stand-in player renders
// nothing, so the factory holds nothing.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
  public DefaultRenderersFactory(Context context) {
  }
}
