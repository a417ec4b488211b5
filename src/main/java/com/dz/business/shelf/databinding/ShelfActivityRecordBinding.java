/*
 * Gives typed access to the six id-bearing views of the shelf_activity_record layout. Each inflate
 * overload without a component passes the default DataBindingComponent to its counterpart that
 * takes one, which calls inflateInternal with the layout id. The bind overloads instead attach to
 * a view that is already inflated. The concrete subclass finds the views and passes them to the
 * protected constructor, so the public fields are set once and never change.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dz.business.shelf.R;
import com.dz.business.shelf.ui.component.ReadRecordDeleteComp;
import com.dz.business.video.feed.detail.ui.component.VideoTitleBarComp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;

/**
 * Abstract: instances come from inflate or bind, which return the concrete subclass for this
 * layout.
 */
public abstract class ShelfActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPush;

  @NonNull
  public final ReadRecordDeleteComp readRecordDelete;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final VideoTitleBarComp titleBar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Receives views that the subclass has already looked up; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ShelfActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flPush, ReadRecordDeleteComp readRecordDelete, DzTabBar tabBar, VideoTitleBarComp titleBar, TextView tvEdit, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPush = flPush;
    this.readRecordDelete = readRecordDelete;
    this.tabBar = tabBar;
    this.titleBar = titleBar;
    this.tvEdit = tvEdit;
    this.vp = vp;
  }

  @NonNull
  public static ShelfActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the caller to add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ShelfActivityRecordBinding>inflateInternal(inflater, R.layout.shelf_activity_record, null, false, component);
  }

  @NonNull
  public static ShelfActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the root is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the other overloads, so every inflate path yields the same view set.
    return ViewDataBinding.<ShelfActivityRecordBinding>inflateInternal(inflater, R.layout.shelf_activity_record, root, attachToRoot, component);
  }

  public static ShelfActivityRecordBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, such as by setContentView; it must be the root of
    // shelf_activity_record.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ShelfActivityRecordBinding)bind(component, view, R.layout.shelf_activity_record);
  }
}
