/*
 * Typed inflate and bind entry points for the store_banner_comp layout, exposing its DzBanner as
 * the banner field. Public overloads supply DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which hand the layout id to ViewDataBinding.inflateInternal or bind. The
 * constructor only stores the banner passed in by StoreBannerCompBindingImpl, which finds it while
 * mapping the view tree.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.store.R;
import com.dz.foundation.ui.view.banner.DzBanner;

public abstract class StoreBannerCompBinding extends ViewDataBinding {
  /**
   * Filled from the view that the subclass maps to R.id.banner.
   */
  @NonNull
  public final DzBanner banner;

  protected StoreBannerCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static StoreBannerCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBannerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreBannerCompBinding>inflateInternal(inflater, R.layout.store_banner_comp, null, false, component);
  }

  @NonNull
  public static StoreBannerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBannerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The subclass builds this binding from an array of root views and passes roots[0] up, so
    // getRoot() gives only the first of them.
    return ViewDataBinding.<StoreBannerCompBinding>inflateInternal(inflater, R.layout.store_banner_comp, root, attachToRoot, component);
  }

  public static StoreBannerCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBannerCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreBannerCompBinding)bind(component, view, R.layout.store_banner_comp);
  }
}
