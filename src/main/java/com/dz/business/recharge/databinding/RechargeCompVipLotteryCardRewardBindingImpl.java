/*
 * Builds the concrete binding for the lottery card reward layout. The public constructor walks the
 * inflated roots once, collecting the root and seven id'd views into an array that the private
 * constructor hands to the superclass. The layout declares no variables or observed fields, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears one dirty bit.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;

public class RechargeCompVipLotteryCardRewardBindingImpl extends RechargeCompVipLotteryCardRewardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
    // flReward lands in bindings[1] and vShape in bindings[7].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flReward, 1);
    sViewsWithIds.put(R.id.group, 2);
    sViewsWithIds.put(R.id.ivCardOpen, 3);
    sViewsWithIds.put(R.id.ivCardReward, 4);
    sViewsWithIds.put(R.id.llAmountLabel, 5);
    sViewsWithIds.put(R.id.tvAmount, 6);
    sViewsWithIds.put(R.id.vShape, 7);
  }

  @NonNull
  private final android.view.View mboundView0;

  private long mDirtyFlags = -1L;

  public RechargeCompVipLotteryCardRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The size 8 covers the root slot plus the seven id'd views.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }

  private RechargeCompVipLotteryCardRewardBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.Group) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the layout marker tag that the lookup relied on, leaving the root's plain tag free
    // for other use.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit; both the -1 from construction and this bit make
        // hasPendingBindings report true until executeBindings runs.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
