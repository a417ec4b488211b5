/*
 * Typed factory for the layout R.layout.recharge_vip_money_tips_comp; the runtime produces the
 * concrete subclass. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads with one, so inflation
 * always runs through inflateInternal and wrapping always runs through the bind method inherited
 * from ViewDataBinding.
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

public abstract class RechargeVipMoneyTipsCompBinding extends ViewDataBinding {
  /**
   * The field count comes from the concrete subclass and is passed on as is.
   */
  protected RechargeVipMoneyTipsCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RechargeVipMoneyTipsCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipMoneyTipsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent and not attached, so the root's XML layout params have
    // no effect.
    return ViewDataBinding.<RechargeVipMoneyTipsCompBinding>inflateInternal(inflater, R.layout.recharge_vip_money_tips_comp, null, false, component);
  }

  @NonNull
  public static RechargeVipMoneyTipsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipMoneyTipsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the LayoutInflater build the root's layout
    // params from that parent.
    return ViewDataBinding.<RechargeVipMoneyTipsCompBinding>inflateInternal(inflater, R.layout.recharge_vip_money_tips_comp, root, attachToRoot, component);
  }

  public static RechargeVipMoneyTipsCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipMoneyTipsCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this binding type.
    return (RechargeVipMoneyTipsCompBinding)bind(component, view, R.layout.recharge_vip_money_tips_comp);
  }
}
