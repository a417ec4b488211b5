/*
 * Binding of the bcommon_comp_gear_price layout, giving typed access to the coupon amount text and
 * the close view. Subclasses pass these two views into the constructor, and the static inflate and
 * bind overloads build the binding through ViewDataBinding, filling in the default component when
 * the caller gives none.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.bcommon.R;

public abstract class BcommonCompGearPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCouponAmt;

  @NonNull
  public final View vClose;

  /**
   * Both views arrive already found in the inflated layout and, being final, stay fixed for the
   * binding's life.
   */
  protected BcommonCompGearPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCouponAmt, View vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCouponAmt = tvCouponAmt;
    this.vClose = vClose;
  }

  @NonNull
  public static BcommonCompGearPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonCompGearPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
    return ViewDataBinding.<BcommonCompGearPriceBinding>inflateInternal(inflater, R.layout.bcommon_comp_gear_price, null, false, component);
  }

  @NonNull
  public static BcommonCompGearPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonCompGearPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BcommonCompGearPriceBinding>inflateInternal(inflater, R.layout.bcommon_comp_gear_price, root, attachToRoot, component);
  }

  public static BcommonCompGearPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonCompGearPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id; the cast assumes the view was inflated from it.
    return (BcommonCompGearPriceBinding)bind(component, view, R.layout.bcommon_comp_gear_price);
  }
}
