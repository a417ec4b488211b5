/*
 * Concrete binding for the VIP purchase card layout. It walks the inflated tree once, collecting
 * the root and eighteen id-bearing views into an array, and hands those views to the parent's
 * fields by index. No variables or observable fields are bound, so the dirty flag only records
 * whether a rebind is pending, and executeBindings simply clears it under the instance lock.
 */
package com.dz.business.vipchannel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.vipchannel.R;

public class VipchannelColumnVipCompBindingImpl extends VipchannelColumnVipCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each view id its index in the bindings array. The numbers must match the casts in the
    // private constructor, with index 0 reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.clContent, 2);
    sViewsWithIds.put(R.id.clPayWay, 3);
    sViewsWithIds.put(R.id.compVipAgreementRoot, 4);
    sViewsWithIds.put(R.id.llBottomRoot, 5);
    sViewsWithIds.put(R.id.moneyDescComp, 6);
    sViewsWithIds.put(R.id.moneyTipsComp, 7);
    sViewsWithIds.put(R.id.rvMoney, 8);
    sViewsWithIds.put(R.id.rvPayWay, 9);
    sViewsWithIds.put(R.id.tvDoPay, 10);
    sViewsWithIds.put(R.id.tvIapDesc, 11);
    sViewsWithIds.put(R.id.tvPayWayMore, 12);
    sViewsWithIds.put(R.id.tvPayWayTitle, 13);
    sViewsWithIds.put(R.id.userHeaderInfoComp, 14);
    sViewsWithIds.put(R.id.vNoGearTop, 15);
    sViewsWithIds.put(R.id.vTopBg, 16);
    sViewsWithIds.put(R.id.vipCouponComp, 17);
    sViewsWithIds.put(R.id.vipRightsComp, 18);
  }

  @NonNull
  private final android.view.View mboundView0;

  /**
   * All bits are set at first, so the binding stays pending until invalidateAll and then
   * executeBindings have run.
   */
  private long mDirtyFlags = -1L;

  public VipchannelColumnVipCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sizes the array at 19: the root at 0 plus the 18 ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private VipchannelColumnVipCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.view.banner.DzBanner) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp) bindings[6]
        , (com.dz.business.recharge.ui.component.RechargeVipMoneyTipsComp) bindings[7]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[8]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (com.dz.business.recharge.ui.component.RechargeVipUserInfoComp) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (com.dz.business.recharge.ui.component.RechargeCouponComp) bindings[17]
        , (com.dz.business.recharge.ui.component.RechargeVipRightsComp) bindings[18]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the root's tag, the layout name the mapper checked, before setRootTag stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
