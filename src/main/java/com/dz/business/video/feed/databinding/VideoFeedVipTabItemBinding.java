/*
 * Exposes the single TextView of the video_feed_vip_tab_item layout as a final field. The static
 * inflate methods build that layout and bind wraps an existing view of it; the data binding
 * library creates the concrete subclass for the layout id, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;

public abstract class VideoFeedVipTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabName;

  /**
   * Stores the one view the subclass found; the field never changes afterward.
   */
  protected VideoFeedVipTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabName = tvTabName;
  }

  @NonNull
  public static VideoFeedVipTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedVipTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the returned view is not yet in any container.
    return ViewDataBinding.<VideoFeedVipTabItemBinding>inflateInternal(inflater, R.layout.video_feed_vip_tab_item, null, false, component);
  }

  @NonNull
  public static VideoFeedVipTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedVipTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root right away.
    return ViewDataBinding.<VideoFeedVipTabItemBinding>inflateInternal(inflater, R.layout.video_feed_vip_tab_item, root, attachToRoot, component);
  }

  public static VideoFeedVipTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedVipTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned for this layout id to this type.
    return (VideoFeedVipTabItemBinding)bind(component, view, R.layout.video_feed_vip_tab_item);
  }
}
