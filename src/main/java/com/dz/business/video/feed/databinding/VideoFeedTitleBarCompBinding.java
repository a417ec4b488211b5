/*
 * Exposes the two id-bearing views of the video_feed_title_bar_comp layout, ivBack and ivHd, both
 * ImageViews, as typed final fields. The inflate overloads create the tree from that layout and
 * the bind overloads wrap an existing one. The data binding library builds the concrete subclass,
 * which passes the two views to the protected constructor. Overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated forms that name the layout.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;

public abstract class VideoFeedTitleBarCompBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHd;

  /**
   * ivBack and ivHd share a type, so swapping them in the subclass's argument list would compile
   * and bind each field to the other view.
   */
  protected VideoFeedTitleBarCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivHd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHd = ivHd;
  }

  @NonNull
  public static VideoFeedTitleBarCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedTitleBarCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedTitleBarCompBinding>inflateInternal(inflater, R.layout.video_feed_title_bar_comp, null, false, component);
  }

  @NonNull
  public static VideoFeedTitleBarCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A given parent lends its layout parameters to the new root, which is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedTitleBarCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedTitleBarCompBinding>inflateInternal(inflater, R.layout.video_feed_title_bar_comp, root, attachToRoot, component);
  }

  public static VideoFeedTitleBarCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedTitleBarCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here decides which binding class the library builds for the given view.
    return (VideoFeedTitleBarCompBinding)bind(component, view, R.layout.video_feed_title_bar_comp);
  }
}
