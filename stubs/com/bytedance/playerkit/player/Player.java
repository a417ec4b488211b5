// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: a player that keeps
// its state, position, speed and track and tells its listeners, but decodes nothing. Prepare
// picks the track (through the TrackSelector given to VolcPlayerInit) and becomes PREPARED on the
// next main-loop pass; while started the position runs with the clock times the speed, with a
// progress event every 500 ms, until the source's duration is reached (never, while the duration
// is unknown). A source whose track has no URL fails with StateError. The position is kept in
// ProgressRecorder under the source's sync id and playback resumes from it. A source of unknown
// duration gets it from its MP4's movie header, read over HTTP while preparing.
package com.bytedance.playerkit.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bytedance.playerkit.player.event.ActionSetSpeed;
import com.bytedance.playerkit.player.event.InfoProgressUpdate;
import com.bytedance.playerkit.player.event.InfoTrackChanged;
import com.bytedance.playerkit.player.event.InfoTrackWillChange;
import com.bytedance.playerkit.player.event.StateError;
import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.player.source.Track;
import com.bytedance.playerkit.player.source.TrackSelector;
import com.bytedance.playerkit.player.utils.ProgressRecorder;
import com.bytedance.playerkit.player.volcengine.VolcPlayerInit;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.playerkit.utils.event.Event;

import java.util.List;

public class Player {
  public static final int STATE_IDLE = 0;
  public static final int STATE_PREPARING = 1;
  public static final int STATE_PREPARED = 2;
  public static final int STATE_STARTED = 3;
  public static final int STATE_PAUSED = 4;
  public static final int STATE_COMPLETED = 5;
  public static final int STATE_ERROR = 6;
  public static final int STATE_STOPPED = 7;
  public static final int STATE_RELEASED = 8;
  /** The event sent on entering each state, by state. */
  private static final int[] STATE_EVENTS = {2001, 2002, 2003, 2004, 2005, 2008, 2009, 2006, 2007};
  public static final int EVENT_STATE_ERROR = 2009;

  public static final int ACTION_SET_SURFACE = 1001;
  public static final int ACTION_PREPARE = 1002;
  public static final int ACTION_START = 1003;
  public static final int ACTION_PAUSE = 1004;
  public static final int ACTION_STOP = 1005;
  public static final int ACTION_RELEASE = 1006;
  public static final int ACTION_SEEK_TO = 1007;
  public static final int ACTION_SET_LOOPING = 1008;
  public static final int ACTION_SET_SPEED = 1009;

  public static final int INFO_VIDEO_RENDERING_START = 3004;
  public static final int INFO_BUFFERING_START = 3007;
  public static final int INFO_BUFFERING_UPDATE = 3009;
  public static final int INFO_SEEK_COMPLETE = 3011;
  public static final int INFO_PROGRESS_UPDATE = 3012;
  /** The source's tracks (its definitions) are known: sent once it is prepared. */
  public static final int INFO_TRACK_INFO_READY = 3013;
  public static final int INFO_TRACK_WILL_CHANGE = 3014;
  public static final int INFO_TRACK_CHANGED = 3015;
  public static final int INFO_CACHE_UPDATE = 3016;

  public static final int CODEC_ID_H264 = 1;
  public static final int CODEC_ID_H265 = 2;
  public static final int DECODER_TYPE_HARDWARE = 1;
  public static final int DECODER_TYPE_SOFTWARE = 2;

  private static final long PROGRESS_INTERVAL_MS = 500;

  private final Dispatcher dispatcher = new Dispatcher();
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable progressTick = this::onProgressTick;
  private MediaSource dataSource;
  private Track currentTrack;
  private int state = STATE_IDLE;
  private long basePosition;
  private long runningSince = -1;
  private long startTime;
  private float speed = 1f;
  private boolean looping;
  private boolean muted;
  private boolean startWhenPrepared;
  private boolean renderingStarted;

  public void addPlayerListener(Dispatcher.EventListener listener) {
    dispatcher.addEventListener(listener);
  }

  public void removePlayerListener(Dispatcher.EventListener listener) {
    dispatcher.removeEventListener(listener);
  }

  /** Hands the display surface to the player; with nothing decoded nothing is drawn on it. */
  public void setSurface(Object surface) {
    dispatch(new Event(ACTION_SET_SURFACE, this));
  }

