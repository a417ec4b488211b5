/*
 * Exposes the views of the video_feed_comp_preview_play_hint layout as typed final fields: a root
 * LinearLayout and three TextViews. An instance comes from an inflate overload, which creates the
 * view tree, or from bind, which attaches to a tree that is already inflated. Both routes end in
 * the data binding library, which builds the concrete subclass and hands the views to the
 * protected constructor. The overloads without a component argument supply the library's default
 * component and delegate, so only the deprecated overloads name the layout resource.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;

public abstract class VideoFeedCompPreviewPlayHintBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootPreviewPlayHint;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the four views in this parameter order from its bindings array.
   * _localFieldCount is how many observable fields the subclass tracks, and it passes zero for
   * this layout.
   */
  protected VideoFeedCompPreviewPlayHintBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRootPreviewPlayHint, TextView tvAction, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootPreviewPlayHint = llRootPreviewPlayHint;
    this.tvAction = tvAction;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VideoFeedCompPreviewPlayHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedCompPreviewPlayHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, and
    // LayoutInflater applies no layout parameters from a container.
    return ViewDataBinding.<VideoFeedCompPreviewPlayHintBinding>inflateInternal(inflater, R.layout.video_feed_comp_preview_play_hint, null, false, component);
  }

  @NonNull
  public static VideoFeedCompPreviewPlayHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedCompPreviewPlayHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedCompPreviewPlayHintBinding>inflateInternal(inflater, R.layout.video_feed_comp_preview_play_hint, root, attachToRoot, component);
  }

  public static VideoFeedCompPreviewPlayHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedCompPreviewPlayHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing tree instead of inflating a new one; the library picks the binding
    // class from the layout id given here.
    return (VideoFeedCompPreviewPlayHintBinding)bind(component, view, R.layout.video_feed_comp_preview_play_hint);
  }
}
