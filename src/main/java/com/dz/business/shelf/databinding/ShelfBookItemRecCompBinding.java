/*
 * Holds the cover ImageView and name TextView of the shelf_book_item_rec_comp layout and provides
 * static factories for it. Each inflate variant resolves to inflateInternal with that layout id.
 * Each bind variant wraps an existing view through the library's bind call with the same id.
 * Variants without a component argument use DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the looked-up views through the protected constructor.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.shelf.R;

public abstract class ShelfBookItemRecCompBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvBookName;

  protected ShelfBookItemRecCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBookCover, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static ShelfBookItemRecCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfBookItemRecCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShelfBookItemRecCompBinding>inflateInternal(inflater, R.layout.shelf_book_item_rec_comp, null, false, component);
  }

  @NonNull
  public static ShelfBookItemRecCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfBookItemRecCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view goes under root, and the binding is built from
    // the views that inflation added rather than from root itself.
    return ViewDataBinding.<ShelfBookItemRecCompBinding>inflateInternal(inflater, R.layout.shelf_book_item_rec_comp, root, attachToRoot, component);
  }

  public static ShelfBookItemRecCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfBookItemRecCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, because the library chooses the
    // implementation class by layout id.
    return (ShelfBookItemRecCompBinding)bind(component, view, R.layout.shelf_book_item_rec_comp);
  }
}
