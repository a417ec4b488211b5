package com.dz.video.exoplayer;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * Builds the media sources that ExoPlayerView plays, all reading through one data source factory.
 */
public class MediaSourceProvider {
    private static final MediaSourceProvider INSTANCE = new MediaSourceProvider();
    private DefaultDataSourceFactory dataSourceFactory;

    public static MediaSourceProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Only the first call builds the factory; later calls keep it.
     */
    public void init(Context context) {
        if (dataSourceFactory == null) {
            dataSourceFactory = new DefaultDataSourceFactory(context, context.getPackageName());
        }
    }

    public MediaSource createMediaSource(String url) {
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url));
    }
}
