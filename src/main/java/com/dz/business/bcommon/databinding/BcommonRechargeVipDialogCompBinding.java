/*
 * Gives typed access to the nine named views of bcommon_recharge_vip_dialog_comp. These are an
 * action button, the agreement component, close and top-background images, a content FrameLayout,
 * a rights component, and three text views for hours, minutes and seconds. The inflate overloads
 * build the tree from that layout id, and bind wraps an existing one. The variants without a
 * component fetch DataBindingUtil's default and call the deprecated forms. The concrete subclass
 * looks up each view and passes it to the protected constructor, which stores them in final
 * fields.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.recharge.component.RechargeAgreementComp;
import com.dz.business.bcommon.R;

public abstract class BcommonRechargeVipDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final RechargeAgreementComp compAgreementRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final FrameLayout rechargeContent;

  /**
   * The rights component comes from the recharge UI package, not the base recharge package that
   * supplies the agreement component.
   */
  @NonNull
  public final com.dz.business.recharge.ui.component.RechargeVipRightsNewComp rightsComp;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvSeconds;

  /**
   * Views are assigned strictly by parameter position. Three TextViews and two ImageViews share
   * types, so swapped arguments compile but land in the wrong fields.
   */
  protected BcommonRechargeVipDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAction, RechargeAgreementComp compAgreementRoot, ImageView ivClose, ImageView ivTopBg, FrameLayout rechargeContent, com.dz.business.recharge.ui.component.RechargeVipRightsNewComp rightsComp, TextView tvHours, TextView tvMinutes, TextView tvSeconds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.compAgreementRoot = compAgreementRoot;
    this.ivClose = ivClose;
    this.ivTopBg = ivTopBg;
    this.rechargeContent = rechargeContent;
    this.rightsComp = rightsComp;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
  }

  @NonNull
  public static BcommonRechargeVipDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonRechargeVipDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BcommonRechargeVipDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_recharge_vip_dialog_comp, null, false, component);
  }

  @NonNull
  public static BcommonRechargeVipDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root is allowed; then attachToRoot has no effect and the root gets no parent layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonRechargeVipDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BcommonRechargeVipDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_recharge_vip_dialog_comp, root, attachToRoot, component);
  }

  public static BcommonRechargeVipDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonRechargeVipDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree built from this layout and narrows the result to this type.
    return (BcommonRechargeVipDialogCompBinding)bind(component, view, R.layout.bcommon_recharge_vip_dialog_comp);
  }
}
