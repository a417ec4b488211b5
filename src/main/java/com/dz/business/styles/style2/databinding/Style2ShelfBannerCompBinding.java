/*
 * Abstract binding for the shelf banner layout, whose only exposed view is the DzBanner field
 * supplied by the implementation's constructor. The static inflate and bind overloads add
 * DataBindingUtil's default component when none is given. They then hand off to the deprecated
 * variants, which pass this layout's id to the library.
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
import com.dz.foundation.ui.view.banner.DzBanner;

public abstract class Style2ShelfBannerCompBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the implementation fills it from slot 0 of the mapped
   * bindings.
   */
  @NonNull
  public final DzBanner banner;

  protected Style2ShelfBannerCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static Style2ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Style2ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the inflated views detached: no parent, nothing attached.
    return ViewDataBinding.<Style2ShelfBannerCompBinding>inflateInternal(inflater, R.layout.style2_shelf_banner_comp, null, false, component);
  }

  @NonNull
  public static Style2ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Style2ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflater adds the inflated views to root.
    return ViewDataBinding.<Style2ShelfBannerCompBinding>inflateInternal(inflater, R.layout.style2_shelf_banner_comp, root, attachToRoot, component);
  }

  public static Style2ShelfBannerCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Style2ShelfBannerCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from this layout; for any other view the cast can fail.
    return (Style2ShelfBannerCompBinding)bind(component, view, R.layout.style2_shelf_banner_comp);
  }
}
