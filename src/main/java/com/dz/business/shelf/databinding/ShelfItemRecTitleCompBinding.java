/*
 * Wraps the shelf_item_rec_title_comp layout, exposing its single title text view, and provides
 * static inflate and bind factories. Every inflate path reaches inflateInternal with that layout
 * id, and every bind path reaches the base bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ShelfItemRecTitleCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle is the view the subclass found for R.id.tvTitle. It is stored once and never replaced.
   */
  protected ShelfItemRecTitleCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShelfItemRecTitleCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfItemRecTitleCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, with no layout params
    // from a parent.
    return ViewDataBinding.<ShelfItemRecTitleCompBinding>inflateInternal(inflater, R.layout.shelf_item_rec_title_comp, null, false, component);
  }

  @NonNull
  public static ShelfItemRecTitleCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfItemRecTitleCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShelfItemRecTitleCompBinding>inflateInternal(inflater, R.layout.shelf_item_rec_title_comp, root, attachToRoot, component);
  }

  public static ShelfItemRecTitleCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfItemRecTitleCompBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a shelf_item_rec_title_comp layout for the cast to this type to
    // hold.
    return (ShelfItemRecTitleCompBinding)bind(component, view, R.layout.shelf_item_rec_title_comp);
  }
}
