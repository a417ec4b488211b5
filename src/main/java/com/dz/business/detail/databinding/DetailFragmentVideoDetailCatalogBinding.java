/*
 * Gives typed access to the layout detail_fragment_video_detail_catalog, which holds two
 * DzRecyclerView fields, drv and rvTopTab, set once by the constructor. Callers inflate the layout
 * through one of the inflate overloads or attach to an existing view with bind. Overloads without
 * a component pass DataBindingUtil's default component on to the deprecated forms, which call into
 * ViewDataBinding with this layout id.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class DetailFragmentVideoDetailCatalogBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView drv;

  @NonNull
  public final DzRecyclerView rvTopTab;

  /**
   * Both recyclers are required to be non-null and stay fixed for the life of the binding.
   */
  public DetailFragmentVideoDetailCatalogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView drv, DzRecyclerView rvTopTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
    this.rvTopTab = rvTopTab;
  }

  @NonNull
  public static DetailFragmentVideoDetailCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentVideoDetailCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached and its root's layout_ attributes are not applied.
    return ViewDataBinding.<DetailFragmentVideoDetailCatalogBinding>inflateInternal(inflater, R.layout.detail_fragment_video_detail_catalog, null, false, component);
  }

  @NonNull
  public static DetailFragmentVideoDetailCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the inflated view takes its layout params from root even if attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentVideoDetailCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailFragmentVideoDetailCatalogBinding>inflateInternal(inflater, R.layout.detail_fragment_video_detail_catalog, root, attachToRoot, component);
  }

  public static DetailFragmentVideoDetailCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailFragmentVideoDetailCatalogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from detail_fragment_video_detail_catalog for the cast to
    // hold.
    return (DetailFragmentVideoDetailCatalogBinding)bind(component, view, R.layout.detail_fragment_video_detail_catalog);
  }
}
