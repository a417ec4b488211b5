/*
 * Gives typed access to 26 id'd views of the recharge_vip_activity layout. They range from plain
 * TextViews and LinearLayouts to recycler views, a nested scroll view and several recharge
 * components. Static factories either inflate that layout or attach to a tree already built from
 * it. Overloads without a component fetch DataBindingUtil's default component and forward to the
 * component overloads, which pass the layout id to ViewDataBinding. RechargeVipActivityBindingImpl
 * locates each view by id and calls the protected constructor. Every field is final, so each view
 * reference is fixed for the binding's lifetime.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.recharge.component.RechargeAgreementComp;
import com.dz.business.base.view.AlphaTopView;
import com.dz.business.recharge.R;
import com.dz.business.recharge.ui.component.RechargeCouponComp;
import com.dz.business.recharge.ui.component.RechargeVipCommentComp;
import com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp;
import com.dz.business.recharge.ui.component.RechargeVipMoneyTipsComp;
import com.dz.business.recharge.ui.component.RechargeVipRightsComp;
import com.dz.business.recharge.ui.component.RechargeVipRightsNewComp;
import com.dz.business.recharge.ui.component.RechargeVipUserInfoComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzNestedScrollView;

public abstract class RechargeVipActivityBinding extends ViewDataBinding {
  /**
   * Fields appear in the same alphabetical order as the constructor parameters and as slots 1 to
   * 26 in the Impl's bindings array; this one is slot 1.
   */
  @NonNull
  public final ConstraintLayout clCompCoupon;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RechargeCouponComp compCoupon;

  @NonNull
  public final RechargeVipUserInfoComp compUserInfo;

  /**
   * Typed by the component in the base recharge package, unlike the other comp fields, which use
   * this module's ui.component package.
   */
  @NonNull
  public final RechargeAgreementComp compVipAgreementRoot;

  @NonNull
  public final LinearLayout llBottomRoot;

  @NonNull
  public final LinearLayout llOrderEnd;

  @NonNull
  public final LinearLayout llOrderInfo;

  /**
   * AlphaTopView is a custom view from the base view package, not a LinearLayout, even though the
   * field name begins with ll.
   */
  @NonNull
  public final AlphaTopView llTop;

  @NonNull
  public final RechargeVipMoneyDescComp moneyDescComp;

  @NonNull
  public final RechargeVipMoneyTipsComp moneyTipsComp;

  /**
   * Slot 12; declared as DzRecyclerView, so callers can use it without a cast.
   */
  @NonNull
  public final DzRecyclerView rvMoney;

  @NonNull
  public final DzRecyclerView rvPayWay;

  /**
   * Slot 14, typed as DzNestedScrollView.
   */
  @NonNull
  public final DzNestedScrollView scrollView;

  @NonNull
  public final TextView tvBtnPayCountdown;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvDoPay;

  @NonNull
  public final TextView tvIapDesc;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayWayMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View vLine2;

  @NonNull
  public final RechargeVipCommentComp vipComment;

  @NonNull
  public final RechargeVipRightsComp vipRightsComp;

  /**
   * A separate component type from vipRightsComp, held in its own slot 25; the binding keeps both.
   */
  @NonNull
  public final RechargeVipRightsNewComp vipRightsCompNew;

  /**
   * Slot 26, the last one; typed only as View.
   */
  @NonNull
  public final View vipViews;

  /**
   * The parameters must come in the same order as the fields. The Impl passes slots 1 to 26 in
   * sequence, so reordering one side without the other would hand a view to the wrong field, or
   * the cast would fail. ViewDataBinding is initialised before any field is assigned.
   */
  protected RechargeVipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCompCoupon, ConstraintLayout clRoot, RechargeCouponComp compCoupon, RechargeVipUserInfoComp compUserInfo, RechargeAgreementComp compVipAgreementRoot, LinearLayout llBottomRoot, LinearLayout llOrderEnd, LinearLayout llOrderInfo, AlphaTopView llTop, RechargeVipMoneyDescComp moneyDescComp, RechargeVipMoneyTipsComp moneyTipsComp, DzRecyclerView rvMoney, DzRecyclerView rvPayWay, DzNestedScrollView scrollView, TextView tvBtnPayCountdown, TextView tvCancelOrder, TextView tvDoPay, TextView tvIapDesc, TextView tvOrderNumber, TextView tvPayWayMore, TextView tvTitle, View vLine2, RechargeVipCommentComp vipComment, RechargeVipRightsComp vipRightsComp, RechargeVipRightsNewComp vipRightsCompNew, View vipViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCompCoupon = clCompCoupon;
    this.clRoot = clRoot;
    this.compCoupon = compCoupon;
    this.compUserInfo = compUserInfo;
    this.compVipAgreementRoot = compVipAgreementRoot;
    this.llBottomRoot = llBottomRoot;
    this.llOrderEnd = llOrderEnd;
    this.llOrderInfo = llOrderInfo;
    this.llTop = llTop;
    this.moneyDescComp = moneyDescComp;
    this.moneyTipsComp = moneyTipsComp;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.scrollView = scrollView;
    this.tvBtnPayCountdown = tvBtnPayCountdown;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDoPay = tvDoPay;
    this.tvIapDesc = tvIapDesc;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayWayMore = tvPayWayMore;
    this.tvTitle = tvTitle;
    this.vLine2 = vLine2;
    this.vipComment = vipComment;
    this.vipRightsComp = vipRightsComp;
    this.vipRightsCompNew = vipRightsCompNew;
    this.vipViews = vipViews;
  }

  @NonNull
  public static RechargeVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<RechargeVipActivityBinding>inflateInternal(inflater, R.layout.recharge_vip_activity, null, false, component);
  }

  @NonNull
  public static RechargeVipActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, if non-null, lends its layout params; attachToRoot true also adds the inflated tree to
    // it.
    return ViewDataBinding.<RechargeVipActivityBinding>inflateInternal(inflater, R.layout.recharge_vip_activity, root, attachToRoot, component);
  }

  public static RechargeVipActivityBinding bind(@NonNull View view) {
    // Uses the default component, so it behaves like the component overload called with whatever
    // DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree was inflated from recharge_vip_activity.
    return (RechargeVipActivityBinding)bind(component, view, R.layout.recharge_vip_activity);
  }
}
