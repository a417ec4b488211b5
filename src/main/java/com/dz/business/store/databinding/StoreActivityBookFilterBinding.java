/*
 * Typed access to the store_activity_book_filter layout: a DzSmartRefreshLayout, a DzRecyclerView
 * and a DzTitleBar, held as final fields. Every static inflate or bind overload ends in the
 * ViewDataBinding helpers with layout R.layout.store_activity_book_filter. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * take the component explicitly. The views arrive through the protected constructor, already found
 * in the inflated tree.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzTitleBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class StoreActivityBookFilterBinding extends ViewDataBinding {
  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTitleBar titleBar;

  /**
   * The argument order refreshLayout, rv, titleBar fixes which located view lands in which field.
   * _localFieldCount counts observed fields.
   */
  protected StoreActivityBookFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, DzSmartRefreshLayout refreshLayout, DzRecyclerView rv, DzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static StoreActivityBookFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest entry point: no parent and the default component, delegating to the two-argument
    // form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreActivityBookFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned unattached, and its root
    // layout params are not applied.
    return ViewDataBinding.<StoreActivityBookFilterBinding>inflateInternal(inflater, R.layout.store_activity_book_filter, null, false, component);
  }

  @NonNull
  public static StoreActivityBookFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreActivityBookFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root during inflation.
    return ViewDataBinding.<StoreActivityBookFilterBinding>inflateInternal(inflater, R.layout.store_activity_book_filter, root, attachToRoot, component);
  }

  public static StoreActivityBookFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreActivityBookFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the store_activity_book_filter layout id, so view is expected to be the root
    // of that layout.
    return (StoreActivityBookFilterBinding)bind(component, view, R.layout.store_activity_book_filter);
  }
}
