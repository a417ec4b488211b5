// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: joins one player to
// one VideoView. Starting playback makes a player for the view's source (a new one when the
// source changed), prepares and starts it; stopping releases it. Listeners get the player's
// events and the controller's own: 10002 start playback, 10003 stop playback, 20001 player bound.
package com.bytedance.playerkit.player.playback;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.playerkit.utils.event.Event;

public class PlaybackController {
  public static final int ACTION_START_PLAYBACK = 10002;
  public static final int ACTION_STOP_PLAYBACK = 10003;
  public static final int STATE_BIND_PLAYER = 20001;

  private final Dispatcher dispatcher = new Dispatcher();
  private final Dispatcher.EventListener playerListener = dispatcher::dispatchEvent;
  private VideoView videoView;
  private Player player;

  public void bind(VideoView view) {
    if (videoView == view) return;
    unbind();
    videoView = view;
    view.bindController(this);
  }

  /** Stops playback and lets go of the view. */
  public void unbind() {
    if (videoView == null) return;
    stopPlayback();
    VideoView view = videoView;
    videoView = null;
    view.unbindController(this);
  }

  public VideoView videoView() {
    return videoView;
  }

  public Player player() {
    return player;
  }

  public void addPlaybackListener(Dispatcher.EventListener listener) {
    dispatcher.addEventListener(listener);
  }

  public void removePlaybackListener(Dispatcher.EventListener listener) {
    dispatcher.removeEventListener(listener);
  }

  public void startPlayback() {
    MediaSource source = videoView == null ? null : videoView.getDataSource();
    if (source == null) return;
    dispatcher.dispatchEvent(new Event(ACTION_START_PLAYBACK, this));
    if (player != null && player.getDataSource() != source) releasePlayer();
    if (player == null) {
      player = new Player();
      player.addPlayerListener(playerListener);
      dispatcher.dispatchEvent(new Event(STATE_BIND_PLAYER, this));
      player.setSurface(videoView.getDisplayView());
      player.setLooping(videoView.isLooping());
      player.prepare(source);
    }
    player.start();
  }

  public void pausePlayback() {
    if (player != null) player.pause();
  }

  public void stopPlayback() {
    if (player == null) return;
    dispatcher.dispatchEvent(new Event(ACTION_STOP_PLAYBACK, this));
    releasePlayer();
  }

  private void releasePlayer() {
    player.release();
    player.removePlayerListener(playerListener);
    player = null;
  }
}
