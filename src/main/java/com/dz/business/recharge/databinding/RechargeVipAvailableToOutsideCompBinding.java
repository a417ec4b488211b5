/*
 * Keeps final references to the thirteen id-carrying views of the
 * recharge_vip_available_to_outside_comp layout. Static factories inflate that layout or wrap a
 * view already inflated from it. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated component-taking
 * overloads, which hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The binding built there fills every field once through the protected constructor, so the views
 * can be read as soon as a factory returns.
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
import com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp;
import com.dz.business.recharge.ui.component.RechargeVipMoneyTipsComp;
import com.dz.business.recharge.ui.component.RechargeVipRightsComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class RechargeVipAvailableToOutsideCompBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCompCoupon;

  @NonNull
  public final RechargeCouponComp compCoupon;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dzLine;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RechargeVipMoneyDescComp moneyDescComp;

  @NonNull
  public final RechargeVipMoneyTipsComp moneyTipsComp;

  /**
   * rvMoney and rvPayWay are both DzRecyclerView; nothing in this binding gives either of them an
   * adapter or items.
   */
  @NonNull
  public final DzRecyclerView rvMoney;

  @NonNull
  public final DzRecyclerView rvPayWay;

  @NonNull
  public final TextView tvIapDesc;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPayWayMore;

  @NonNull
  public final RechargeVipRightsComp vipRightsComp;

  /**
   * Fields are assigned in parameter order. _localFieldCount sets how many observable fields
   * ViewDataBinding watches.
   */
  protected RechargeVipAvailableToOutsideCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCompCoupon, RechargeCouponComp compCoupon, View dzLine, ImageView imgArrow, LinearLayout llMore, RechargeVipMoneyDescComp moneyDescComp, RechargeVipMoneyTipsComp moneyTipsComp, DzRecyclerView rvMoney, DzRecyclerView rvPayWay, TextView tvIapDesc, TextView tvMore, TextView tvPayWayMore, RechargeVipRightsComp vipRightsComp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCompCoupon = clCompCoupon;
    this.compCoupon = compCoupon;
    this.dzLine = dzLine;
    this.imgArrow = imgArrow;
    this.llMore = llMore;
    this.moneyDescComp = moneyDescComp;
    this.moneyTipsComp = moneyTipsComp;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.tvIapDesc = tvIapDesc;
    this.tvMore = tvMore;
    this.tvPayWayMore = tvPayWayMore;
    this.vipRightsComp = vipRightsComp;
  }

  @NonNull
  public static RechargeVipAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false, component): with no parent there are no container
   * layout params.
   */
  @NonNull
  @Deprecated
  public static RechargeVipAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RechargeVipAvailableToOutsideCompBinding>inflateInternal(inflater, R.layout.recharge_vip_available_to_outside_comp, null, false, component);
  }

  /**
   * When root is non-null the new view takes root's layout params, and when attachToRoot is true
   * it is also added to root.
   */
  @NonNull
  public static RechargeVipAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeVipAvailableToOutsideCompBinding>inflateInternal(inflater, R.layout.recharge_vip_available_to_outside_comp, root, attachToRoot, component);
  }

  /**
   * Use this on a view that was inflated from this layout; the layout id decides which binding
   * class is created.
   */
  public static RechargeVipAvailableToOutsideCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipAvailableToOutsideCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view's layout maps to this binding type.
    return (RechargeVipAvailableToOutsideCompBinding)bind(component, view, R.layout.recharge_vip_available_to_outside_comp);
  }
}
