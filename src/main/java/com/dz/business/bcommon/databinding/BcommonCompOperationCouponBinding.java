/*
 * Binding of the bcommon_comp_operation_coupon layout, exposing eleven views as typed fields: the
 * ivClose icon, the llGoAd layout, the tvAdCountdown and tvAdDesc texts, the coupon amount, date,
 * description, title and use scene texts, and the tvSave and tvTitle texts. The constructor stores
 * the views it receives, and the static inflate and bind overloads pass this layout's id to
 * ViewDataBinding, with the default component when none is given.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.bcommon.R;

public abstract class BcommonCompOperationCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llGoAd;

  @NonNull
  public final TextView tvAdCountdown;

  @NonNull
  public final TextView tvAdDesc;

  @NonNull
  public final TextView tvCouponAmt;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCouponUseScene;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Eleven views are passed in a fixed order; nine are TextViews, so a swapped argument still
   * compiles and binds the wrong field.
   */
  protected BcommonCompOperationCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llGoAd, TextView tvAdCountdown, TextView tvAdDesc, TextView tvCouponAmt, TextView tvCouponDate, TextView tvCouponDesc, TextView tvCouponTitle, TextView tvCouponUseScene, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llGoAd = llGoAd;
    this.tvAdCountdown = tvAdCountdown;
    this.tvAdDesc = tvAdDesc;
    this.tvCouponAmt = tvCouponAmt;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponUseScene = tvCouponUseScene;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcommonCompOperationCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: no parent is given and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonCompOperationCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BcommonCompOperationCouponBinding>inflateInternal(inflater, R.layout.bcommon_comp_operation_coupon, null, false, component);
  }

  @NonNull
  public static BcommonCompOperationCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the caller
    // adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonCompOperationCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BcommonCompOperationCouponBinding>inflateInternal(inflater, R.layout.bcommon_comp_operation_coupon, root, attachToRoot, component);
  }

  public static BcommonCompOperationCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonCompOperationCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by this layout's id, and the cast assumes the view came from it.
    return (BcommonCompOperationCouponBinding)bind(component, view, R.layout.bcommon_comp_operation_coupon);
  }
}
