/*
 * Holds the seven views of the shelf_read_record_item_comp layout, two image views (ivBook,
 * ivSelector) and five text views, and offers static factories for the binding. The inflate
 * overloads go through ViewDataBinding.inflateInternal with the layout's id. The bind overloads
 * wrap a view that is already inflated. Overloads without a component fall back to
 * DataBindingUtil's default component.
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

public abstract class ShelfReadRecordItemCompBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView tvBookChapter;

  @NonNull
  public final TextView tvBookHigh;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvContinueRead;

  @NonNull
  public final TextView tvCorner;

  /**
   * The parameter order must match the subclass's call: the two image views come first, then the
   * five text views in the order shown. Swapping two parameters of the same type would still
   * compile but would point fields at the wrong views.
   */
  protected ShelfReadRecordItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBook, ImageView ivSelector, TextView tvBookChapter, TextView tvBookHigh, TextView tvBookName, TextView tvContinueRead, TextView tvCorner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBook = ivBook;
    this.ivSelector = ivSelector;
    this.tvBookChapter = tvBookChapter;
    this.tvBookHigh = tvBookHigh;
    this.tvBookName = tvBookName;
    this.tvContinueRead = tvContinueRead;
    this.tvCorner = tvCorner;
  }

  @NonNull
  public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<ShelfReadRecordItemCompBinding>inflateInternal(inflater, R.layout.shelf_read_record_item_comp, null, false, component);
  }

  @NonNull
  public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. Otherwise root only lends its
    // layout parameters.
    return ViewDataBinding.<ShelfReadRecordItemCompBinding>inflateInternal(inflater, R.layout.shelf_read_record_item_comp, root, attachToRoot, component);
  }

  public static ShelfReadRecordItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfReadRecordItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout's id to ViewDataBinding.bind and casts the binding it returns
    // to this type.
    return (ShelfReadRecordItemCompBinding)bind(component, view, R.layout.shelf_read_record_item_comp);
  }
}
