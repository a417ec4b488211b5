/*
 * Exposes the recharge_coupon_dialog_fragment layout as a binding with one typed view, the
 * DzRecyclerView drv, and static factories that create an instance. The inflate forms call
 * ViewDataBinding.inflateInternal with this layout id, and the bind forms call
 * ViewDataBinding.bind on an existing view. Forms without a component argument use
 * DataBindingUtil's default component. The subclass looks up drv in the view tree and passes it to
 * the constructor once.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.recharge.R;

public abstract class RechargeCouponDialogFragmentBinding extends ViewDataBinding {
  /**
   * Final and set once, so the same recycler instance is returned for the binding's whole life.
   */
  @NonNull
  public final DzRecyclerView drv;

  protected RechargeCouponDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, DzRecyclerView drv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
  }

  @NonNull
  public static RechargeCouponDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RechargeCouponDialogFragmentBinding>inflateInternal(inflater, R.layout.recharge_coupon_dialog_fragment, null, false, component);
  }

  @NonNull
  public static RechargeCouponDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to root; otherwise the view is
    // returned detached.
    return ViewDataBinding.<RechargeCouponDialogFragmentBinding>inflateInternal(inflater, R.layout.recharge_coupon_dialog_fragment, root, attachToRoot, component);
  }

  public static RechargeCouponDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCouponDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeCouponDialogFragmentBinding)bind(component, view, R.layout.recharge_coupon_dialog_fragment);
  }
}
