/*
 * Pairs the store_comp_book_list_group_book layout with a ViewDataBinding subtype. Each inflate
 * overload finishes in inflateInternal with that layout id, and each bind overload wraps a view
 * already inflated from that layout. Overloads lacking a component argument pass DataBindingUtil's
 * default component on.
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

public abstract class StoreCompBookListGroupBookBinding extends ViewDataBinding {
  protected StoreCompBookListGroupBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoreCompBookListGroupBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent, and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompBookListGroupBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<StoreCompBookListGroupBookBinding>inflateInternal(inflater, R.layout.store_comp_book_list_group_book, null, false, component);
  }

  @NonNull
  public static StoreCompBookListGroupBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompBookListGroupBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to a non-null root; false lets root supply only layout
    // params.
    return ViewDataBinding.<StoreCompBookListGroupBookBinding>inflateInternal(inflater, R.layout.store_comp_book_list_group_book, root, attachToRoot, component);
  }

  public static StoreCompBookListGroupBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompBookListGroupBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from store_comp_book_list_group_book.
    return (StoreCompBookListGroupBookBinding)bind(component, view, R.layout.store_comp_book_list_group_book);
  }
}
