/*
 * Binding for the video_feed_order_tip_comp layout, which exposes no views by id; callers reach
 * the tree only through the inherited getRoot. Instances come from the inflate overloads, which
 * create the tree, or from bind, which attaches to an existing one. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated ones that name
 * the layout.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;

public abstract class VideoFeedOrderTipCompBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no id-mapped views, and the subclass passes
   * zero observable fields.
   */
  protected VideoFeedOrderTipCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoFeedOrderTipCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedOrderTipCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedOrderTipCompBinding>inflateInternal(inflater, R.layout.video_feed_order_tip_comp, null, false, component);
  }

  @NonNull
  public static VideoFeedOrderTipCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent only lends layout parameters unless attachToRoot is true, in which case the new
    // root is added to it during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedOrderTipCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedOrderTipCompBinding>inflateInternal(inflater, R.layout.video_feed_order_tip_comp, root, attachToRoot, component);
  }

  /**
   * Looks up nothing beyond the root, since the layout maps no child ids.
   */
  public static VideoFeedOrderTipCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedOrderTipCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoFeedOrderTipCompBinding)bind(component, view, R.layout.video_feed_order_tip_comp);
  }
}
