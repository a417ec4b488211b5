// Stand-in for Google ExoPlayer 2, which no registry serves: a player that keeps its state,
// position and volume and calls its listeners, but decodes nothing. Prepare goes to BUFFERING
// and, on the next main-loop pass, to READY; the position then runs with the clock while
// playWhenReady holds. With no media read, the duration and video format stay unknown, so
// playback does not end by itself.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
  /** The duration reported while it is unknown. */
  public static final long TIME_UNSET = Long.MIN_VALUE + 1;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
  private MediaSource mediaSource;
  private int state = STATE_IDLE;
  private boolean playWhenReady;
  private boolean released;
  private long basePosition;
  private long runningSince = -1;
  private float volume = 1f;

  SimpleExoPlayer() {
  }

  public void prepare(MediaSource mediaSource) {
    this.mediaSource = mediaSource;
    basePosition = 0;
    setState(STATE_BUFFERING);
    handler.post(() -> {
      if (released || this.mediaSource != mediaSource) return;
      if (mediaSource == null || mediaSource.getUri() == null) {
        setState(STATE_IDLE);
        ExoPlaybackException error = new ExoPlaybackException("No media to play");
        for (EventListener l : listeners) l.onPlayerError(error);
      } else {
        setState(STATE_READY);
      }
    });
  }

  @Override
  public void addListener(EventListener listener) {
    listeners.add(listener);
  }

  @Override
  public int getPlaybackState() {
    return state;
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    if (this.playWhenReady == playWhenReady) return;
    basePosition = getCurrentPosition();
    this.playWhenReady = playWhenReady;
    updateClock();
    notifyState();
  }

  @Override
  public boolean getPlayWhenReady() {
    return playWhenReady;
  }

  @Override
  public void seekTo(long positionMs) {
    basePosition = Math.max(0, positionMs);
    updateClock();
    if (state == STATE_ENDED) setState(STATE_READY);
  }

  @Override
  public long getCurrentPosition() {
    if (runningSince < 0) return basePosition;
    return basePosition + SystemClock.elapsedRealtime() - runningSince;
  }

  @Override
  public long getDuration() {
    return TIME_UNSET;
  }

  @Override
  public long getBufferedPosition() {
    return getCurrentPosition();
  }

  @Override
  public void release() {
    released = true;
    basePosition = getCurrentPosition();
    runningSince = -1;
    listeners.clear();
    handler.removeCallbacksAndMessages(null);
  }

  public float getVolume() {
    return volume;
  }

  public void setVolume(float volume) {
    this.volume = Math.max(0f, Math.min(1f, volume));
  }

  /** The size of the video track, or null while it is unknown (always, as nothing is decoded). */
  public Format getVideoFormat() {
    return null;
  }

  private void setState(int state) {
    basePosition = getCurrentPosition();
    this.state = state;
    updateClock();
    notifyState();
  }

  private void updateClock() {
    runningSince = playWhenReady && state == STATE_READY && !released ? SystemClock.elapsedRealtime() : -1;
  }

  private void notifyState() {
    for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
  }

  public static final class Builder {
    public Builder(Context context, DefaultRenderersFactory renderersFactory) {
    }

    public SimpleExoPlayer build() {
      return new SimpleExoPlayer();
    }
  }
}
