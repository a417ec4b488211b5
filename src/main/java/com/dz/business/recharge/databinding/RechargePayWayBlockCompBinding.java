/*
 * Binds the recharge_pay_way_block_comp layout, which has no id'd views and no variables, so only
 * its root is held. The static methods inflate that layout or attach to a view already built from
 * it. Each short overload fetches DataBindingUtil's default component and forwards to the overload
 * that takes a component. That overload passes the layout id to ViewDataBinding.
 * RechargePayWayBlockCompBindingImpl is the subclass that calls the protected constructor.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.recharge.R;

public abstract class RechargePayWayBlockCompBinding extends ViewDataBinding {
  /**
   * Only initialises ViewDataBinding; this layout gives the binding no view fields to store.
   */
  protected RechargePayWayBlockCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RechargePayWayBlockCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargePayWayBlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is left detached and without
    // parent layout params.
    return ViewDataBinding.<RechargePayWayBlockCompBinding>inflateInternal(inflater, R.layout.recharge_pay_way_block_comp, null, false, component);
  }

  @NonNull
  public static RechargePayWayBlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargePayWayBlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, if non-null, provides layout params; attachToRoot true also adds the inflated tree to
    // it.
    return ViewDataBinding.<RechargePayWayBlockCompBinding>inflateInternal(inflater, R.layout.recharge_pay_way_block_comp, root, attachToRoot, component);
  }

  public static RechargePayWayBlockCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargePayWayBlockCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from recharge_pay_way_block_comp for the cast to
    // hold.
    return (RechargePayWayBlockCompBinding)bind(component, view, R.layout.recharge_pay_way_block_comp);
  }
}
