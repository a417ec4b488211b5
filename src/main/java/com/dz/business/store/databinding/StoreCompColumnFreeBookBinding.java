/*
 * Typed inflate and bind entry points for the store_comp_column_free_book layout. Each convenience
 * overload supplies DataBindingUtil.getDefaultComponent() and delegates to the overload that takes
 * a component. From there, inflate calls reach ViewDataBinding.inflateInternal and bind calls
 * reach the base bind, each with R.layout.store_comp_column_free_book.
 * StoreCompColumnFreeBookBindingImpl is the subclass that does the binding work.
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

public abstract class StoreCompColumnFreeBookBinding extends ViewDataBinding {
  protected StoreCompColumnFreeBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoreCompColumnFreeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompColumnFreeBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root has no container layout params
    // until a parent is given.
    return ViewDataBinding.<StoreCompColumnFreeBookBinding>inflateInternal(inflater, R.layout.store_comp_column_free_book, null, false, component);
  }

  @NonNull
  public static StoreCompColumnFreeBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompColumnFreeBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root immediately; with false, root only informs
    // its layout params.
    return ViewDataBinding.<StoreCompColumnFreeBookBinding>inflateInternal(inflater, R.layout.store_comp_column_free_book, root, attachToRoot, component);
  }

  public static StoreCompColumnFreeBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompColumnFreeBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view by going through the base bind for this layout id, then casts
    // the result.
    return (StoreCompColumnFreeBookBinding)bind(component, view, R.layout.store_comp_column_free_book);
  }
}
