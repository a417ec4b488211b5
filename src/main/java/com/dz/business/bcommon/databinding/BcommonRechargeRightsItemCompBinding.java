/*
 * Exposes factories for bcommon_recharge_rights_item_comp: inflate creates a fresh view tree plus
 * its binding, and bind attaches a binding to a view tree that already exists. Each non-deprecated
 * overload supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload
 * that makes the real call. Bindings made through the short forms therefore pick up whatever
 * default component was set. No child view fields are declared.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.bcommon.R;

public abstract class BcommonRechargeRightsItemCompBinding extends ViewDataBinding {
  protected BcommonRechargeRightsItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BcommonRechargeRightsItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonRechargeRightsItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BcommonRechargeRightsItemCompBinding>inflateInternal(inflater, R.layout.bcommon_recharge_rights_item_comp, null, false, component);
  }

  @NonNull
  public static BcommonRechargeRightsItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take layout parameters from that
    // parent, while the caller still adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonRechargeRightsItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BcommonRechargeRightsItemCompBinding>inflateInternal(inflater, R.layout.bcommon_recharge_rights_item_comp, root, attachToRoot, component);
  }

  public static BcommonRechargeRightsItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonRechargeRightsItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared ViewDataBinding.bind looks up the binding by layout id, and the result is
    // narrowed to this type.
    return (BcommonRechargeRightsItemCompBinding)bind(component, view, R.layout.bcommon_recharge_rights_item_comp);
  }
}
