/*
 * Static factories for the store_rank_column_comp binding type, which declares no view fields or
 * variables. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and each bind overload ends in the library's bind, with the result cast to this class. The
 * overloads without a component argument take DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overload that accepts one.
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

public abstract class StoreRankColumnCompBinding extends ViewDataBinding {
  protected StoreRankColumnCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoreRankColumnCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreRankColumnCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, so layout params set on it
    // in the XML are not applied.
    return ViewDataBinding.<StoreRankColumnCompBinding>inflateInternal(inflater, R.layout.store_rank_column_comp, null, false, component);
  }

  @NonNull
  public static StoreRankColumnCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreRankColumnCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreRankColumnCompBinding>inflateInternal(inflater, R.layout.store_rank_column_comp, root, attachToRoot, component);
  }

  public static StoreRankColumnCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreRankColumnCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreRankColumnCompBinding)bind(component, view, R.layout.store_rank_column_comp);
  }
}
