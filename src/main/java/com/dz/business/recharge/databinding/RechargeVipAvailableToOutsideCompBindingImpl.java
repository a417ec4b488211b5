/*
 * Concrete binding for the outside-comp layout. One pass of mapBindings over the tree yields a
 * 14-slot array: slot 0 is the root, and slots 1 to 13 become the parent's view fields. No data is
 * bound, so mDirtyFlags is the only state. invalidateAll sets it from the constructor,
 * hasPendingBindings reports it and executeBindings zeroes it.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;

public class RechargeVipAvailableToOutsideCompBindingImpl extends RechargeVipAvailableToOutsideCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The numbers are slots in the bindings array, not an order of views; slot 0 is reserved for
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clCompCoupon, 1);
    sViewsWithIds.put(R.id.compCoupon, 2);
    sViewsWithIds.put(R.id.dzLine, 3);
    sViewsWithIds.put(R.id.imgArrow, 4);
    sViewsWithIds.put(R.id.llMore, 5);
    sViewsWithIds.put(R.id.moneyDescComp, 6);
    sViewsWithIds.put(R.id.moneyTipsComp, 7);
    sViewsWithIds.put(R.id.rvMoney, 8);
    sViewsWithIds.put(R.id.rvPayWay, 9);
    sViewsWithIds.put(R.id.tvIapDesc, 10);
    sViewsWithIds.put(R.id.tvMore, 11);
    sViewsWithIds.put(R.id.tvPayWayMore, 12);
    sViewsWithIds.put(R.id.vipRightsComp, 13);
  }

  @NonNull
  private final android.view.View mboundView0;

  private long mDirtyFlags = -1L;

  public RechargeVipAvailableToOutsideCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is one root slot plus the thirteen ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private RechargeVipAvailableToOutsideCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.dz.business.recharge.ui.component.RechargeCouponComp) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp) bindings[6]
        , (com.dz.business.recharge.ui.component.RechargeVipMoneyTipsComp) bindings[7]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[8]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.dz.business.recharge.ui.component.RechargeVipRightsComp) bindings[13]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, after the root is tagged, so the scheduled rebind sees a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit in use; setting it keeps hasPendingBindings true until
        // executeBindings runs.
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
    // No variable is stored, and every variableId gets true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is written; clearing the flag only ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
