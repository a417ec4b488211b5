/*
 * Declares the typed handle for a video column title layout, which exposes one single-line text
 * view, along with its factories. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with R.layout.store_video_column_title_comp. The bind overloads wrap a view already inflated
 * from that layout. Where no component is given, DataBindingUtil.getDefaultComponent() is used.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;

/**
 * Callers set the title through tvTitle directly, since the layout declares no variables.
 */
public abstract class StoreVideoColumnTitleCompBinding extends ViewDataBinding {
  @NonNull
  public final DzSingleTextView tvTitle;

  /**
   * The subclass passes the located title view and zero observable fields.
   */
  public StoreVideoColumnTitleCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzSingleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static StoreVideoColumnTitleCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreVideoColumnTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreVideoColumnTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root returns the tree detached regardless of attachToRoot.
    return ViewDataBinding.<StoreVideoColumnTitleCompBinding>inflateInternal(inflater, R.layout.store_video_column_title_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreVideoColumnTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<StoreVideoColumnTitleCompBinding>inflateInternal(inflater, R.layout.store_video_column_title_comp, null, false, component);
  }

  public static StoreVideoColumnTitleCompBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreVideoColumnTitleCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (StoreVideoColumnTitleCompBinding)bind(component, view, R.layout.store_video_column_title_comp);
  }
}
