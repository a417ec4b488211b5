/*
 * Gives typed access to the cancel, delete-all and confirm text views of the
 * shelf_delete_dialog_comp layout, plus static factories. Every inflate overload ends in
 * inflateInternal with R.layout.shelf_delete_dialog_comp. Every bind overload ends in the
 * library's bind with the same id. The overloads without a component forward to the deprecated
 * ones with DataBindingUtil's default component. The protected constructor receives the views
 * found by the concrete subclass.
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

public abstract class ShelfDeleteDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvSure;

  /**
   * Takes the three views in the slot order used by the subclass (tvCancel, tvDeleteAll, tvSure)
   * and keeps them in final fields.
   */
  protected ShelfDeleteDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvDeleteAll, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDeleteAll = tvDeleteAll;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ShelfDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShelfDeleteDialogCompBinding>inflateInternal(inflater, R.layout.shelf_delete_dialog_comp, null, false, component);
  }

  @NonNull
  public static ShelfDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShelfDeleteDialogCompBinding>inflateInternal(inflater, R.layout.shelf_delete_dialog_comp, root, attachToRoot, component);
  }

  /**
   * Builds a binding over a view tree that is already inflated instead of inflating a new one,
   * using the default component.
   */
  public static ShelfDeleteDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfDeleteDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShelfDeleteDialogCompBinding)bind(component, view, R.layout.shelf_delete_dialog_comp);
  }
}
