/*
 * Implements the VIP dialog binding by locating its nine named views and passing them up, with no
 * variables or observed fields to bind. The id table places each view at a slot from 1 to 9, and
 * mapBindings turns the inflated roots into a ten-slot array. The constructor then casts each slot
 * to the parent's parameter type in order. Afterwards the root's tag is cleared, this binding is
 * stored on the roots, and a first pass is requested, which only clears the dirty flag.
 */
package com.dz.business.bcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.R;

public class BcommonRechargeVipDialogCompBindingImpl extends BcommonRechargeVipDialogCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAction, 1);
    sViewsWithIds.put(R.id.compAgreementRoot, 2);
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.ivTopBg, 4);
    sViewsWithIds.put(R.id.rechargeContent, 5);
    sViewsWithIds.put(R.id.rightsComp, 6);
    sViewsWithIds.put(R.id.tvHours, 7);
    sViewsWithIds.put(R.id.tvMinutes, 8);
    // Nine ids plus the root at slot 0 give the 10 slots requested below. Adding a view means
    // adding an id here, raising that count and inserting a cast at the same position.
    sViewsWithIds.put(R.id.tvSeconds, 9);
  }

  @NonNull
  private final android.view.View mboundView0;

  private long mDirtyFlags = -1L;

  public BcommonRechargeVipDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
  }

  private BcommonRechargeVipDialogCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[1]
        , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (com.dz.business.recharge.ui.component.RechargeVipRightsNewComp) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it, so hasPendingBindings stays
    // true until then.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
