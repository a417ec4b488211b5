/*
 * Gives typed access to three TextViews of the recharge_coupon_rule_dialog layout (tvTitle,
 * tvContent and tvClose) and static factories that create an instance by inflating the layout or
 * binding an existing root. Inflation goes through ViewDataBinding.inflateInternal with this
 * layout id and binding goes through ViewDataBinding.bind. Overloads without a component argument
 * use DataBindingUtil's default component. The subclass passes the looked-up views to the
 * constructor once.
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

public abstract class RechargeCouponRuleDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvClose;

  /**
   * The three TextView parameters are told apart only by position, so their order must match the
   * subclass's casts.
   */
  protected RechargeCouponRuleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvContent, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvClose = tvClose;
  }

  @NonNull
  public static RechargeCouponRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<RechargeCouponRuleDialogBinding>inflateInternal(inflater, R.layout.recharge_coupon_rule_dialog, null, false, component);
  }

  @NonNull
  public static RechargeCouponRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeCouponRuleDialogBinding>inflateInternal(inflater, R.layout.recharge_coupon_rule_dialog, root, attachToRoot, component);
  }

  public static RechargeCouponRuleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCouponRuleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (RechargeCouponRuleDialogBinding)bind(component, view, R.layout.recharge_coupon_rule_dialog);
  }
}
