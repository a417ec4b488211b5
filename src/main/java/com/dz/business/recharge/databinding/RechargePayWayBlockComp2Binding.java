/*
 * Binds the recharge_pay_way_block_comp layout, which exposes no id'd views and no variables, so
 * the binding carries only its root. The static factories either inflate the layout or attach to a
 * view already holding it. Overloads without a component first fetch DataBindingUtil's default
 * component and then forward to the overload that takes one. RechargePayWayBlockComp2BindingImpl
 * supplies the concrete subclass through the protected constructor.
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

public abstract class RechargePayWayBlockComp2Binding extends ViewDataBinding {
  /**
   * Has no view fields to fill; it only initialises ViewDataBinding with the component, root and
   * observed-field count.
   */
  protected RechargePayWayBlockComp2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RechargePayWayBlockComp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargePayWayBlockComp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so the inflated root gets no parent layout params.
    return ViewDataBinding.<RechargePayWayBlockComp2Binding>inflateInternal(inflater, R.layout.recharge_pay_way_block_comp2, null, false, component);
  }

  @NonNull
  public static RechargePayWayBlockComp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargePayWayBlockComp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params; with attachToRoot true the inflated tree is
    // also added to it.
    return ViewDataBinding.<RechargePayWayBlockComp2Binding>inflateInternal(inflater, R.layout.recharge_pay_way_block_comp2, root, attachToRoot, component);
  }

  public static RechargePayWayBlockComp2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargePayWayBlockComp2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's tree came from recharge_pay_way_block_comp.
    return (RechargePayWayBlockComp2Binding)bind(component, view, R.layout.recharge_pay_way_block_comp2);
  }
}
