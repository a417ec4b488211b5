/*
 * Gives typed access to the two TextViews of the shelf_empty_comp layout and offers static
 * factories. The inflate overloads end in inflateInternal with R.layout.shelf_empty_comp. The bind
 * overloads end in the library's bind with that id. The one- and three-argument forms fill in
 * DataBindingUtil's default component and forward to the deprecated forms.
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

public abstract class ShelfEmptyCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGoStore;

  /**
   * Stores the two views that the concrete subclass found in the tree; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ShelfEmptyCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEmpty, TextView tvGoStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
    this.tvGoStore = tvGoStore;
  }

  @NonNull
  public static ShelfEmptyCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfEmptyCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, which the caller must add to
    // a container itself.
    return ViewDataBinding.<ShelfEmptyCompBinding>inflateInternal(inflater, R.layout.shelf_empty_comp, null, false, component);
  }

  @NonNull
  public static ShelfEmptyCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfEmptyCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShelfEmptyCompBinding>inflateInternal(inflater, R.layout.shelf_empty_comp, root, attachToRoot, component);
  }

  public static ShelfEmptyCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfEmptyCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the library selects the
    // implementation by layout id.
    return (ShelfEmptyCompBinding)bind(component, view, R.layout.shelf_empty_comp);
  }
}
