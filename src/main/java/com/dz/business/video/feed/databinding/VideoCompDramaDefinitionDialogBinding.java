/*
 * Gives typed access to the video_comp_drama_definition_dialog layout, whose only exposed view is
 * the DzRecyclerView field rv. Callers either inflate a new view tree or wrap a tree that is
 * already inflated. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload ends in ViewDataBinding.bind, always with this one layout id. When no component is
 * passed, the default DataBindingComponent from DataBindingUtil is used.
 * VideoCompDramaDefinitionDialogBindingImpl finds rv in the tree and hands it to the constructor.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class VideoCompDramaDefinitionDialogBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final DzRecyclerView rv;

  /**
   * Only subclasses call this, after they have scanned the tree; _localFieldCount is the number of
   * observable fields the base class must watch.
   */
  protected VideoCompDramaDefinitionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static VideoCompDramaDefinitionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCompDramaDefinitionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoCompDramaDefinitionDialogBinding>inflateInternal(inflater, R.layout.video_comp_drama_definition_dialog, null, false, component);
  }

  /**
   * With attachToRoot true the tree is added to root at once; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static VideoCompDramaDefinitionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCompDramaDefinitionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCompDramaDefinitionDialogBinding>inflateInternal(inflater, R.layout.video_comp_drama_definition_dialog, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from this layout, because the base bind looks it up by that
   * layout id.
   */
  public static VideoCompDramaDefinitionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCompDramaDefinitionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoCompDramaDefinitionDialogBinding)bind(component, view, R.layout.video_comp_drama_definition_dialog);
  }
}
