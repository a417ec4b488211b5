/*
 * Concrete binding for style2_personal_fragment: it finds the layout's views once, hands them to
 * the parent's fields, and tracks a single dirty flag. The public constructor calls mapBindings,
 * which walks the root view and fills a 19-slot array: slot 0 is the root DzConstraintLayout, and
 * slots 1 to 18 follow sViewsWithIds. The private constructor casts each slot to its field type,
 * attaches the binding to the root, and calls invalidateAll so a first pass is scheduled. Because
 * the layout has no variables or expressions, executeBindings only clears the flag.
 */
package com.dz.business.styles.style2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.styles.style2.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class Style2PersonalFragmentBindingImpl extends Style2PersonalFragmentBinding {
  /**
   * null because the layout has no included layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view id to array slot. For example, R.id.item_welfare maps to 9, and the private
   * constructor passes bindings[9] as itemWelfare. Views whose ids are not listed here are not
   * captured.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_footer, 1);
    sViewsWithIds.put(R.id.header_bkg, 2);
    sViewsWithIds.put(R.id.alphaStatusBarView, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.layout_header, 6);
    sViewsWithIds.put(R.id.compReadingStatsCard, 7);
    sViewsWithIds.put(R.id.layout_settings_group1, 8);
    sViewsWithIds.put(R.id.item_welfare, 9);
    sViewsWithIds.put(R.id.item_activity_center, 10);
    sViewsWithIds.put(R.id.item_read_record, 11);
    sViewsWithIds.put(R.id.item_coupon, 12);
    sViewsWithIds.put(R.id.layout_settings_group2, 13);
    sViewsWithIds.put(R.id.item_setting_system, 14);
    sViewsWithIds.put(R.id.item_setting_account, 15);
    sViewsWithIds.put(R.id.item_setting_customer_service, 16);
    sViewsWithIds.put(R.id.item_setting_about_us, 17);
    sViewsWithIds.put(R.id.flDialogRoot, 18);
  }
  // views
  @NonNull
  private final DzConstraintLayout mboundView0;

  public Style2PersonalFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the array size: slot 0 for the root plus the 18 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private Style2PersonalFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed local fields. Slots are read in the parent's parameter order, not slot
    // order: bindings[3] becomes alphaStatusBarView, while bindings[1] becomes layoutFooter.
    super(bindingComponent, root, 0
        , (com.dz.business.base.view.AlphaTopView) bindings[3]
        , (com.dz.business.personal.ui.component.PersonalReadingStatsComp) bindings[7]
        , (android.widget.FrameLayout) bindings[18]
        , (com.dz.foundation.ui.widget.DzView) bindings[2]
        , (com.dz.business.personal.ui.widget.DzPersonalSettingItemVertical) bindings[10]
        , (com.dz.business.personal.ui.widget.DzPersonalSettingItemVertical) bindings[12]
        , (com.dz.business.personal.ui.widget.DzPersonalSettingItemVertical) bindings[11]
        , (com.dz.business.personal.ui.widget.DzPersonalSettingItemVertical) bindings[17]
        , (com.dz.business.personal.ui.widget.DzPersonalSettingItemVertical) bindings[15]
        , (com.dz.business.personal.ui.widget.DzPersonalSettingItemVertical) bindings[16]
        , (com.dz.business.personal.ui.widget.DzPersonalSettingItemVertical) bindings[14]
        , (com.dz.business.personal.ui.widget.DzPersonalSettingItemVertical) bindings[9]
        , (com.dz.business.base.ui.refresh.ListLoadEndComp) bindings[1]
        , (com.dz.business.styles.style2.personal.component.PersonalHeaderCompStyle2) bindings[6]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[8]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[13]
        , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[4]
        , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[5]
        );
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    // Clears the tag that mapping read from the root, then setRootTag attaches this binding to the
    // root so it can be looked up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, since no variable has a bit of its own. The field starts with every
        // bit set, and this narrows it to 0x1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change ever needs a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so clearing the flags is the whole pass. After it,
      // hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
