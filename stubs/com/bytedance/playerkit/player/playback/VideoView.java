// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: the view a video plays
// in. It holds the display view (a TextureView or SurfaceView, left empty as nothing is decoded),
// the layer host above it, the data source and the controller that plays it.
package com.bytedance.playerkit.player.playback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import android.widget.FrameLayout;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.source.MediaSource;

public class VideoView extends FrameLayout {
  public static final int DISPLAY_VIEW_TYPE_TEXTURE_VIEW = 0;
  public static final int DISPLAY_VIEW_TYPE_SURFACE_VIEW = 1;

  private View displayView;
  private VideoLayerHost layerHost;
  private PlaybackController controller;
  private MediaSource dataSource;
  private boolean looping;
  private boolean autoPlay = true;

  public VideoView(Context context) {
    this(context, null);
  }

  public VideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    selectDisplayView(DISPLAY_VIEW_TYPE_TEXTURE_VIEW);
    setOnClickListener(v -> {
      if (layerHost != null) layerHost.notifyVideoViewClick(this);
    });
  }

  public void selectDisplayView(int type) {
    if (displayView != null) removeView(displayView);
    displayView = type == DISPLAY_VIEW_TYPE_SURFACE_VIEW ? new SurfaceView(getContext()) : new TextureView(getContext());
    addView(displayView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /** No frame is decoded, so the display shows black, as a player does before its first frame. */
  @Override
  protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
    if (child != displayView) return super.drawChild(canvas, child, drawingTime);
    canvas.save();
    canvas.clipRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
    canvas.drawColor(Color.BLACK);
    canvas.restore();
    return false;
  }

  /** How frames would be fitted into the view; with no frames drawn there is nothing to fit. */
  public void setDisplayMode(int displayMode) {
  }

  public View getDisplayView() {
    return displayView;
  }

  public void setDisplayViewMargin(int left, int top, int right, int bottom) {
    LayoutParams lp = (LayoutParams) displayView.getLayoutParams();
    lp.setMargins(left, top, right, bottom);
    displayView.setLayoutParams(lp);
  }

  public boolean isLooping() {
    return looping;
  }

  public void setLooping(boolean looping) {
    this.looping = looping;
    Player player = player();
    if (player != null) player.setLooping(looping);
  }

  /** Whether a feed starts this view's playback as soon as its page is selected. */
  public boolean isAutoPlay() {
    return autoPlay;
  }

  public void setAutoPlay(boolean autoPlay) {
    this.autoPlay = autoPlay;
  }

  public VideoLayerHost layerHost() {
    return layerHost;
  }

  void setLayerHost(VideoLayerHost host) {
    if (layerHost != null) removeView(layerHost.hostView());
    layerHost = host;
    addView(host.hostView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public PlaybackController controller() {
    return controller;
  }

  public Player player() {
    return controller == null ? null : controller.player();
  }

  public MediaSource getDataSource() {
    return dataSource;
  }

  public void bindDataSource(MediaSource source) {
    dataSource = source;
    if (layerHost != null) layerHost.notifyBindDataSource(source);
  }

  /** The same media with new extras: the layers read them again, playback goes on. */
  public void refreshDataSource(MediaSource source) {
    dataSource = source;
    if (layerHost != null) layerHost.notifyRefreshDataSource(source);
  }

  public void startPlayback() {
    if (controller != null) controller.startPlayback();
  }

  public void pausePlayback() {
    if (controller != null) controller.pausePlayback();
  }

  public void stopPlayback() {
    if (controller != null) controller.stopPlayback();
  }

  void bindController(PlaybackController c) {
    controller = c;
    if (layerHost != null) layerHost.notifyBindController(c);
  }

  void unbindController(PlaybackController c) {
    if (controller != c) return;
    if (layerHost != null) layerHost.notifyUnbindController(c);
    controller = null;
  }
}
