/*
 * Typed handle on the video_player_comp layout that holds its refresh header, refresh layout and
 * short-video scene view as final fields. The static inflate and bind methods create it. Each
 * passes the default component on to a deprecated overload, and that overload gives the layout id
 * to ViewDataBinding.
 */
package com.dz.business.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoSceneView;
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.video.R;
import com.dz.business.video.ui.component.comp.VideoRefreshHeader;

public abstract class VideoPlayerCompBinding extends ViewDataBinding {
  @NonNull
  public final VideoRefreshHeader refreshHeader;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final ShortVideoSceneView sceneView;

  /**
   * The fields are set only here, from the views the subclass finds by id. _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected VideoPlayerCompBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoRefreshHeader refreshHeader, DzSmartRefreshLayout refreshLayout, ShortVideoSceneView sceneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.sceneView = sceneView;
  }

  @NonNull
  public static VideoPlayerCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<VideoPlayerCompBinding>inflateInternal(inflater, R.layout.video_player_comp, null, false, component);
  }

  @NonNull
  public static VideoPlayerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent, attachToRoot decides whether the root is added to it; the binding is returned
    // either way.
    return ViewDataBinding.<VideoPlayerCompBinding>inflateInternal(inflater, R.layout.video_player_comp, root, attachToRoot, component);
  }

  public static VideoPlayerCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds because the mapper builds
    // VideoPlayerCompBindingImpl for this layout id, and it throws when the view's tag names
    // another layout.
    return (VideoPlayerCompBinding)bind(component, view, R.layout.video_player_comp);
  }
}
