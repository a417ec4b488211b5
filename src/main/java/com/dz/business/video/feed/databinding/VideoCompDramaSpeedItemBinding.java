/*
 * Gives typed access to the video_comp_drama_speed_item layout, whose only exposed view is the
 * TextView tvName. Callers inflate it fresh or bind an existing tree from the same layout. Every
 * overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The default DataBindingComponent from DataBindingUtil stands in whenever no component is
 * passed.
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

public abstract class VideoCompDramaSpeedItemBinding extends ViewDataBinding {
  /**
   * Final field, assigned once by the constructor.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The subclass supplies tvName from slot 1 of its bindings array.
   */
  protected VideoCompDramaSpeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Returns an unattached root with no parent layout params.
   */
  @NonNull
  public static VideoCompDramaSpeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCompDramaSpeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoCompDramaSpeedItemBinding>inflateInternal(inflater, R.layout.video_comp_drama_speed_item, null, false, component);
  }

  /**
   * root provides layout params, and the tree is added to it only if attachToRoot is true.
   */
  @NonNull
  public static VideoCompDramaSpeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCompDramaSpeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCompDramaSpeedItemBinding>inflateInternal(inflater, R.layout.video_comp_drama_speed_item, root, attachToRoot, component);
  }

  /**
   * The view must be inflated from this layout, because the bind is resolved by this layout id.
   */
  public static VideoCompDramaSpeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCompDramaSpeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoCompDramaSpeedItemBinding)bind(component, view, R.layout.video_comp_drama_speed_item);
  }
}
