/*
 * Holds an icon, a hint container and a hint text for the opera hint layout, and offers static
 * inflate and bind entry points for it. Each overload without a component argument forwards to the
 * component-taking one with DataBindingUtil's default component, and only those name the layout
 * resource. The protected constructor stores the three views the concrete subclass finds.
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

public abstract class VideoFeedCompOperaHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Container of the icon and hint text, usable to toggle or click the whole hint at once.
   */
  @NonNull
  public final LinearLayout llGroupHint;

  @NonNull
  public final TextView tvHint;

  /**
   * Argument order must match slots 1 to 3 in the concrete class's id table.
   */
  protected VideoFeedCompOperaHintBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout llGroupHint, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llGroupHint = llGroupHint;
    this.tvHint = tvHint;
  }

  @NonNull
  public static VideoFeedCompOperaHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedCompOperaHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root without layout params until it is added to a container.
    return ViewDataBinding.<VideoFeedCompOperaHintBinding>inflateInternal(inflater, R.layout.video_feed_comp_opera_hint, null, false, component);
  }

  @NonNull
  public static VideoFeedCompOperaHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass the future parent with attachToRoot false to get correct params without adding the view
    // yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedCompOperaHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedCompOperaHintBinding>inflateInternal(inflater, R.layout.video_feed_comp_opera_hint, root, attachToRoot, component);
  }

  public static VideoFeedCompOperaHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedCompOperaHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout; the library picks the binding type by
    // layout id.
    return (VideoFeedCompOperaHintBinding)bind(component, view, R.layout.video_feed_comp_opera_hint);
  }
}
