/*
 * Gives typed access to the single image view of the shelf_add_book_item_comp layout. The inflate
 * overloads without a component pass the default DataBindingComponent to their counterparts, which
 * call inflateInternal with this layout id. The bind overloads attach to an already inflated view.
 * The concrete subclass supplies ivAdd through the protected constructor.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.shelf.R;

/**
 * Abstract: callers get the concrete subclass through inflate or bind.
 */
public abstract class ShelfAddBookItemCompBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  /**
   * ivAdd is assigned once here and stays final.
   */
  protected ShelfAddBookItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
  }

  @NonNull
  public static ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root gets no layout params from a container.
    return ViewDataBinding.<ShelfAddBookItemCompBinding>inflateInternal(inflater, R.layout.shelf_add_book_item_comp, null, false, component);
  }

  @NonNull
  public static ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null to receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses this same layout id.
    return ViewDataBinding.<ShelfAddBookItemCompBinding>inflateInternal(inflater, R.layout.shelf_add_book_item_comp, root, attachToRoot, component);
  }

  public static ShelfAddBookItemCompBinding bind(@NonNull View view) {
    // The view must be the root of shelf_add_book_item_comp.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfAddBookItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ShelfAddBookItemCompBinding)bind(component, view, R.layout.shelf_add_book_item_comp);
  }
}
