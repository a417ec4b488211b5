/*
 * Typed view holder for the vipchannel_column_vip_comp layout: one final field per view with an
 * id, filled by the subclass constructor from the mapped views, plus static inflate and bind entry
 * points. Each entry point that takes no component passes DataBindingUtil's default component to
 * its deprecated overload. That overload does the work through ViewDataBinding.inflateInternal or
 * the mapper-driven bind. Callers keep the returned binding and reach views through its fields
 * instead of looking them up by id.
 */
package com.dz.business.vipchannel.databinding;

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
import com.dz.business.recharge.ui.component.RechargeCouponComp;
import com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp;
import com.dz.business.recharge.ui.component.RechargeVipMoneyTipsComp;
import com.dz.business.recharge.ui.component.RechargeVipRightsComp;
import com.dz.business.recharge.ui.component.RechargeVipUserInfoComp;
import com.dz.business.vipchannel.R;
import com.dz.foundation.ui.view.banner.DzBanner;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

/**
 * Abstract because the concrete class supplies the views; each field is set once in the
 * constructor and never reassigned.
 */
public abstract class VipchannelColumnVipCompBinding extends ViewDataBinding {
  @NonNull
  public final DzBanner banner;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPayWay;

  @NonNull
  public final RechargeAgreementComp compVipAgreementRoot;

  @NonNull
  public final LinearLayout llBottomRoot;

  @NonNull
  public final RechargeVipMoneyDescComp moneyDescComp;

  @NonNull
  public final RechargeVipMoneyTipsComp moneyTipsComp;

  @NonNull
  public final DzRecyclerView rvMoney;

  @NonNull
  public final DzRecyclerView rvPayWay;

  @NonNull
  public final TextView tvDoPay;

  @NonNull
  public final TextView tvIapDesc;

  @NonNull
  public final TextView tvPayWayMore;

  @NonNull
  public final TextView tvPayWayTitle;

  @NonNull
  public final RechargeVipUserInfoComp userHeaderInfoComp;

  @NonNull
  public final View vNoGearTop;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final RechargeCouponComp vipCouponComp;

  @NonNull
  public final RechargeVipRightsComp vipRightsComp;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable fields are tracked. Each view
   * argument is stored in the field of the same name, in the order the layout ids were mapped.
   */
  protected VipchannelColumnVipCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzBanner banner, ConstraintLayout clContent, ConstraintLayout clPayWay, RechargeAgreementComp compVipAgreementRoot, LinearLayout llBottomRoot, RechargeVipMoneyDescComp moneyDescComp, RechargeVipMoneyTipsComp moneyTipsComp, DzRecyclerView rvMoney, DzRecyclerView rvPayWay, TextView tvDoPay, TextView tvIapDesc, TextView tvPayWayMore, TextView tvPayWayTitle, RechargeVipUserInfoComp userHeaderInfoComp, View vNoGearTop, View vTopBg, RechargeCouponComp vipCouponComp, RechargeVipRightsComp vipRightsComp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clContent = clContent;
    this.clPayWay = clPayWay;
    this.compVipAgreementRoot = compVipAgreementRoot;
    this.llBottomRoot = llBottomRoot;
    this.moneyDescComp = moneyDescComp;
    this.moneyTipsComp = moneyTipsComp;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.tvDoPay = tvDoPay;
    this.tvIapDesc = tvIapDesc;
    this.tvPayWayMore = tvPayWayMore;
    this.tvPayWayTitle = tvPayWayTitle;
    this.userHeaderInfoComp = userHeaderInfoComp;
    this.vNoGearTop = vNoGearTop;
    this.vTopBg = vTopBg;
    this.vipCouponComp = vipCouponComp;
    this.vipRightsComp = vipRightsComp;
  }

  @NonNull
  public static VipchannelColumnVipCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's layout params are not applied until the view
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipchannelColumnVipCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // parent.
    return ViewDataBinding.<VipchannelColumnVipCompBinding>inflateInternal(inflater, R.layout.vipchannel_column_vip_comp, null, false, component);
  }

  @NonNull
  public static VipchannelColumnVipCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the root view is added to root; the binding is returned in both
    // cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipchannelColumnVipCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipchannelColumnVipCompBinding>inflateInternal(inflater, R.layout.vipchannel_column_vip_comp, root, attachToRoot, component);
  }

  /**
   * The view must carry the layout tag that DataBinderMapperImpl checks; a missing or different
   * tag makes the mapper throw instead of binding.
   */
  public static VipchannelColumnVipCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipchannelColumnVipCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds a VipchannelColumnVipCompBindingImpl for this
    // layout id.
    return (VipchannelColumnVipCompBinding)bind(component, view, R.layout.vipchannel_column_vip_comp);
  }
}
