// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: holds the layers of
// one VideoView in order, stacks their views in a frame over the video, tells them what happens
// to the view, its source and its controller, and offers back presses to handlers by priority.
package com.bytedance.playerkit.player.playback;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.playerkit.player.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class VideoLayerHost {
  private final FrameLayout hostView;
  private final List<VideoLayer> layers = new ArrayList<>();
  private final List<BackPressedHandler> backHandlers = new ArrayList<>();
  private final List<Integer> backPriorities = new ArrayList<>();
  private VideoView videoView;
  private boolean locked;

  public VideoLayerHost(Context context) {
    hostView = new FrameLayout(context);
  }

  public FrameLayout hostView() {
    return hostView;
  }

  public void addLayer(VideoLayer layer) {
    layers.add(layer);
    layer.bindLayerHost(this);
  }

  public <T> T findLayer(Class<T> clazz) {
    for (VideoLayer layer : layers) if (clazz.isInstance(layer)) return clazz.cast(layer);
    return null;
  }

  public void attachToVideoView(VideoView view) {
    videoView = view;
    view.setLayerHost(this);
    for (VideoLayer layer : new ArrayList<>(layers)) layer.onBindVideoView(view);
    if (view.controller() != null) notifyBindController(view.controller());
  }

  public VideoView videoView() {
    return videoView;
  }

  public boolean isLocked() {
    return locked;
  }

  public void setLocked(boolean locked) {
    if (this.locked == locked) return;
    this.locked = locked;
    for (VideoLayer layer : new ArrayList<>(layers)) layer.onLayerHostLockStateChanged(locked);
  }

  /** Handlers with a higher priority are asked first. */
  public void registerBackPressedHandler(BackPressedHandler handler, int priority) {
    unregisterBackPressedHandler(handler);
    int i = 0;
    while (i < backPriorities.size() && backPriorities.get(i) >= priority) i++;
    backHandlers.add(i, handler);
    backPriorities.add(i, priority);
  }

  public void unregisterBackPressedHandler(BackPressedHandler handler) {
    int i = backHandlers.indexOf(handler);
    if (i >= 0) {
      backHandlers.remove(i);
      backPriorities.remove(i);
    }
  }

  /** True when a handler took the back press. */
  public boolean onBackPressed() {
    for (BackPressedHandler handler : new ArrayList<>(backHandlers)) {
      if (handler.onBackPressed()) return true;
    }
    return false;
  }

  /** Where a layer's view goes in the frame so that the views keep the layers' order. */
  int viewIndexOf(VideoLayer layer) {
    int index = 0;
    for (VideoLayer l : layers) {
      if (l == layer) break;
      View v = l.getView();
      if (v != null && v.getParent() == hostView) index++;
    }
    return index;
  }

  void notifyBindController(PlaybackController c) {
    for (VideoLayer layer : new ArrayList<>(layers)) layer.onBindPlaybackController(c);
  }

  void notifyUnbindController(PlaybackController c) {
    for (VideoLayer layer : new ArrayList<>(layers)) layer.onUnbindPlaybackController(c);
  }

  void notifyBindDataSource(MediaSource source) {
    for (VideoLayer layer : new ArrayList<>(layers)) layer.onVideoViewBindDataSource(source);
  }

  void notifyRefreshDataSource(MediaSource source) {
    for (VideoLayer layer : new ArrayList<>(layers)) layer.onVideoViewRefreshDataSource(source);
  }

  void notifyVideoViewClick(VideoView view) {
    for (VideoLayer layer : new ArrayList<>(layers)) layer.onVideoViewClick(view);
  }

  public interface BackPressedHandler {
    boolean onBackPressed();
  }
}
