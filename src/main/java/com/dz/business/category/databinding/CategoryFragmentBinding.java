/*
 * Holds typed references to the five id'd views of category_fragment, with static ways to inflate
 * that layout or bind an existing view. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. Those overloads go through
 * ViewDataBinding, which picks the concrete binding from the registered mappers.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.category.R;

public abstract class CategoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llCategory;

  @NonNull
  public final android.widget.LinearLayout llTwoCategory;

  @NonNull
  public final android.widget.LinearLayout llStatus;

  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvBooks;

  /**
   * The subclass passes the views in this order after finding them in the inflated tree, and 0 for
   * _localFieldCount; the fields are final, so the references never change.
   */
  protected CategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llCategory, android.widget.LinearLayout llTwoCategory, android.widget.LinearLayout llStatus, com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout, com.dz.foundation.ui.view.recycler.DzRecyclerView rvBooks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCategory = llCategory;
    this.llTwoCategory = llTwoCategory;
    this.llStatus = llStatus;
    this.refreshLayout = refreshLayout;
    this.rvBooks = rvBooks;
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached and is given no
    // parent layout params.
    return ViewDataBinding.<CategoryFragmentBinding>inflateInternal(inflater, R.layout.category_fragment, null, false, component);
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<CategoryFragmentBinding>inflateInternal(inflater, R.layout.category_fragment, root, attachToRoot, component);
  }

  public static CategoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the mapper for R.layout.category_fragment, which throws if the view's tag
    // is missing or differs from the expected one; the result is then cast to this type.
    return (CategoryFragmentBinding)bind(component, view, R.layout.category_fragment);
  }
}
