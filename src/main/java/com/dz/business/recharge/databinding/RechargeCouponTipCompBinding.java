/*
 * Binding type for the recharge_coupon_tip_comp layout that exposes its tvTip text view as a final
 * field. Every inflate overload ends in the four-argument form or its one-view twin, filling in
 * DataBindingUtil's default component when the caller gives none. The bind overloads wrap a view
 * tree that already exists.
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

public abstract class RechargeCouponTipCompBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass looked up, so a binding always points
   * at the same TextView for its whole life.
   */
  @NonNull
  public final TextView tvTip;

  protected RechargeCouponTipCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
  }

  @NonNull
  public static RechargeCouponTipCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, so the result matches calling the deprecated
    // overload with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponTipCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<RechargeCouponTipCompBinding>inflateInternal(inflater, R.layout.recharge_coupon_tip_comp, null, false, component);
  }

  @NonNull
  public static RechargeCouponTipCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponTipCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeCouponTipCompBinding>inflateInternal(inflater, R.layout.recharge_coupon_tip_comp, root, attachToRoot, component);
  }

  public static RechargeCouponTipCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCouponTipCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind step which binding to build for this view; the cast
    // narrows the result to this type.
    return (RechargeCouponTipCompBinding)bind(component, view, R.layout.recharge_coupon_tip_comp);
  }
}
