/*
 * Gives typed access to six views of the shelf_collect_item_comp layout (a ConstraintLayout, three
 * ImageViews and two TextViews) and provides static factories for the binding. The inflate
 * overloads all reach inflateInternal with R.layout.shelf_collect_item_comp. The bind overloads
 * reach the library's bind with the same id. The one- and three-argument forms supply
 * DataBindingUtil's default component and forward to their deprecated counterparts, which do the
 * work. The fields are final and are set once, by the protected constructor.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.shelf.R;

public abstract class ShelfCollectItemCompBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadRecord;

  /**
   * The argument order must match the subclass, which casts bindings[1] to bindings[6] into these
   * six parameters in this order. Swapping two views of the same type would still compile but
   * would point the fields at the wrong views.
   */
  protected ShelfCollectItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivBook, ImageView ivSelect, ImageView ivShadow, TextView tvName, TextView tvReadRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBook = ivBook;
    this.ivSelect = ivSelect;
    this.ivShadow = ivShadow;
    this.tvName = tvName;
    this.tvReadRecord = tvReadRecord;
  }

  @NonNull
  public static ShelfCollectItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfCollectItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShelfCollectItemCompBinding>inflateInternal(inflater, R.layout.shelf_collect_item_comp, null, false, component);
  }

  @NonNull
  public static ShelfCollectItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the undeprecated entry point: it takes the component from DataBindingUtil so callers
    // never pass one, and it ends in inflateInternal like the other overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfCollectItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShelfCollectItemCompBinding>inflateInternal(inflater, R.layout.shelf_collect_item_comp, root, attachToRoot, component);
  }

  public static ShelfCollectItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfCollectItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a tree that is already inflated instead of creating one; the library picks the
    // implementation class for this layout id.
    return (ShelfCollectItemCompBinding)bind(component, view, R.layout.shelf_collect_item_comp);
  }
}
