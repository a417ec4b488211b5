/*
 * Typed inflate and bind entry points for the store_book_empty_comp layout, exposing its ImageView
 * as ivIcon. Public overloads fill in DataBindingUtil.getDefaultComponent() and reach the
 * deprecated ones, which pass the layout id to ViewDataBinding.inflateInternal or bind.
 * StoreBookEmptyCompBindingImpl locates the ImageView during view mapping and hands it to the
 * constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.store.R;

public abstract class StoreBookEmptyCompBinding extends ViewDataBinding {
  /**
   * Filled from the view mapped to R.id.ivIcon. Nothing binds data to it, so its image is set on
   * the view directly.
   */
  @NonNull
  public final ImageView ivIcon;

  protected StoreBookEmptyCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static StoreBookEmptyCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookEmptyCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent means the root gets no layout params from a container.
    return ViewDataBinding.<StoreBookEmptyCompBinding>inflateInternal(inflater, R.layout.store_book_empty_comp, null, false, component);
  }

  @NonNull
  public static StoreBookEmptyCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookEmptyCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreBookEmptyCompBinding>inflateInternal(inflater, R.layout.store_book_empty_comp, root, attachToRoot, component);
  }

  public static StoreBookEmptyCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookEmptyCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to store_book_empty_comp.
    return (StoreBookEmptyCompBinding)bind(component, view, R.layout.store_book_empty_comp);
  }
}
