/*
 * Supplies typed inflate and bind entry points for the store_adapter_rank_banner layout. Each
 * public overload fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated
 * overload that takes an explicit component. That overload passes the layout id to
 * ViewDataBinding.inflateInternal or bind. Instances come from StoreAdapterRankBannerBindingImpl,
 * and since there are no view fields, the only handle on the views is getRoot().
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

public abstract class StoreAdapterRankBannerBinding extends ViewDataBinding {
  protected StoreAdapterRankBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoreAdapterRankBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the view unattached, and with no parent it gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreAdapterRankBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreAdapterRankBannerBinding>inflateInternal(inflater, R.layout.store_adapter_rank_banner, null, false, component);
  }

  @NonNull
  public static StoreAdapterRankBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root view the parent's layout params
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreAdapterRankBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreAdapterRankBannerBinding>inflateInternal(inflater, R.layout.store_adapter_rank_banner, root, attachToRoot, component);
  }

  public static StoreAdapterRankBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreAdapterRankBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from store_adapter_rank_banner inflation.
    return (StoreAdapterRankBannerBinding)bind(component, view, R.layout.store_adapter_rank_banner);
  }
}
