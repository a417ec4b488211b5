/*
 * Inflates or binds the layout store_comp_image_style and returns its binding. Each overload that
 * has no component argument passes DataBindingUtil's default component to the overload that takes
 * one, and those call ViewDataBinding to do the inflating or binding.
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

public abstract class StoreCompImageStyleBinding extends ViewDataBinding {
  protected StoreCompImageStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoreCompImageStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompImageStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent (root null, attachToRoot false), so it comes back
    // detached and the caller attaches it.
    return ViewDataBinding.<StoreCompImageStyleBinding>inflateInternal(inflater, R.layout.store_comp_image_style, null, false, component);
  }

  @NonNull
  public static StoreCompImageStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompImageStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; otherwise root only gives the
    // layout params.
    return ViewDataBinding.<StoreCompImageStyleBinding>inflateInternal(inflater, R.layout.store_comp_image_style, root, attachToRoot, component);
  }

  public static StoreCompImageStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompImageStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a store_comp_image_style layout, because the binding returned for
    // the view is cast to this type.
    return (StoreCompImageStyleBinding)bind(component, view, R.layout.store_comp_image_style);
  }
}
