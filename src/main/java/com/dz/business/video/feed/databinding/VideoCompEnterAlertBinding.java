/*
 * Gives typed access to the video_comp_enter_alert layout, exposing the single TextView tvMsg.
 * Callers either inflate the layout or bind a tree already inflated from it. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and uses
 * DataBindingUtil's default component when none is passed.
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

public abstract class VideoCompEnterAlertBinding extends ViewDataBinding {
  /**
   * Final field, filled once by the constructor.
   */
  @NonNull
  public final TextView tvMsg;

  /**
   * tvMsg comes from slot 1 of the subclass's bindings array.
   */
  protected VideoCompEnterAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until it is added.
   */
  @NonNull
  public static VideoCompEnterAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCompEnterAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoCompEnterAlertBinding>inflateInternal(inflater, R.layout.video_comp_enter_alert, null, false, component);
  }

  /**
   * Adds the tree to root only when attachToRoot is true.
   */
  @NonNull
  public static VideoCompEnterAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCompEnterAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCompEnterAlertBinding>inflateInternal(inflater, R.layout.video_comp_enter_alert, root, attachToRoot, component);
  }

  /**
   * The view must belong to this layout, because binding is keyed by its layout id.
   */
  public static VideoCompEnterAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCompEnterAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoCompEnterAlertBinding)bind(component, view, R.layout.video_comp_enter_alert);
  }
}
