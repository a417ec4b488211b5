// Stand-in for Google ExoPlayer 2, which no registry serves: a media file read from one URI.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class ProgressiveMediaSource implements MediaSource {
  private final Uri uri;

  private ProgressiveMediaSource(Uri uri) {
    this.uri = uri;
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  public static final class Factory {
    public Factory(DefaultDataSourceFactory dataSourceFactory) {
    }

    public ProgressiveMediaSource createMediaSource(Uri uri) {
      return new ProgressiveMediaSource(uri);
    }
  }
}