  public void prepare(MediaSource source) {
    dispatch(new Event(ACTION_PREPARE, this));
    dataSource = source;
    renderingStarted = false;
    VolcPlayerInit.updateConfig(source);
    List<Track> tracks = source.getTracks(Track.TRACK_TYPE_VIDEO);
    TrackSelector selector = VolcPlayerInit.trackSelector();
    currentTrack = tracks.isEmpty() ? null
        : selector != null ? selector.selectTrack(TrackSelector.TYPE_PLAY, Track.TRACK_TYPE_VIDEO, tracks, source)
        : tracks.get(0);
    String url = currentTrack == null ? null : currentTrack.getUrl();
    if (url == null || url.isEmpty() || url.equals("empty")) {
      setState(STATE_ERROR, new PlayerException(PlayerException.CODE_SOURCE_NOT_PLAYABLE,
          "no playable url in source " + source.getMediaId()));
      return;
    }
    long recorded = ProgressRecorder.getProgress(source.getSyncProgressId());
    startTime = recorded > 0 ? recorded : 0;
    basePosition = startTime;
    setState(STATE_PREPARING, null);
    Runnable prepared = () -> {
      if (dataSource != source || state != STATE_PREPARING) return;
      setState(STATE_PREPARED, null);
      dispatch(new Event(INFO_TRACK_INFO_READY, this));
      if (startWhenPrepared) startPrepared();
    };
    if (source.getDuration() <= 0 && url.startsWith("http")) {
      // the duration is read from the media's header (its mvhd box), as a player learns it on prepare
      new Thread(() -> {
        long duration = readDuration(url);
        handler.post(() -> {
          if (duration > 0) source.setDuration(duration);
          prepared.run();
        });
      }, "player-prepare").start();
    } else {
      handler.post(prepared);
    }
  }

  /** The duration in ms that the MP4 at [url] declares in its movie header, or 0 when it can't be read. */
  private static long readDuration(String url) {
    try {
      java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
      connection.setConnectTimeout(3000);
      connection.setReadTimeout(3000);
      try (java.io.DataInputStream in = new java.io.DataInputStream(connection.getInputStream())) {
        long end = Long.MAX_VALUE;
        long at = 0;
        while (at < end) {
          long size = in.readInt() & 0xffffffffL;
          String type = new String(new byte[] {in.readByte(), in.readByte(), in.readByte(), in.readByte()}, "US-ASCII");
          if (type.equals("moov")) {
            end = at + size;
            at += 8;
            continue;
          }
          if (type.equals("mvhd")) {
            int version = in.readUnsignedByte();
            in.skipBytes(version == 1 ? 19 : 11);
            long timescale = in.readInt() & 0xffffffffL;
            long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
            return timescale > 0 ? duration * 1000 / timescale : 0;
          }
          if (size < 8) return 0;
          in.skipBytes((int) (size - 8));
          at += size;
        }
      } finally {
        connection.disconnect();
      }
    } catch (java.io.IOException | RuntimeException e) {
      // no header: the duration stays unknown
    }
    return 0;
  }

  public void start() {
    dispatch(new Event(ACTION_START, this));
    startPrepared();
  }

  private void startPrepared() {
    switch (state) {
      case STATE_PREPARING:
        startWhenPrepared = true;
        break;
      case STATE_IDLE:
      case STATE_STOPPED:
      case STATE_ERROR:
        if (dataSource != null) {
          startWhenPrepared = true;
          prepare(dataSource);
        }
        break;
      case STATE_COMPLETED:
        basePosition = 0;
        // falls through
      case STATE_PREPARED:
      case STATE_PAUSED:
        startWhenPrepared = false;
        setState(STATE_STARTED, null);
        if (!renderingStarted) {
          renderingStarted = true;
          dispatch(new Event(INFO_VIDEO_RENDERING_START, this));
        }
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
        break;
      default:
        break;
    }
  }

  public void pause() {
    dispatch(new Event(ACTION_PAUSE, this));
    startWhenPrepared = false;
    if (state == STATE_STARTED) {
      setState(STATE_PAUSED, null);
      recordProgress();
    }
  }

  public void stop() {
    dispatch(new Event(ACTION_STOP, this));
    if (state == STATE_RELEASED) return;
    recordProgress();
    setState(STATE_STOPPED, null);
  }

  public void release() {
    dispatch(new Event(ACTION_RELEASE, this));
    if (state == STATE_RELEASED) return;
    recordProgress();
    setState(STATE_RELEASED, null);
    handler.removeCallbacksAndMessages(null);
  }

