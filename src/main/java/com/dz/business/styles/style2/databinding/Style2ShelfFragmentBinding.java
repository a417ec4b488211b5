/*
 * Abstract binding for the shelf fragment layout, exposing three views: a ShelfEditPanelComp, a
 * DzRecyclerView and a DzSmartRefreshLayout. The implementation passes them to the constructor in
 * that order, and they stay fixed for the binding's life. The static inflate and bind overloads
 * supply DataBindingUtil's default component when none is given. They then hand off to the
 * deprecated variants, which pass this layout's id to the library.
 */
package com.dz.business.styles.style2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.shelf.ui.component.ShelfEditPanelComp;
import com.dz.business.styles.style2.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class Style2ShelfFragmentBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped bindings.
   */
  @NonNull
  public final ShelfEditPanelComp bottomLayout;

  @NonNull
  public final DzRecyclerView drv;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  /**
   * The argument order must match the implementation's casts of bindings[1], [2] and [3].
   */
  protected Style2ShelfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ShelfEditPanelComp bottomLayout, DzRecyclerView drv, DzSmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.drv = drv;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static Style2ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Style2ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root with no parent.
    return ViewDataBinding.<Style2ShelfFragmentBinding>inflateInternal(inflater, R.layout.style2_shelf_fragment, null, false, component);
  }

  @NonNull
  public static Style2ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Style2ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only informs the layout params.
    return ViewDataBinding.<Style2ShelfFragmentBinding>inflateInternal(inflater, R.layout.style2_shelf_fragment, root, attachToRoot, component);
  }

  public static Style2ShelfFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Style2ShelfFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout.
    return (Style2ShelfFragmentBinding)bind(component, view, R.layout.style2_shelf_fragment);
  }
}
