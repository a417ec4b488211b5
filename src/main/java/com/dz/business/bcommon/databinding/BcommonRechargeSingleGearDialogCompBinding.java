/*
 * Holds typed references to the five named views of bcommon_recharge_single_gear_dialog_comp: an
 * action button, the agreement component, a close image, a content FrameLayout and a title. It
 * also offers the inflate and bind factories that produce them. The constructor is protected, and
 * the factories defer to ViewDataBinding with this layout id. The concrete subclass resolves each
 * view and passes it in, and the fields are final, set once in the constructor.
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

public abstract class BcommonRechargeSingleGearDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final RechargeAgreementComp compAgreementRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout rechargeContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given; the subclass fills them from its mapped bindings array and passes 0
   * for _localFieldCount.
   */
  protected BcommonRechargeSingleGearDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAction, RechargeAgreementComp compAgreementRoot, ImageView ivClose, FrameLayout rechargeContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.compAgreementRoot = compAgreementRoot;
    this.ivClose = ivClose;
    this.rechargeContent = rechargeContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcommonRechargeSingleGearDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonRechargeSingleGearDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<BcommonRechargeSingleGearDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_recharge_single_gear_dialog_comp, null, false, component);
  }

  @NonNull
  public static BcommonRechargeSingleGearDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the new view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonRechargeSingleGearDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BcommonRechargeSingleGearDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_recharge_single_gear_dialog_comp, root, attachToRoot, component);
  }

  public static BcommonRechargeSingleGearDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonRechargeSingleGearDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree already inflated from this layout; the five fields are filled from views
    // found in that existing tree.
    return (BcommonRechargeSingleGearDialogCompBinding)bind(component, view, R.layout.bcommon_recharge_single_gear_dialog_comp);
  }
}
