/*
 * Exposes the nine id-bearing views of the video_feed_play_detail_activity layout as typed final
 * fields. Five fields use project component types and four use Android views: a FrameLayout, an
 * ImageView, a LinearLayout and a plain View. An instance is created by an inflate overload or
 * attached to an existing tree by bind, and in both cases the data binding library builds the
 * concrete subclass, which feeds the views into the protected constructor. Overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated ones, which are
 * the only place the layout resource is named.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;
import com.dz.business.video.feed.detail.ui.component.EnterAlertComp;
import com.dz.business.video.feed.detail.ui.component.VideoTitleBarComp;
import com.dz.business.video.feed.detail.ui.component.ad.VideoBottomAdComp;
import com.dz.business.video.feed.ui.compnent.SpeedGuideComp;
import com.dz.business.video.ui.component.comp.VideoPlayerComp;

public abstract class VideoFeedPlayDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final VideoBottomAdComp bottomAdComp;

  @NonNull
  public final EnterAlertComp enterAlertComp;

  @NonNull
  public final FrameLayout flAdPendant;

  @NonNull
  public final ImageView ivBottomSlogan;

  @NonNull
  public final LinearLayout llSpeedTip;

  @NonNull
  public final SpeedGuideComp speedGuideComp;

  @NonNull
  public final VideoTitleBarComp titleBar;

  @NonNull
  public final View vTopLine;

  @NonNull
  public final VideoPlayerComp videoPlayerComp;

  /**
   * The nine views arrive in the order of slots 1 to 9 of the subclass's bindings array. Keep the
   * parameter list, the assignments and that slot table in the same order. A view swapped between
   * two parameters of the same type would compile and silently bind the wrong view.
   */
  protected VideoFeedPlayDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoBottomAdComp bottomAdComp, EnterAlertComp enterAlertComp, FrameLayout flAdPendant, ImageView ivBottomSlogan, LinearLayout llSpeedTip, SpeedGuideComp speedGuideComp, VideoTitleBarComp titleBar, View vTopLine, VideoPlayerComp videoPlayerComp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAdComp = bottomAdComp;
    this.enterAlertComp = enterAlertComp;
    this.flAdPendant = flAdPendant;
    this.ivBottomSlogan = ivBottomSlogan;
    this.llSpeedTip = llSpeedTip;
    this.speedGuideComp = speedGuideComp;
    this.titleBar = titleBar;
    this.vTopLine = vTopLine;
    this.videoPlayerComp = videoPlayerComp;
  }

  @NonNull
  public static VideoFeedPlayDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedPlayDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the root comes back detached, ready for a caller to place it,
    // for example with an activity's setContentView.
    return ViewDataBinding.<VideoFeedPlayDetailActivityBinding>inflateInternal(inflater, R.layout.video_feed_play_detail_activity, null, false, component);
  }

  @NonNull
  public static VideoFeedPlayDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the root to the given parent during inflation. With false, the parent
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedPlayDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedPlayDetailActivityBinding>inflateInternal(inflater, R.layout.video_feed_play_detail_activity, root, attachToRoot, component);
  }

  public static VideoFeedPlayDetailActivityBinding bind(@NonNull View view) {
    // Wraps a tree inflated elsewhere; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedPlayDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here is what the library uses to choose the binding class, so it must be the
    // same resource the inflate overloads use.
    return (VideoFeedPlayDetailActivityBinding)bind(component, view, R.layout.video_feed_play_detail_activity);
  }
}
