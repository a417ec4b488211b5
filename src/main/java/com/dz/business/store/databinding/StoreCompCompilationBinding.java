/*
 * Typed inflate and bind entry points for the store_comp_compilation layout. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to their component-taking twins.
 * Those twins call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.store_comp_compilation, so all entry points share one layout id.
 * StoreCompCompilationBindingImpl extends this type.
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

public abstract class StoreCompCompilationBinding extends ViewDataBinding {
  protected StoreCompCompilationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoreCompCompilationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompCompilationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null and nothing is attached, the root is returned without container
    // layout params.
    return ViewDataBinding.<StoreCompCompilationBinding>inflateInternal(inflater, R.layout.store_comp_compilation, null, false, component);
  }

  @NonNull
  public static StoreCompCompilationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompCompilationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root as well as returned inside the
    // binding.
    return ViewDataBinding.<StoreCompCompilationBinding>inflateInternal(inflater, R.layout.store_comp_compilation, root, attachToRoot, component);
  }

  public static StoreCompCompilationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompCompilationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id around a view inflated elsewhere, and
    // the cast narrows it to this type.
    return (StoreCompCompilationBinding)bind(component, view, R.layout.store_comp_compilation);
  }
}
