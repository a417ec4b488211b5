/*
 * Gives typed access to the tab text view of the catalog tab layout and yields instances by
 * inflating detail_comp_catalog_tab or by wrapping a view already inflated from it. The overloads
 * lacking a component argument look up DataBindingUtil's default component and delegate, so the
 * deprecated overloads that take a component carry all the work.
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

public abstract class DetailCompCatalogTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  /**
   * The view arrives already located and cast by the subclass; it is stored once and never
   * reassigned.
   */
  protected DetailCompCatalogTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  @NonNull
  public static DetailCompCatalogTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCompCatalogTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailCompCatalogTabBinding>inflateInternal(inflater, R.layout.detail_comp_catalog_tab, null, false, component);
  }

  @NonNull
  public static DetailCompCatalogTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCompCatalogTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the view is added to root; with false, root only
    // supplies layout params for the view.
    return ViewDataBinding.<DetailCompCatalogTabBinding>inflateInternal(inflater, R.layout.detail_comp_catalog_tab, root, attachToRoot, component);
  }

  public static DetailCompCatalogTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompCatalogTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailCompCatalogTabBinding)bind(component, view, R.layout.detail_comp_catalog_tab);
  }
}
