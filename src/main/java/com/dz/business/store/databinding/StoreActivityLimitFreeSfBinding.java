/*
 * Provides ways to get a binding for the limit-free sf layout, by inflating it or by attaching to
 * an existing tree. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to the overload that takes one. That overload hands R.layout.store_activity_limit_free_sf to
 * ViewDataBinding. The class keeps no view references, so the binding exposes only the root.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.store.R;

public abstract class StoreActivityLimitFreeSfBinding extends ViewDataBinding {
  /**
   * The field count goes straight to ViewDataBinding. The implementation in this package passes 0.
   */
  protected StoreActivityLimitFreeSfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoreActivityLimitFreeSfBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the detached-inflation overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreActivityLimitFreeSfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned tree.
    return ViewDataBinding.<StoreActivityLimitFreeSfBinding>inflateInternal(inflater, R.layout.store_activity_limit_free_sf, null, false, component);
  }

  @NonNull
  public static StoreActivityLimitFreeSfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreActivityLimitFreeSfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<StoreActivityLimitFreeSfBinding>inflateInternal(inflater, R.layout.store_activity_limit_free_sf, root, attachToRoot, component);
  }

  public static StoreActivityLimitFreeSfBinding bind(@NonNull View view) {
    // Matches the inflate overloads by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreActivityLimitFreeSfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only for a view of this layout.
    return (StoreActivityLimitFreeSfBinding)bind(component, view, R.layout.store_activity_limit_free_sf);
  }
}
