/*
 * Provides static factories returning this abstract binding for the recharge_vip_rights_item_comp
 * layout, by inflating it fresh or by binding to a view already built from it. The overloads that
 * take no component supply DataBindingUtil's default one and call the deprecated overloads, which
 * hand the layout id to ViewDataBinding. Because the layout names no child views, only the root
 * and inherited binding calls are available.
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

public abstract class RechargeVipRightsItemCompBinding extends ViewDataBinding {
  protected RechargeVipRightsItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RechargeVipRightsItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipRightsItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the returned root stands alone until the caller adds it somewhere.
    return ViewDataBinding.<RechargeVipRightsItemCompBinding>inflateInternal(inflater, R.layout.recharge_vip_rights_item_comp, null, false, component);
  }

  @NonNull
  public static RechargeVipRightsItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipRightsItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeVipRightsItemCompBinding>inflateInternal(inflater, R.layout.recharge_vip_rights_item_comp, root, attachToRoot, component);
  }

  public static RechargeVipRightsItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipRightsItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from this layout, since the result is cast to this type.
    return (RechargeVipRightsItemCompBinding)bind(component, view, R.layout.recharge_vip_rights_item_comp);
  }
}
