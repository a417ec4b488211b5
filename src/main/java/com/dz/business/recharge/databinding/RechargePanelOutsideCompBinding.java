/*
 * Binding type for recharge_panel_outside_comp that exposes nine child views as final fields: a
 * coupon area, a divider, an arrow, a "more" row, two recycler views and two text views. The
 * constructor receives those views already resolved and stores them. The inflate and bind
 * overloads pass DataBindingUtil's default component when none is given, then inflate or wrap the
 * fixed layout.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.recharge.R;
import com.dz.business.recharge.ui.component.RechargeCouponComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class RechargePanelOutsideCompBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCompCoupon;

  /**
   * A RechargeCouponComp view from this module, exposed with its own type so callers need no cast.
   */
  @NonNull
  public final RechargeCouponComp compCoupon;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dzLine;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llMore;

  /**
   * One of two DzRecyclerView lists; rvPayWay is the other, and each needs its own adapter and
   * layout manager set by the caller.
   */
  @NonNull
  public final DzRecyclerView rvMoney;

  @NonNull
  public final DzRecyclerView rvPayWay;

  @NonNull
  public final TextView tvMore;

  /**
   * A separate TextView from tvMore; changing one leaves the other untouched.
   */
  @NonNull
  public final TextView tvPayWayMore;

  /**
   * Stores each argument as is; the subclass pulls them from fixed slots of the mapped bindings
   * array, so this parameter order must match those slot numbers.
   */
  protected RechargePanelOutsideCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCompCoupon, RechargeCouponComp compCoupon, View dzLine, ImageView imgArrow, LinearLayout llMore, DzRecyclerView rvMoney, DzRecyclerView rvPayWay, TextView tvMore, TextView tvPayWayMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCompCoupon = clCompCoupon;
    this.compCoupon = compCoupon;
    this.dzLine = dzLine;
    this.imgArrow = imgArrow;
    this.llMore = llMore;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.tvMore = tvMore;
    this.tvPayWayMore = tvPayWayMore;
  }

  @NonNull
  public static RechargePanelOutsideCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargePanelOutsideCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller adds the panel to a hierarchy.
    return ViewDataBinding.<RechargePanelOutsideCompBinding>inflateInternal(inflater, R.layout.recharge_panel_outside_comp, null, false, component);
  }

  @NonNull
  public static RechargePanelOutsideCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargePanelOutsideCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends here or in the two-argument form with the same layout id.
    return ViewDataBinding.<RechargePanelOutsideCompBinding>inflateInternal(inflater, R.layout.recharge_panel_outside_comp, root, attachToRoot, component);
  }

  public static RechargePanelOutsideCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargePanelOutsideCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; its child views must carry the layout's ids so the fields can be
    // filled.
    return (RechargePanelOutsideCompBinding)bind(component, view, R.layout.recharge_panel_outside_comp);
  }
}
