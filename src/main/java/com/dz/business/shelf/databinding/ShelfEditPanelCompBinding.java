/*
 * Exposes the delete and exit-edit text views of the shelf_edit_panel_comp layout and provides
 * static factories. The inflate overloads end in inflateInternal with
 * R.layout.shelf_edit_panel_comp. The bind overloads end in the library's bind with the same id.
 * The forms without a component use DataBindingUtil's default component and forward to the
 * deprecated forms. The concrete subclass passes the located views to the protected constructor.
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

public abstract class ShelfEditPanelCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExitEdit;

  /**
   * Receives tvDelete and tvExitEdit in the order the subclass casts bindings[1] and bindings[2].
   */
  protected ShelfEditPanelCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDelete, TextView tvExitEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvExitEdit = tvExitEdit;
  }

  @NonNull
  public static ShelfEditPanelCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfEditPanelCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShelfEditPanelCompBinding>inflateInternal(inflater, R.layout.shelf_edit_panel_comp, null, false, component);
  }

  @NonNull
  public static ShelfEditPanelCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and passes it on unchanged; the undeprecated
   * three-argument overload routes here.
   */
  @NonNull
  @Deprecated
  public static ShelfEditPanelCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShelfEditPanelCompBinding>inflateInternal(inflater, R.layout.shelf_edit_panel_comp, root, attachToRoot, component);
  }

  public static ShelfEditPanelCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfEditPanelCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShelfEditPanelCompBinding)bind(component, view, R.layout.shelf_edit_panel_comp);
  }
}
