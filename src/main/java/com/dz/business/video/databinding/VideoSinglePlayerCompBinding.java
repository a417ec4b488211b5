/*
 * Typed handle on the video_single_player_comp layout that holds its cover ImageView and the
 * player's VideoView. The static inflate and bind methods create it; the short overloads pass the
 * default component to the deprecated ones, which give the layout id to ViewDataBinding.
 */
package com.dz.business.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bytedance.playerkit.player.playback.VideoView;
import com.dz.business.video.R;

public abstract class VideoSinglePlayerCompBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final VideoView videoView;

  /**
   * Both views come from the subclass constructor, which casts them out of the array of views
   * found by id.
   */
  protected VideoSinglePlayerCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.videoView = videoView;
  }

  @NonNull
  public static VideoSinglePlayerCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSinglePlayerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated without a parent, so it is not attached and gets no container layout
    // params.
    return ViewDataBinding.<VideoSinglePlayerCompBinding>inflateInternal(inflater, R.layout.video_single_player_comp, null, false, component);
  }

  @NonNull
  public static VideoSinglePlayerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSinglePlayerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent, attachToRoot chooses whether the root is added to it.
    return ViewDataBinding.<VideoSinglePlayerCompBinding>inflateInternal(inflater, R.layout.video_single_player_comp, root, attachToRoot, component);
  }

  public static VideoSinglePlayerCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoSinglePlayerCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds VideoSinglePlayerCompBindingImpl for this layout
    // id, and it throws when the view's tag names another layout.
    return (VideoSinglePlayerCompBinding)bind(component, view, R.layout.video_single_player_comp);
  }
}
