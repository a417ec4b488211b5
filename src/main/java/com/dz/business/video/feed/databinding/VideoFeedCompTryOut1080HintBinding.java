/*
 * Holds typed references to the four views of the video_feed_comp_try_out1080_hint layout: a
 * LinearLayout named llRoot and three TextViews, so callers read them without findViewById. The
 * static inflate overloads create a new view tree and the bind overloads wrap one that exists.
 * Each route ends in the data binding library, which chooses the concrete subclass by layout id
 * and calls the protected constructor. The forms without a component argument fill in
 * DataBindingUtil's default component before delegating.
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

public abstract class VideoFeedCompTryOut1080HintBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the slot order 1 to 4 of the subclass's bindings array, so adding a field
   * means changing this list and that slot table together.
   */
  protected VideoFeedCompTryOut1080HintBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRoot, TextView tvAction, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvAction = tvAction;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VideoFeedCompTryOut1080HintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedCompTryOut1080HintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedCompTryOut1080HintBinding>inflateInternal(inflater, R.layout.video_feed_comp_try_out1080_hint, null, false, component);
  }

  @NonNull
  public static VideoFeedCompTryOut1080HintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new root to the given parent during inflation. With false, the
    // parent only supplies layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedCompTryOut1080HintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedCompTryOut1080HintBinding>inflateInternal(inflater, R.layout.video_feed_comp_try_out1080_hint, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating one; the library resolves the
   * binding class from this layout's id.
   */
  public static VideoFeedCompTryOut1080HintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedCompTryOut1080HintBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoFeedCompTryOut1080HintBinding)bind(component, view, R.layout.video_feed_comp_try_out1080_hint);
  }
}
