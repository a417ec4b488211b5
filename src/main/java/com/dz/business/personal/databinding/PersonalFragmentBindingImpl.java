/*
 * Creates the concrete binding for the personal_fragment layout. The public constructor scans the
 * inflated tree once with mapBindings, which fills a nineteen-slot array using sViewsWithIds. The
 * private constructor casts slots 1 to 18 into the parent's fields, keeps slot 0 as the root, and
 * tags the root so the binding can later be found from the view. No variables or observed fields
 * exist, so the only state is mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

public class PersonalFragmentBindingImpl extends PersonalFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each view id maps to its slot; for example R.id.itemWelfare goes to 15, so bindings[15] is
    // cast to SettingItemStyle1Comp and stored as itemWelfare. Slot 0 is never listed, being the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.compReadingStatsCard, 1);
    sViewsWithIds.put(R.id.compRecordCard, 2);
    sViewsWithIds.put(R.id.continuePayComp, 3);
    sViewsWithIds.put(R.id.flDialogRoot, 4);
    sViewsWithIds.put(R.id.flLotteryCard, 5);
    sViewsWithIds.put(R.id.flOpenPush, 6);
    sViewsWithIds.put(R.id.headerBkg, 7);
    sViewsWithIds.put(R.id.itemCoupon, 8);
    sViewsWithIds.put(R.id.itemFreeTime, 9);
    sViewsWithIds.put(R.id.itemOpera, 10);
    sViewsWithIds.put(R.id.itemSettingAboutUs, 11);
    sViewsWithIds.put(R.id.itemSettingAccount, 12);
    sViewsWithIds.put(R.id.itemSettingCustomerService, 13);
    sViewsWithIds.put(R.id.itemSettingSystem, 14);
    sViewsWithIds.put(R.id.itemWelfare, 15);
    sViewsWithIds.put(R.id.layoutFooter, 16);
    sViewsWithIds.put(R.id.layoutStatusBar, 17);
    sViewsWithIds.put(R.id.refreshLayout, 18);
  }

  @NonNull
  private final android.view.View mboundView0;

  private long mDirtyFlags = -1L;

  public PersonalFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen slots: the root at 0 and the eighteen id'd views at 1 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private PersonalFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's class in the layout; changing a view's type there without
    // changing this cast fails with ClassCastException at construction.
    super(bindingComponent, root, 0
        , (com.dz.business.personal.ui.component.PersonalReadingStatsComp) bindings[1]
        , (com.dz.business.personal.ui.component.RecordCardComp) bindings[2]
        , (com.dz.business.personal.ui.component.ContinueToPayComp) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (com.dz.business.personal.ui.component.SettingItemStyle1Comp) bindings[8]
        , (com.dz.business.personal.ui.component.SettingItemStyle1Comp) bindings[9]
        , (com.dz.business.personal.ui.component.SettingItemStyle1Comp) bindings[10]
        , (com.dz.business.personal.ui.component.SettingItemStyle1Comp) bindings[11]
        , (com.dz.business.personal.ui.component.SettingItemStyle1Comp) bindings[12]
        , (com.dz.business.personal.ui.component.SettingItemStyle1Comp) bindings[13]
        , (com.dz.business.personal.ui.component.SettingItemStyle1Comp) bindings[14]
        , (com.dz.business.personal.ui.component.SettingItemStyle1Comp) bindings[15]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.FrameLayout) bindings[17]
        , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[18]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the root's tag once the scan has read it, and setRootTag then stores this binding on
    // the root for later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a rebind pass instead of running it now; the pass ends in executeBindings.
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
