/*
 * Gives typed access to the video_comp_drama_definition_item layout, exposing three TextViews:
 * tvDes, tvName and tvTips. A caller either inflates a new tree, with or without a parent, or
 * binds a view that was already inflated from this layout. Every overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. Calls without a
 * component fall back to DataBindingUtil's default one. VideoCompDramaDefinitionItemBindingImpl
 * looks up the three views and passes them to the constructor in the order tvDes, tvName, tvTips.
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

public abstract class VideoCompDramaDefinitionItemBinding extends ViewDataBinding {
  /**
   * All three view fields are final and are set only in the constructor.
   */
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameter order must match the order in which the subclass pulls the views out of its bindings
   * array, from slot 1 to slot 3.
   */
  protected VideoCompDramaDefinitionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDes, TextView tvName, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  /**
   * No parent is given here, so the root comes back unattached and without container layout
   * params.
   */
  @NonNull
  public static VideoCompDramaDefinitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCompDramaDefinitionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoCompDramaDefinitionItemBinding>inflateInternal(inflater, R.layout.video_comp_drama_definition_item, null, false, component);
  }

  /**
   * root supplies layout params; the tree joins root only when attachToRoot is true.
   */
  @NonNull
  public static VideoCompDramaDefinitionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCompDramaDefinitionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCompDramaDefinitionItemBinding>inflateInternal(inflater, R.layout.video_comp_drama_definition_item, root, attachToRoot, component);
  }

  /**
   * The view must come from this layout, since the base class binds by this layout id.
   */
  public static VideoCompDramaDefinitionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCompDramaDefinitionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoCompDramaDefinitionItemBinding)bind(component, view, R.layout.video_comp_drama_definition_item);
  }
}
