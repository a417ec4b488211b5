/*
 * Holds the arrow icon, leading icon, hint container and title text of the bottom hint layout,
 * with static entry points to inflate that layout or wrap an existing inflated view. Overloads
 * without a component argument forward to the component-taking ones with DataBindingUtil's default
 * component, and those pass the layout resource to the library. All four fields are final and set
 * once by the protected constructor.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;

public abstract class VideoFeedCompBottomHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A LinearLayout, so callers can show, hide or click the whole hint group through this one
   * reference.
   */
  @NonNull
  public final LinearLayout llGroupHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views must arrive in this order; ivArrow and ivIcon share a type, so swapping them
   * would compile but mix up the two icons.
   */
  protected VideoFeedCompBottomHintBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, ImageView ivIcon, LinearLayout llGroupHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llGroupHint = llGroupHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VideoFeedCompBottomHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached hint view with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedCompBottomHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the caller is responsible for adding the root to a
    // container.
    return ViewDataBinding.<VideoFeedCompBottomHintBinding>inflateInternal(inflater, R.layout.video_feed_comp_bottom_hint, null, false, component);
  }

  @NonNull
  public static VideoFeedCompBottomHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root gives the hint root matching layout params; attachToRoot chooses whether it
    // is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedCompBottomHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedCompBottomHintBinding>inflateInternal(inflater, R.layout.video_feed_comp_bottom_hint, root, attachToRoot, component);
  }

  public static VideoFeedCompBottomHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedCompBottomHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from this layout, because the library selects the binding type from its
    // layout id.
    return (VideoFeedCompBottomHintBinding)bind(component, view, R.layout.video_feed_comp_bottom_hint);
  }
}
