/*
 * Gives typed access to the video_comp_drama_speed_dialog layout, exposing the ImageView ivClose
 * and the DzRecyclerView field rv. Views come from a fresh inflation or from binding a tree
 * already built from this layout. Each overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. If no component is given, the default
 * DataBindingComponent from DataBindingUtil is used. VideoCompDramaSpeedDialogBindingImpl finds
 * both views in the tree and passes them to the constructor.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class VideoCompDramaSpeedDialogBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are assigned once in the constructor.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DzRecyclerView rv;

  /**
   * The subclass passes views in slot order, so ivClose comes first and rv second.
   */
  protected VideoCompDramaSpeedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rv = rv;
  }

  /**
   * Inflates without a parent; the root needs to be added to a container before it is shown.
   */
  @NonNull
  public static VideoCompDramaSpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCompDramaSpeedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoCompDramaSpeedDialogBinding>inflateInternal(inflater, R.layout.video_comp_drama_speed_dialog, null, false, component);
  }

  /**
   * attachToRoot decides whether the tree is added to root now or root only provides layout
   * params.
   */
  @NonNull
  public static VideoCompDramaSpeedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCompDramaSpeedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCompDramaSpeedDialogBinding>inflateInternal(inflater, R.layout.video_comp_drama_speed_dialog, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from this same layout, because the lookup is keyed by this layout id.
   */
  public static VideoCompDramaSpeedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCompDramaSpeedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoCompDramaSpeedDialogBinding)bind(component, view, R.layout.video_comp_drama_speed_dialog);
  }
}
