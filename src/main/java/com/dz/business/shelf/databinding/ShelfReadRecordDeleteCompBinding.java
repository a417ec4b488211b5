/*
 * Exposes the two text views tvCheck and tvDelete of the shelf_read_record_delete_comp layout and
 * offers static ways to get a binding for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already inflated from
 * it. Overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class ShelfReadRecordDeleteCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDelete;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass watches, and the
   * view references are stored as given.
   */
  protected ShelfReadRecordDeleteCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCheck, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheck = tvCheck;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ShelfReadRecordDeleteCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfReadRecordDeleteCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the returned root is not attached to any
    // view group.
    return ViewDataBinding.<ShelfReadRecordDeleteCompBinding>inflateInternal(inflater, R.layout.shelf_read_record_delete_comp, null, false, component);
  }

  @NonNull
  public static ShelfReadRecordDeleteCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfReadRecordDeleteCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets inflation use its layout parameters, and attachToRoot decides whether
    // the inflated root is also added to that parent.
    return ViewDataBinding.<ShelfReadRecordDeleteCompBinding>inflateInternal(inflater, R.layout.shelf_read_record_delete_comp, root, attachToRoot, component);
  }

  public static ShelfReadRecordDeleteCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfReadRecordDeleteCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShelfReadRecordDeleteCompBinding)bind(component, view, R.layout.shelf_read_record_delete_comp);
  }
}
