/*
 * Concrete dialog binding with a single root and no variables. The static table maps eighteen view
 * ids to slots 1 to 18. mapBindings walks the tree under the root into a 19-slot array, with the
 * tagged root in slot 0, and the constructor casts each slot to the type the parent expects. After
 * construction, invalidateAll schedules a pass whose executeBindings only clears the dirty flag.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.R;

public class DetailDialogVideoDetailBindingImpl extends DetailDialogVideoDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot numbers are array indices for mapBindings; each must be unique and below the 19
    // passed in the constructor. The constructor's casts read the same numbers back: for example,
    // R.id.clHeader is put at 7 and becomes clHeader through bindings[7].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vSpar, 1);
    sViewsWithIds.put(R.id.clRoot, 2);
    sViewsWithIds.put(R.id.flBar, 3);
    sViewsWithIds.put(R.id.vBarHeight, 4);
    sViewsWithIds.put(R.id.vDialogDrag, 5);
    sViewsWithIds.put(R.id.ivDialogUp, 6);
    sViewsWithIds.put(R.id.clHeader, 7);
    sViewsWithIds.put(R.id.compCover, 8);
    sViewsWithIds.put(R.id.tvBookName, 9);
    sViewsWithIds.put(R.id.compHint, 10);
    sViewsWithIds.put(R.id.tvChapterNum, 11);
    sViewsWithIds.put(R.id.tvFreeDesc, 12);
    sViewsWithIds.put(R.id.tvCollect, 13);
    sViewsWithIds.put(R.id.tabBar, 14);
    sViewsWithIds.put(R.id.vp, 15);
    sViewsWithIds.put(R.id.vVideoPlay, 16);
    sViewsWithIds.put(R.id.tvVideoPlay, 17);
    sViewsWithIds.put(R.id.compStatus, 18);
  }

  private long mDirtyFlags = -1L;

  public DetailDialogVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the root slot plus the eighteen id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private DetailDialogVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[7]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
        , (com.dz.business.base.view.CoverComp) bindings[8]
        , (com.dz.business.detail.ui.component.DetailHintOrTagComp) bindings[10]
        , (com.dz.business.base.ui.component.status.StatusComponent) bindings[18]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
        , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[14]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[17]
        , (com.dz.foundation.ui.widget.DzView) bindings[4]
        , (com.dz.foundation.ui.widget.DzView) bindings[5]
        , (android.view.View) bindings[1]
        , (com.dz.foundation.ui.widget.DzView) bindings[16]
        , (androidx.viewpager2.widget.ViewPager2) bindings[15]
        );
    // Only the root had a binding tag to clear; the other eighteen views were found by id.
    this.coordinatorRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit, since the layout has no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flags are nonzero from construction until the first executeBindings runs.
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
    // There is nothing to apply to the views; clearing the flag is what makes hasPendingBindings
    // turn false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
