/*
 * Exposes typed references to the cover image, selector image, book name and progress text of the
 * shelf_book_item_grid_comp layout, and offers static ways to obtain an instance. Every inflate
 * overload ends in inflateInternal with R.layout.shelf_book_item_grid_comp. Every bind overload
 * ends in the library's bind with the same layout id. The overloads without a component argument
 * fill in DataBindingUtil's default component. A concrete subclass looks the views up and hands
 * them in through the protected constructor.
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

public abstract class ShelfBookItemGridCompBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvProgress;

  /**
   * Stores the views passed in by the subclass after it found them in the tree; _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected ShelfBookItemGridCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBookCover, ImageView ivSelector, TextView tvBookName, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.ivSelector = ivSelector;
    this.tvBookName = tvBookName;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ShelfBookItemGridCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfBookItemGridCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the new view is added to no ViewGroup and
    // no parent layout params are applied to it.
    return ViewDataBinding.<ShelfBookItemGridCompBinding>inflateInternal(inflater, R.layout.shelf_book_item_grid_comp, null, false, component);
  }

  @NonNull
  public static ShelfBookItemGridCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfBookItemGridCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShelfBookItemGridCompBinding>inflateInternal(inflater, R.layout.shelf_book_item_grid_comp, root, attachToRoot, component);
  }

  public static ShelfBookItemGridCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfBookItemGridCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShelfBookItemGridCompBinding)bind(component, view, R.layout.shelf_book_item_grid_comp);
  }
}
