/*
 * Gives typed access to the two recycler views of the recharge_panel_outside_single_gear_comp
 * layout, and offers static factories that either inflate that layout or attach to a tree already
 * inflated from it. Each overload without a component fetches DataBindingUtil's default component
 * and forwards to the overload that takes one. Those overloads call ViewDataBinding with this
 * layout's id. The views arrive through the protected constructor, which
 * RechargePanelOutsideSingleGearCompBindingImpl calls after locating them in the tree.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.recharge.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class RechargePanelOutsideSingleGearCompBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the Impl takes it from slot 1 of its bindings array, the
   * view with id rvMoney.
   */
  @NonNull
  public final DzRecyclerView rvMoney;

  /**
   * Taken from slot 2 of the Impl's bindings array, the view with id rvPayWay.
   */
  @NonNull
  public final DzRecyclerView rvPayWay;

  /**
   * ViewDataBinding is initialised with the component, root and observed-field count before the
   * two views are stored.
   */
  protected RechargePanelOutsideSingleGearCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzRecyclerView rvMoney, DzRecyclerView rvPayWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
  }

  @NonNull
  public static RechargePanelOutsideSingleGearCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent layout
   * params and is not added anywhere.
   */
  @NonNull
  @Deprecated
  public static RechargePanelOutsideSingleGearCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RechargePanelOutsideSingleGearCompBinding>inflateInternal(inflater, R.layout.recharge_panel_outside_single_gear_comp, null, false, component);
  }

  @NonNull
  public static RechargePanelOutsideSingleGearCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargePanelOutsideSingleGearCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargePanelOutsideSingleGearCompBinding>inflateInternal(inflater, R.layout.recharge_panel_outside_single_gear_comp, root, attachToRoot, component);
  }

  public static RechargePanelOutsideSingleGearCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's tree was inflated from recharge_panel_outside_single_gear_comp.
   */
  @Deprecated
  public static RechargePanelOutsideSingleGearCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargePanelOutsideSingleGearCompBinding)bind(component, view, R.layout.recharge_panel_outside_single_gear_comp);
  }
}
