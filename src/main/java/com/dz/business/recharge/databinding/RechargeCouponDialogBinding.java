/*
 * Gives typed access to six views of the recharge_coupon_dialog layout: tvTitle, tvRule, tvClose,
 * tvTab0, tvTab1 and flContent. Instances come only from the static factories, which either
 * inflate the layout through ViewDataBinding.inflateInternal or attach to an existing root through
 * ViewDataBinding.bind. When no component is passed, the factories use DataBindingUtil's default
 * component. The subclass supplies the looked-up views to the constructor, which stores them in
 * final fields.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.recharge.R;

public abstract class RechargeCouponDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTab0;

  @NonNull
  public final TextView tvTab1;

  /**
   * flContent is the only container among the fields; the rest are TextViews.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * The field order here must match the order in which the subclass passes its casts, because the
   * five TextView parameters cannot be told apart by type.
   */
  protected RechargeCouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvRule, TextView tvClose, TextView tvTab0, TextView tvTab1, FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvRule = tvRule;
    this.tvClose = tvClose;
    this.tvTab0 = tvTab0;
    this.tvTab1 = tvTab1;
    this.flContent = flContent;
  }

  @NonNull
  public static RechargeCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root because no parent is given.
    return ViewDataBinding.<RechargeCouponDialogBinding>inflateInternal(inflater, R.layout.recharge_coupon_dialog, null, false, component);
  }

  @NonNull
  public static RechargeCouponDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeCouponDialogBinding>inflateInternal(inflater, R.layout.recharge_coupon_dialog, root, attachToRoot, component);
  }

  public static RechargeCouponDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCouponDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeCouponDialogBinding)bind(component, view, R.layout.recharge_coupon_dialog);
  }
}
