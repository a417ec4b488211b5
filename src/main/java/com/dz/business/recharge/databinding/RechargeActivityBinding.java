/*
 * Typed view holder for the recharge_activity layout. Each public final field refers to the view
 * with the matching id and is set once, in the constructor. The static inflate methods create the
 * views from that layout, and bind wraps views that are already inflated. Both paths go through
 * the library's ViewDataBinding, and the subclass RechargeActivityBindingImpl passes the found
 * views up to the constructor.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.dz.business.recharge.ui.component.RechargeTipComp;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.recharge.component.RechargeAgreementComp;
import com.dz.business.recharge.R;
import com.dz.business.recharge.ui.component.RechargeCouponComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class RechargeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RechargeCouponComp compCoupon;

  @NonNull
  public final RechargeTipComp compTipsRoot;

  @NonNull
  public final RechargeAgreementComp compVipAgreementRoot;

  @NonNull
  public final LinearLayout llBottomRoot;

  @NonNull
  public final DzRecyclerView rvMoney;

  @NonNull
  public final DzRecyclerView rvPayWay;

  @NonNull
  public final TextView tvDoPay;

  @NonNull
  public final TextView tvPayWayMore;

  @NonNull
  public final TextView tvPayWayTitle;

  @NonNull
  public final TextView tvRechargeMoneySubtitle;

  @NonNull
  public final TextView tvRechargeMoneyTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the parameter list, because the subclass fills it from its
   * bindings slots 1 to 13 in this order. It also passes 0 for _localFieldCount, since the layout
   * observes no fields.
   */
  protected RechargeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, RechargeCouponComp compCoupon, RechargeTipComp compTipsRoot, RechargeAgreementComp compVipAgreementRoot, LinearLayout llBottomRoot, DzRecyclerView rvMoney, DzRecyclerView rvPayWay, TextView tvDoPay, TextView tvPayWayMore, TextView tvPayWayTitle, TextView tvRechargeMoneySubtitle, TextView tvRechargeMoneyTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.compCoupon = compCoupon;
    this.compTipsRoot = compTipsRoot;
    this.compVipAgreementRoot = compVipAgreementRoot;
    this.llBottomRoot = llBottomRoot;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.tvDoPay = tvDoPay;
    this.tvPayWayMore = tvPayWayMore;
    this.tvPayWayTitle = tvPayWayTitle;
    this.tvRechargeMoneySubtitle = tvRechargeMoneySubtitle;
    this.tvRechargeMoneyTitle = tvRechargeMoneyTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null when none has
   * been set.
   */
  @NonNull
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // a parent, and the caller must add the returned root view to a container itself.
    return ViewDataBinding.<RechargeActivityBinding>inflateInternal(inflater, R.layout.recharge_activity, null, false, component);
  }

  @NonNull
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root. The binding is returned
    // either way, and its root view is the layout's root.
    return ViewDataBinding.<RechargeActivityBinding>inflateInternal(inflater, R.layout.recharge_activity, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of an inflated recharge_activity layout. The layout id
   * tells the library which binding to build or return for it.
   */
  public static RechargeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library resolves this layout id to a RechargeActivityBinding
    // subclass.
    return (RechargeActivityBinding)bind(component, view, R.layout.recharge_activity);
  }
}
