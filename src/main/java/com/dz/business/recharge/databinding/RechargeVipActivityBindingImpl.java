/*
 * Builds the concrete binding for the VIP recharge layout. A single scan of the inflated tree puts
 * the root and 26 id'd views into an array. The views are then cast to their declared types and
 * handed, in slot order, to the abstract binding's constructor. The layout has no variables or
 * observables, so the dirty flag only goes from set to cleared, and executeBindings applies
 * nothing to the views.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;

public class RechargeVipActivityBindingImpl extends RechargeVipActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each id to its slot, running from 1 to 26 in the same alphabetical order as the
    // constructor parameters; slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clCompCoupon, 1);
    sViewsWithIds.put(R.id.clRoot, 2);
    sViewsWithIds.put(R.id.compCoupon, 3);
    sViewsWithIds.put(R.id.compUserInfo, 4);
    sViewsWithIds.put(R.id.compVipAgreementRoot, 5);
    sViewsWithIds.put(R.id.llBottomRoot, 6);
    sViewsWithIds.put(R.id.llOrderEnd, 7);
    sViewsWithIds.put(R.id.llOrderInfo, 8);
    sViewsWithIds.put(R.id.llTop, 9);
    sViewsWithIds.put(R.id.moneyDescComp, 10);
    sViewsWithIds.put(R.id.moneyTipsComp, 11);
    sViewsWithIds.put(R.id.rvMoney, 12);
    sViewsWithIds.put(R.id.rvPayWay, 13);
    sViewsWithIds.put(R.id.scrollView, 14);
    // tvBtnPayCountdown goes to slot 15, so bindings[15] is cast to TextView and becomes the
    // tvBtnPayCountdown parameter.
    sViewsWithIds.put(R.id.tvBtnPayCountdown, 15);
    sViewsWithIds.put(R.id.tvCancelOrder, 16);
    sViewsWithIds.put(R.id.tvDoPay, 17);
    sViewsWithIds.put(R.id.tvIapDesc, 18);
    sViewsWithIds.put(R.id.tvOrderNumber, 19);
    sViewsWithIds.put(R.id.tvPayWayMore, 20);
    sViewsWithIds.put(R.id.tvTitle, 21);
    sViewsWithIds.put(R.id.vLine2, 22);
    sViewsWithIds.put(R.id.vipComment, 23);
    sViewsWithIds.put(R.id.vipRightsComp, 24);
    sViewsWithIds.put(R.id.vipRightsCompNew, 25);
    sViewsWithIds.put(R.id.vipViews, 26);
  }

  @NonNull
  private final android.view.View mboundView0;

  /**
   * Every bit is set at first, so the binding counts as dirty before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public RechargeVipActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 27 is the root at slot 0 plus the 26 id'd views at slots 1 to 26. For example,
    // rvPayWay lands in bindings[13] and is passed as the thirteenth view argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private RechargeVipActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that id in the layout, otherwise a ClassCastException
    // is thrown. An id missing from the inflated tree leaves its slot null.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.dz.business.recharge.ui.component.RechargeCouponComp) bindings[3]
        , (com.dz.business.recharge.ui.component.RechargeVipUserInfoComp) bindings[4]
        , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (com.dz.business.base.view.AlphaTopView) bindings[9]
        , (com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp) bindings[10]
        , (com.dz.business.recharge.ui.component.RechargeVipMoneyTipsComp) bindings[11]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[12]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[13]
        , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[22]
        , (com.dz.business.recharge.ui.component.RechargeVipCommentComp) bindings[23]
        , (com.dz.business.recharge.ui.component.RechargeVipRightsComp) bindings[24]
        , (com.dz.business.recharge.ui.component.RechargeVipRightsNewComp) bindings[25]
        , (android.view.View) bindings[26]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // The root's tag is cleared after mapping; setRootTag then attaches this binding to the root
    // so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, because there are no variables; the flag is written under this
        // object's lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction or invalidateAll until executeBindings resets the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so any id is accepted, nothing is stored, and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field count of 0 means nothing is observed, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flag is reset; the views keep whatever state callers have given them.
      mDirtyFlags = 0;
    }
  }
}
