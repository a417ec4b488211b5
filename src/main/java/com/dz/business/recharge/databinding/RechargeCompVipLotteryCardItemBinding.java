/*
 * Typed view holder for the recharge_comp_vip_lottery_card_item layout. Its three public final
 * fields are set once, in the constructor, each to the view with the matching id. inflate builds
 * the views from the layout, and bind wraps views already inflated. Both go through
 * ViewDataBinding, with the subclass RechargeCompVipLotteryCardItemBindingImpl passing the views
 * up.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.recharge.R;

public abstract class RechargeCompVipLotteryCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvDayLabel;

  @NonNull
  public final TextView tvStatus;

  /**
   * The subclass passes bindings slots 1 to 3 in this order, with 0 local fields.
   */
  protected RechargeCompVipLotteryCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCard, TextView tvDayLabel, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.tvDayLabel = tvDayLabel;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static RechargeCompVipLotteryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCompVipLotteryCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RechargeCompVipLotteryCardItemBinding>inflateInternal(inflater, R.layout.recharge_comp_vip_lottery_card_item, null, false, component);
  }

  @NonNull
  public static RechargeCompVipLotteryCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCompVipLotteryCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root. The binding is returned in both cases.
    return ViewDataBinding.<RechargeCompVipLotteryCardItemBinding>inflateInternal(inflater, R.layout.recharge_comp_vip_lottery_card_item, root, attachToRoot, component);
  }

  public static RechargeCompVipLotteryCardItemBinding bind(@NonNull View view) {
    // The view must come from an inflated recharge_comp_vip_lottery_card_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCompVipLotteryCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeCompVipLotteryCardItemBinding)bind(component, view, R.layout.recharge_comp_vip_lottery_card_item);
  }
}
