/*
 * Exposes tvTitle from the shelf_rec_footer_comp layout and provides static factories for its
 * binding. The inflate overloads reach ViewDataBinding.inflateInternal with that layout id. bind
 * wraps a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.shelf.R;

public abstract class ShelfRecFooterCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed
   * straight to the base class.
   */
  protected ShelfRecFooterCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShelfRecFooterCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfRecFooterCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root comes back detached.
    return ViewDataBinding.<ShelfRecFooterCompBinding>inflateInternal(inflater, R.layout.shelf_rec_footer_comp, null, false, component);
  }

  @NonNull
  public static ShelfRecFooterCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfRecFooterCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot set to true also adds the
    // inflated view to it.
    return ViewDataBinding.<ShelfRecFooterCompBinding>inflateInternal(inflater, R.layout.shelf_rec_footer_comp, root, attachToRoot, component);
  }

  public static ShelfRecFooterCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfRecFooterCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShelfRecFooterCompBinding)bind(component, view, R.layout.shelf_rec_footer_comp);
  }
}
