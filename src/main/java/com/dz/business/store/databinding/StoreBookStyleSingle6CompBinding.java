/*
 * Base type for the single6 layout, which exposes no child views, only the root held by
 * ViewDataBinding. Each static inflate and bind overload ends in a library call carrying
 * R.layout.store_book_style_single6_comp. The forms without a component argument pass
 * DataBindingUtil's default component to the deprecated forms.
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

public abstract class StoreBookStyleSingle6CompBinding extends ViewDataBinding {
  /**
   * Protected, so it is reachable only from this package or from a subclass such as the concrete
   * binding.
   */
  protected StoreBookStyleSingle6CompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoreBookStyleSingle6CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyleSingle6CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not attached and gets no parent layout params.
    return ViewDataBinding.<StoreBookStyleSingle6CompBinding>inflateInternal(inflater, R.layout.store_book_style_single6_comp, null, false, component);
  }

  @NonNull
  public static StoreBookStyleSingle6CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyleSingle6CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleSingle6CompBinding>inflateInternal(inflater, R.layout.store_book_style_single6_comp, root, attachToRoot, component);
  }

  public static StoreBookStyleSingle6CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookStyleSingle6CompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that the framework builds for this layout id.
    return (StoreBookStyleSingle6CompBinding)bind(component, view, R.layout.store_book_style_single6_comp);
  }
}