  public void seekTo(long position) {
    dispatch(new Event(ACTION_SEEK_TO, this));
    long duration = getDuration();
    basePosition = Math.max(0, duration > 0 ? Math.min(position, duration) : position);
    updateClock();
    if (state == STATE_COMPLETED && (duration <= 0 || basePosition < duration)) {
      setState(STATE_PAUSED, null);
    }
    dispatch(new Event(INFO_SEEK_COMPLETE, this));
    dispatch(new InfoProgressUpdate(this, getCurrentPosition(), duration));
  }

  public long getCurrentPosition() {
    if (runningSince < 0) return basePosition;
    return basePosition + (long) ((SystemClock.elapsedRealtime() - runningSince) * speed);
  }

  /** The source's duration, or 0 while it is unknown. */
  public long getDuration() {
    return dataSource == null ? 0 : Math.max(0, dataSource.getDuration());
  }

  /** Nothing is downloaded ahead, so 0. */
  public int getBufferedPercentage() {
    return 0;
  }

  public int getState() {
    return state;
  }

  public boolean isPlaying() {
    return state == STATE_STARTED;
  }

  public boolean isPaused() {
    return state == STATE_PAUSED;
  }

  public boolean isCompleted() {
    return state == STATE_COMPLETED;
  }

  public boolean isPreparing() {
    return state == STATE_PREPARING;
  }

  /** Nothing is read from the network, so playback never stalls. */
  public boolean isBuffering() {
    return false;
  }

  public boolean isInPlaybackState() {
    return state == STATE_PREPARED || state == STATE_STARTED || state == STATE_PAUSED
        || state == STATE_COMPLETED;
  }

  public MediaSource getDataSource() {
    return dataSource;
  }

  /** Where the last prepare started from: the recorded position, or 0. */
  public long getStartTime() {
    return startTime;
  }

  /** 0 while the size is unknown, which it stays with nothing decoded. */
  public int getVideoWidth() {
    return 0;
  }

  public int getVideoHeight() {
    return 0;
  }

  /** 0, unknown: nothing is decoded. */
  public int getVideoCodecId() {
    return 0;
  }

  public int getVideoDecoderType() {
    return 0;
  }

  public float getSpeed() {
    return speed;
  }

  public void setSpeed(float speed) {
    basePosition = getCurrentPosition();
    this.speed = speed;
    updateClock();
    dispatch(new ActionSetSpeed(this, speed));
  }

  public boolean isMuted() {
    return muted;
  }

  public void setMuted(boolean muted) {
    this.muted = muted;
  }

  public void setLooping(boolean looping) {
    this.looping = looping;
    dispatch(new Event(ACTION_SET_LOOPING, this));
  }

  /** The track playing of the given type (1 = video), or null. */
  public Track getCurrentTrack(int trackType) {
    return currentTrack != null && currentTrack.getTrackType() == trackType ? currentTrack : null;
  }

  public void selectTrack(Track track) {
    if (track == null || track == currentTrack) return;
    Track pre = currentTrack;
    dispatch(new InfoTrackWillChange(this, pre, track));
    currentTrack = track;
    dispatch(new InfoTrackChanged(this, pre, track));
  }

  private void onProgressTick() {
    if (state != STATE_STARTED) return;
    long duration = getDuration();
    long position = getCurrentPosition();
    if (duration > 0 && position >= duration) {
      if (looping) {
        basePosition = 0;
        updateClock();
        position = 0;
      } else {
        basePosition = duration;
        dispatch(new InfoProgressUpdate(this, duration, duration));
        setState(STATE_COMPLETED, null);
        if (dataSource.getSyncProgressId() != null) {
          ProgressRecorder.recordProgress(dataSource.getSyncProgressId(), 0);
        }
        return;
      }
    }
    dispatch(new InfoProgressUpdate(this, position, duration));
    handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
  }

  private void recordProgress() {
    if (dataSource != null && isInPlaybackState()) {
      ProgressRecorder.recordProgress(dataSource.getSyncProgressId(), getCurrentPosition());
    }
  }

  private void setState(int newState, PlayerException error) {
    basePosition = getCurrentPosition();
    state = newState;
    updateClock();
    if (newState != STATE_STARTED) handler.removeCallbacks(progressTick);
    dispatch(error != null ? new StateError(this, error) : new Event(STATE_EVENTS[newState], this));
  }

  private void updateClock() {
    runningSince = state == STATE_STARTED ? SystemClock.elapsedRealtime() : -1;
  }

  private void dispatch(Event event) {
    dispatcher.dispatchEvent(event);
  }
}
