/*
 * Abstract binding for the shelf add-book item layout, exposing no child views, only static
 * factories. The overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the deprecated overload that takes one. Only those deprecated overloads reach the
 * library, passing this layout's id so the matching implementation gets created.
 */
package com.dz.business.styles.style2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.styles.style2.R;

public abstract class Style2ShelfAddBookItemCompBinding extends ViewDataBinding {
  /**
   * The count of observable fields the subclass tracks; the implementation passes 0.
   */
  protected Style2ShelfAddBookItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static Style2ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Style2ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns the root detached, with no layout params taken from
    // a parent.
    return ViewDataBinding.<Style2ShelfAddBookItemCompBinding>inflateInternal(inflater, R.layout.style2_shelf_add_book_item_comp, null, false, component);
  }

  @NonNull
  public static Style2ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Style2ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Style2ShelfAddBookItemCompBinding>inflateInternal(inflater, R.layout.style2_shelf_add_book_item_comp, root, attachToRoot, component);
  }

  public static Style2ShelfAddBookItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Style2ShelfAddBookItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (Style2ShelfAddBookItemCompBinding)bind(component, view, R.layout.style2_shelf_add_book_item_comp);
  }
}
