/*
 * Declares the binding for the recharge_vip_user_info_comp layout, keeping direct references to
 * its two image views and three text views so callers can update them without lookups. The
 * protected constructor stores the views it receives, and the static inflate and bind overloads
 * create or attach an instance through ViewDataBinding. Overloads lacking a component argument
 * supply DataBindingUtil's default component and forward to the deprecated ones that take it.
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

public abstract class RechargeVipUserInfoCompBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final ImageView imgVipInfoRule;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVipDes;

  @NonNull
  public final TextView tvVipState;

  /**
   * The views arrive by position in field order. The two ImageViews share a type, as do the three
   * TextViews, so swapping arguments would still compile yet bind the wrong views.
   */
  protected RechargeVipUserInfoCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgUserIcon, ImageView imgVipInfoRule, TextView tvUserId, TextView tvVipDes, TextView tvVipState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserIcon = imgUserIcon;
    this.imgVipInfoRule = imgVipInfoRule;
    this.tvUserId = tvUserId;
    this.tvVipDes = tvVipDes;
    this.tvVipState = tvVipState;
  }

  @NonNull
  public static RechargeVipUserInfoCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipUserInfoCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<RechargeVipUserInfoCompBinding>inflateInternal(inflater, R.layout.recharge_vip_user_info_comp, null, false, component);
  }

  @NonNull
  public static RechargeVipUserInfoCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipUserInfoCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeVipUserInfoCompBinding>inflateInternal(inflater, R.layout.recharge_vip_user_info_comp, root, attachToRoot, component);
  }

  public static RechargeVipUserInfoCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipUserInfoCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from this layout; the cast assumes its binding is of this type.
    return (RechargeVipUserInfoCompBinding)bind(component, view, R.layout.recharge_vip_user_info_comp);
  }
}
