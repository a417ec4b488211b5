/*
 * Gives typed access to the one text view of the catalog item layout, built either by inflating
 * that layout or by wrapping a view already inflated from it. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the sibling that takes one, so every path
 * reaches the library with detail_comp_catalog_item as the layout id.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.detail.R;

public abstract class DetailCompCatalogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChapter;

  /**
   * Subclasses call this once the view is found; the final field keeps that reference for the
   * binding's life.
   */
  protected DetailCompCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChapter = tvChapter;
  }

  @NonNull
  public static DetailCompCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCompCatalogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout params unresolved, and the
    // caller must add the view itself.
    return ViewDataBinding.<DetailCompCatalogItemBinding>inflateInternal(inflater, R.layout.detail_comp_catalog_item, null, false, component);
  }

  @NonNull
  public static DetailCompCatalogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCompCatalogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailCompCatalogItemBinding>inflateInternal(inflater, R.layout.detail_comp_catalog_item, root, attachToRoot, component);
  }

  public static DetailCompCatalogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompCatalogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (DetailCompCatalogItemBinding)bind(component, view, R.layout.detail_comp_catalog_item);
  }
}
