/*
 * Gives typed access to the seven views of the recharge_comp_vip_lottery_card_reward layout and
 * offers static ways to get an instance, either by inflating that layout or by attaching to a view
 * already inflated from it. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. Overloads without a component argument pass
 * DataBindingUtil's default component. The concrete subclass sets the view fields once, in its
 * constructor.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.recharge.R;
import androidx.constraintlayout.widget.Group;

public abstract class RechargeCompVipLotteryCardRewardBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once from the view tree lookup, so it never changes for
   * the life of the instance.
   */
  @NonNull
  public final FrameLayout flReward;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivCardOpen;

  @NonNull
  public final ImageView ivCardReward;

  @NonNull
  public final LinearLayout llAmountLabel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final View vShape;

  /**
   * Reached only through a subclass, which passes the root, the number of observed local fields
   * and the looked-up views in the order declared here.
   */
  protected RechargeCompVipLotteryCardRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flReward, Group group, ImageView ivCardOpen, ImageView ivCardReward, LinearLayout llAmountLabel, TextView tvAmount, View vShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flReward = flReward;
    this.group = group;
    this.ivCardOpen = ivCardOpen;
    this.ivCardReward = ivCardReward;
    this.llAmountLabel = llAmountLabel;
    this.tvAmount = tvAmount;
    this.vShape = vShape;
  }

  @NonNull
  public static RechargeCompVipLotteryCardRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCompVipLotteryCardRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false returns the inflated root detached, so the caller must add
    // it to a container itself.
    return ViewDataBinding.<RechargeCompVipLotteryCardRewardBinding>inflateInternal(inflater, R.layout.recharge_comp_vip_lottery_card_reward, null, false, component);
  }

  @NonNull
  public static RechargeCompVipLotteryCardRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCompVipLotteryCardRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeCompVipLotteryCardRewardBinding>inflateInternal(inflater, R.layout.recharge_comp_vip_lottery_card_reward, root, attachToRoot, component);
  }

  public static RechargeCompVipLotteryCardRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCompVipLotteryCardRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeCompVipLotteryCardRewardBinding)bind(component, view, R.layout.recharge_comp_vip_lottery_card_reward);
  }
}
