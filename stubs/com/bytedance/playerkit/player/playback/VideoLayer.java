// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: one layer over a
// VideoView. Its view is made once, on demand; show() puts it in the host's frame and makes it
// visible, hide() makes it gone, dismiss() takes it out of the frame. The on... methods are told
// what happens to the host, the view, its source and its controller.
package com.bytedance.playerkit.player.playback;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.source.MediaSource;

public abstract class VideoLayer {
  private VideoLayerHost host;
  private View view;

  public abstract String tag();

  protected abstract View createView(ViewGroup parent);

  /** Makes the view if it is not made yet; null while the layer has no host or no view. */
  public final View createView() {
    if (view == null && host != null) view = createView(host.hostView());
    return view;
  }

  public View getView() {
    return view;
  }

  public void show() {
    View v = createView();
    if (v == null) return;
    if (v.getParent() == null) host.hostView().addView(v, host.viewIndexOf(this));
    v.setVisibility(View.VISIBLE);
  }

  public void hide() {
    if (view != null) view.setVisibility(View.GONE);
  }

  public void dismiss() {
    if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
  }

  public boolean isShowing() {
    return view != null && view.getParent() != null && view.getVisibility() == View.VISIBLE;
  }

  public VideoLayerHost layerHost() {
    return host;
  }

  public VideoView videoView() {
    return host == null ? null : host.videoView();
  }

  public PlaybackController controller() {
    VideoView v = videoView();
    return v == null ? null : v.controller();
  }

  public Player player() {
    PlaybackController c = controller();
    return c == null ? null : c.player();
  }

  public MediaSource dataSource() {
    VideoView v = videoView();
    return v == null ? null : v.getDataSource();
  }

  public boolean isLocked() {
    return host != null && host.isLocked();
  }

  public void startPlayback() {
    VideoView v = videoView();
    if (v != null) v.startPlayback();
  }

  final void bindLayerHost(VideoLayerHost layerHost) {
    host = layerHost;
    onBindLayerHost(layerHost);
    VideoView v = layerHost.videoView();
    if (v != null) {
      onBindVideoView(v);
      if (v.controller() != null) onBindPlaybackController(v.controller());
    }
  }

  protected void onBindLayerHost(VideoLayerHost layerHost) {
  }

  protected void onBindVideoView(VideoView videoView) {
  }

  protected void onBindPlaybackController(PlaybackController controller) {
  }

  protected void onUnbindPlaybackController(PlaybackController controller) {
  }

  protected void onVideoViewBindDataSource(MediaSource dataSource) {
  }

  protected void onVideoViewRefreshDataSource(MediaSource dataSource) {
  }

  protected void onVideoViewClick(VideoView videoView) {
  }

  protected void onVideoViewPlaySceneChanged(int lastPlayScene, int currentPlayScene) {
  }

  protected void onLayerHostLockStateChanged(boolean locked) {
  }
}
