/*
 * Typed handle on the video_progress_bar_comp layout. It holds the current-progress and duration
 * text views, a divider view and a VideoSeekBar. The static inflate and bind methods create it,
 * and each short overload passes the default component to a deprecated overload, which hands the
 * layout id to ViewDataBinding.
 */
package com.dz.business.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.dz.business.video.ui.component.comp.VideoSeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.R;

public abstract class VideoProgressBarCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentProgress;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView duration;

  @NonNull
  public final VideoSeekBar seekBar;

  /**
   * The fields are assigned once, from the views the subclass finds by id, in the order
   * currentProgress, divider, duration, seekBar.
   */
  protected VideoProgressBarCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView currentProgress, View divider, TextView duration, VideoSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentProgress = currentProgress;
    this.divider = divider;
    this.duration = duration;
    this.seekBar = seekBar;
  }

  @NonNull
  public static VideoProgressBarCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoProgressBarCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return ViewDataBinding.<VideoProgressBarCompBinding>inflateInternal(inflater, R.layout.video_progress_bar_comp, null, false, component);
  }

  @NonNull
  public static VideoProgressBarCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoProgressBarCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; the binding is returned in
    // both cases.
    return ViewDataBinding.<VideoProgressBarCompBinding>inflateInternal(inflater, R.layout.video_progress_bar_comp, root, attachToRoot, component);
  }

  public static VideoProgressBarCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoProgressBarCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building VideoProgressBarCompBindingImpl for this layout id. A
    // view tagged for a different layout makes the mapper throw instead.
    return (VideoProgressBarCompBinding)bind(component, view, R.layout.video_progress_bar_comp);
  }
}
