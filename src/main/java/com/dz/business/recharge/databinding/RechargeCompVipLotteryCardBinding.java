/*
 * Typed view holder for the recharge_comp_vip_lottery_card layout. Its seven public final fields
 * are set once, in the constructor, each holding the view with the matching id. The inflate
 * overloads create the views from the layout, and bind wraps an inflated root. Both go through
 * ViewDataBinding, and the subclass RechargeCompVipLotteryCardBindingImpl supplies the views.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class RechargeCompVipLotteryCardBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView drv;

  @NonNull
  public final FrameLayout flAmount;

  @NonNull
  public final FrameLayout flAmountCard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTargetAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes bindings slots 1 to 7 in this order, with 0 local fields.
   */
  protected RechargeCompVipLotteryCardBinding(Object _bindingComponent, View _root, int _localFieldCount, DzRecyclerView drv, FrameLayout flAmount, FrameLayout flAmountCard, TextView tvAmount, TextView tvSubTitle, TextView tvTargetAmount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
    this.flAmount = flAmount;
    this.flAmountCard = flAmountCard;
    this.tvAmount = tvAmount;
    this.tvSubTitle = tvSubTitle;
    this.tvTargetAmount = tvTargetAmount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RechargeCompVipLotteryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCompVipLotteryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<RechargeCompVipLotteryCardBinding>inflateInternal(inflater, R.layout.recharge_comp_vip_lottery_card, null, false, component);
  }

  @NonNull
  public static RechargeCompVipLotteryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCompVipLotteryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated views are added to root. The binding is returned
    // either way.
    return ViewDataBinding.<RechargeCompVipLotteryCardBinding>inflateInternal(inflater, R.layout.recharge_comp_vip_lottery_card, root, attachToRoot, component);
  }

  public static RechargeCompVipLotteryCardBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated recharge_comp_vip_lottery_card layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCompVipLotteryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a RechargeCompVipLotteryCardBinding subclass for
    // this layout id.
    return (RechargeCompVipLotteryCardBinding)bind(component, view, R.layout.recharge_comp_vip_lottery_card);
  }
}
