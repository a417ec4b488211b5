/*
 * Exposes the four TextViews of the recharge_vip_coupon_award_comp layout, with static factories
 * that inflate the layout or wrap an existing view of it. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overloads, which pass the
 * layout id to ViewDataBinding. The four fields are set once in the protected constructor.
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

public abstract class RechargeVipCouponAwardCompBinding extends ViewDataBinding {
  /**
   * All four fields are TextViews; this binding writes no text to them.
   */
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCouponDes;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvMoney;

  /**
   * Views arrive in field order. _localFieldCount is how many observable fields ViewDataBinding
   * tracks.
   */
  protected RechargeVipCouponAwardCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAction, TextView tvCouponDes, TextView tvCouponName, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvCouponDes = tvCouponDes;
    this.tvCouponName = tvCouponName;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static RechargeVipCouponAwardCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root is detached and has no container
   * layout params.
   */
  @NonNull
  @Deprecated
  public static RechargeVipCouponAwardCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RechargeVipCouponAwardCompBinding>inflateInternal(inflater, R.layout.recharge_vip_coupon_award_comp, null, false, component);
  }

  /**
   * With a non-null root the view takes root's layout params, and attachToRoot true also adds it
   * to root.
   */
  @NonNull
  public static RechargeVipCouponAwardCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipCouponAwardCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeVipCouponAwardCompBinding>inflateInternal(inflater, R.layout.recharge_vip_coupon_award_comp, root, attachToRoot, component);
  }

  /**
   * Use this for a view already inflated from this layout; the layout id decides which binding
   * class is built.
   */
  public static RechargeVipCouponAwardCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipCouponAwardCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeVipCouponAwardCompBinding)bind(component, view, R.layout.recharge_vip_coupon_award_comp);
  }
}
