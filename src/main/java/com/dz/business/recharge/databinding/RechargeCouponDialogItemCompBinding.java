/*
 * Gives typed access to four TextViews of the recharge_coupon_dialog_item_comp layout (tvMoney,
 * tvName, tvDesc and tvSelect) plus static factories that inflate the layout or bind to an
 * existing root. All inflate overloads reach ViewDataBinding.inflateInternal with this layout id
 * and the bind overloads reach ViewDataBinding.bind. When the caller gives no component, the
 * factories fill in DataBindingUtil's default component. The subclass fixes the fields at
 * construction.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.recharge.R;

public abstract class RechargeCouponDialogItemCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSelect;

  /**
   * All four view parameters share the TextView type, so the subclass must pass them in exactly
   * this order, or the fields would hold the wrong views without any error.
   */
  protected RechargeCouponDialogItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMoney, TextView tvName, TextView tvDesc, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static RechargeCouponDialogItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponDialogItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RechargeCouponDialogItemCompBinding>inflateInternal(inflater, R.layout.recharge_coupon_dialog_item_comp, null, false, component);
  }

  @NonNull
  public static RechargeCouponDialogItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponDialogItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false lends layout params without adding the view to it.
    return ViewDataBinding.<RechargeCouponDialogItemCompBinding>inflateInternal(inflater, R.layout.recharge_coupon_dialog_item_comp, root, attachToRoot, component);
  }

  public static RechargeCouponDialogItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCouponDialogItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for this layout.
    return (RechargeCouponDialogItemCompBinding)bind(component, view, R.layout.recharge_coupon_dialog_item_comp);
  }
}
