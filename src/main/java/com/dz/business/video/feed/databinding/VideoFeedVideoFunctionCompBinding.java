/*
 * Exposes the three LinearLayouts and the TextView of the video_feed_video_function_comp layout as
 * final typed fields. inflate builds that layout and bind wraps an existing instance of it; the
 * data binding library turns the layout id into the concrete subclass, which fills the fields
 * through the protected constructor. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class VideoFeedVideoFunctionCompBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Only stores the four views; their order must match the arguments the subclass passes.
   */
  protected VideoFeedVideoFunctionCompBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCollect, LinearLayout llShare, LinearLayout llSpeed, TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCollect = llCollect;
    this.llShare = llShare;
    this.llSpeed = llSpeed;
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public static VideoFeedVideoFunctionCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view unattached, so the caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedVideoFunctionCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedVideoFunctionCompBinding>inflateInternal(inflater, R.layout.video_feed_video_function_comp, null, false, component);
  }

  @NonNull
  public static VideoFeedVideoFunctionCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedVideoFunctionCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views join root immediately; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<VideoFeedVideoFunctionCompBinding>inflateInternal(inflater, R.layout.video_feed_video_function_comp, root, attachToRoot, component);
  }

  public static VideoFeedVideoFunctionCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedVideoFunctionCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast from the base type.
    return (VideoFeedVideoFunctionCompBinding)bind(component, view, R.layout.video_feed_video_function_comp);
  }
}
