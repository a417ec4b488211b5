/*
 * Typed view holder for the recharge_available_to_outside_comp layout. Its six public final fields
 * each refer to the view with the matching id and are set once, in the constructor. The inflate
 * overloads build the views from that layout, and bind wraps views already inflated. Both go
 * through ViewDataBinding, with the subclass RechargeAvailableToOutsideCompBindingImpl passing the
 * views up.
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
import com.dz.business.recharge.ui.component.RechargeCouponComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class RechargeAvailableToOutsideCompBinding extends ViewDataBinding {
  @NonNull
  public final RechargeCouponComp compCoupon;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final DzRecyclerView rvMoney;

  @NonNull
  public final DzRecyclerView rvPayWay;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPayWayMore;

  /**
   * The subclass fills these arguments from its bindings slots 1 to 6 in this order, and passes 0
   * for _localFieldCount.
   */
  protected RechargeAvailableToOutsideCompBinding(Object _bindingComponent, View _root, int _localFieldCount, RechargeCouponComp compCoupon, ImageView imgArrow, DzRecyclerView rvMoney, DzRecyclerView rvPayWay, TextView tvMore, TextView tvPayWayMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compCoupon = compCoupon;
    this.imgArrow = imgArrow;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.tvMore = tvMore;
    this.tvPayWayMore = tvPayWayMore;
  }

  @NonNull
  public static RechargeAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<RechargeAvailableToOutsideCompBinding>inflateInternal(inflater, R.layout.recharge_available_to_outside_comp, null, false, component);
  }

  @NonNull
  public static RechargeAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root. The returned binding's root is still the
    // layout's own root view.
    return ViewDataBinding.<RechargeAvailableToOutsideCompBinding>inflateInternal(inflater, R.layout.recharge_available_to_outside_comp, root, attachToRoot, component);
  }

  public static RechargeAvailableToOutsideCompBinding bind(@NonNull View view) {
    // The view should be the root of an inflated recharge_available_to_outside_comp layout. The
    // layout id selects the binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeAvailableToOutsideCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeAvailableToOutsideCompBinding)bind(component, view, R.layout.recharge_available_to_outside_comp);
  }
}
