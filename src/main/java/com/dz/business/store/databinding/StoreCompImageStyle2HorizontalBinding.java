/*
 * Inflates or binds the layout store_comp_image_style2_horizontal and returns its binding. Each
 * overload that takes no component passes DataBindingUtil's default component to the overload that
 * does, and those call ViewDataBinding to inflate the layout or bind an existing view.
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

public abstract class StoreCompImageStyle2HorizontalBinding extends ViewDataBinding {
  protected StoreCompImageStyle2HorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoreCompImageStyle2HorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompImageStyle2HorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given (root null, attachToRoot false), so the returned view is detached, and
    // adding it to a hierarchy is up to the caller.
    return ViewDataBinding.<StoreCompImageStyle2HorizontalBinding>inflateInternal(inflater, R.layout.store_comp_image_style2_horizontal, null, false, component);
  }

  @NonNull
  public static StoreCompImageStyle2HorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompImageStyle2HorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with it false, root only provides
    // layout params for the new view.
    return ViewDataBinding.<StoreCompImageStyle2HorizontalBinding>inflateInternal(inflater, R.layout.store_comp_image_style2_horizontal, root, attachToRoot, component);
  }

  public static StoreCompImageStyle2HorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompImageStyle2HorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a store_comp_image_style2_horizontal layout, because the
    // result is cast to this binding type.
    return (StoreCompImageStyle2HorizontalBinding)bind(component, view, R.layout.store_comp_image_style2_horizontal);
  }
}
