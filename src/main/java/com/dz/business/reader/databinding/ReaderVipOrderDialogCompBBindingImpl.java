/*
 * Binds the views of an order dialog layout to the fields of ReaderVipOrderDialogCompBinding and
 * keeps the dirty-flag state that data binding checks. The static table gives each view id a slot,
 * mapBindings fills an eight-slot array from the root views, and the constructor casts each slot
 * into the matching superclass field. The layout declares no variables and no observable fields,
 * so executeBindings only clears the flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderVipOrderDialogCompBBindingImpl extends ReaderVipOrderDialogCompBBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root view, so the seven ids take slots 1 to 7 and mapBindings is
    // asked for an array of 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAction, 1);
    sViewsWithIds.put(R.id.compAgreementRoot, 2);
    sViewsWithIds.put(R.id.compRecharge, 3);
    sViewsWithIds.put(R.id.ivClose, 4);
    sViewsWithIds.put(R.id.ivHand, 5);
    sViewsWithIds.put(R.id.nsRecharge, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
  }

  @NonNull
  private final android.view.View mboundView0;

  /**
   * -1 sets every bit, so the binding counts as pending from the moment it exists; invalidateAll
   * then narrows the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public ReaderVipOrderDialogCompBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }

  private ReaderVipOrderDialogCompBBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[1]
        , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[2]
        , (com.dz.business.reader.ui.component.order.OrderVipRechargeComp) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root views.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    // Sets the flag and schedules a rebind, so hasPendingBindings stays true until executeBindings
    // clears it.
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
    // No variables exist, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given a local field count of 0, so no field change can ask for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
