// Stand-in for Google ExoPlayer 2, which no registry serves: what a player plays.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
  Uri getUri();
}
