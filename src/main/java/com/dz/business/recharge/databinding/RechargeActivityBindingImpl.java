/*
 * Concrete binding for recharge_activity, which declares no variables or expressions. It maps the
 * layout's id-bearing views into the parent's fields and keeps only the dirty-flag bookkeeping the
 * library needs. Since nothing is bound, executeBindings just clears the flag.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;

public class RechargeActivityBindingImpl extends RechargeActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot numbers must match the casts in the private constructor. For example, R.id.rvMoney
    // goes to slot 6, which is cast to DzRecyclerView and passed as the parent's rvMoney.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clRoot, 1);
    sViewsWithIds.put(R.id.compCoupon, 2);
    sViewsWithIds.put(R.id.compTipsRoot, 3);
    sViewsWithIds.put(R.id.compVipAgreementRoot, 4);
    sViewsWithIds.put(R.id.llBottomRoot, 5);
    sViewsWithIds.put(R.id.rvMoney, 6);
    sViewsWithIds.put(R.id.rvPayWay, 7);
    sViewsWithIds.put(R.id.tvDoPay, 8);
    sViewsWithIds.put(R.id.tvPayWayMore, 9);
    sViewsWithIds.put(R.id.tvPayWayTitle, 10);
    sViewsWithIds.put(R.id.tvRechargeMoneySubtitle, 11);
    sViewsWithIds.put(R.id.tvRechargeMoneyTitle, 12);
    sViewsWithIds.put(R.id.tvTitle, 13);
  }

  @NonNull
  private final android.view.View mboundView0;

  /**
   * Starting at -1 (all bits set) marks the binding dirty from construction. invalidateAll then
   * sets the flag to 1, and executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public RechargeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the bindings array: slot 0 for the root plus the 13 id-bearing views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private RechargeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.dz.business.recharge.ui.component.RechargeCouponComp) bindings[2]
        , (com.dz.business.recharge.ui.component.RechargeTipComp) bindings[3]
        , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[6]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    // Slot 0 holds the layout root. Its tag is cleared, and setRootTag then stores this binding on
    // the root.
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written under this object's lock, here and in hasPendingBindings and
    // executeBindings.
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
    // Returns true for any variable id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so no change ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, because there are no expressions to evaluate or views to update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
