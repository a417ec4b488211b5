/*
 * Typed factory for the layout R.layout.recharge_vip_money_block_comp; each static method either
 * inflates that resource or wraps a view already inflated from it. The overloads that take no
 * component fetch DataBindingUtil.getDefaultComponent() and pass it to the overloads that do, so
 * all inflation funnels into inflateInternal and all wrapping into ViewDataBinding.bind.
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

public abstract class RechargeVipMoneyBlockCompBinding extends ViewDataBinding {
  /**
   * The local field count comes from the concrete subclass and passes straight to ViewDataBinding.
   */
  protected RechargeVipMoneyBlockCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RechargeVipMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and the
    // LayoutInflater ignores its XML layout params.
    return ViewDataBinding.<RechargeVipMoneyBlockCompBinding>inflateInternal(inflater, R.layout.recharge_vip_money_block_comp, null, false, component);
  }

  @NonNull
  public static RechargeVipMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeVipMoneyBlockCompBinding>inflateInternal(inflater, R.layout.recharge_vip_money_block_comp, root, attachToRoot, component);
  }

  public static RechargeVipMoneyBlockCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipMoneyBlockCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout; the cast expects the runtime to return this layout's
    // binding type.
    return (RechargeVipMoneyBlockCompBinding)bind(component, view, R.layout.recharge_vip_money_block_comp);
  }
}
