/*
 * Inflates or binds the layout store_comp_header_classsify and returns its binding. Each overload
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one, and those overloads do the work through ViewDataBinding.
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

public abstract class StoreCompHeaderClasssifyBinding extends ViewDataBinding {
  protected StoreCompHeaderClasssifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoreCompHeaderClasssifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompHeaderClasssifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is inflated detached (root null, attachToRoot false), so the caller
    // must add it to a view hierarchy itself.
    return ViewDataBinding.<StoreCompHeaderClasssifyBinding>inflateInternal(inflater, R.layout.store_comp_header_classsify, null, false, component);
  }

  @NonNull
  public static StoreCompHeaderClasssifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompHeaderClasssifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies the layout params.
    return ViewDataBinding.<StoreCompHeaderClasssifyBinding>inflateInternal(inflater, R.layout.store_comp_header_classsify, root, attachToRoot, component);
  }

  public static StoreCompHeaderClasssifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompHeaderClasssifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a store_comp_header_classsify layout, because the result is
    // cast to this binding type.
    return (StoreCompHeaderClasssifyBinding)bind(component, view, R.layout.store_comp_header_classsify);
  }
}
