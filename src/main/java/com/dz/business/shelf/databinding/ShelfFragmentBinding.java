/*
 * Declares typed view handles for the shelf_fragment layout (an edit panel, a recycler view and a
 * refresh layout) and the static ways to get one. Each inflate overload ends in inflateInternal
 * with R.layout.shelf_fragment. Each bind overload ends in the base bind with the same layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.shelf.R;
import com.dz.business.shelf.ui.component.ShelfEditPanelComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class ShelfFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShelfEditPanelComp bottomLayout;

  @NonNull
  public final DzRecyclerView drv;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found, so the fields are set once and stay final.
   */
  protected ShelfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ShelfEditPanelComp bottomLayout, DzRecyclerView drv, DzSmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.drv = drv;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated without being added
    // to any view group.
    return ViewDataBinding.<ShelfFragmentBinding>inflateInternal(inflater, R.layout.shelf_fragment, null, false, component);
  }

  @NonNull
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShelfFragmentBinding>inflateInternal(inflater, R.layout.shelf_fragment, root, attachToRoot, component);
  }

  public static ShelfFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a shelf_fragment layout.
    return (ShelfFragmentBinding)bind(component, view, R.layout.shelf_fragment);
  }
}
