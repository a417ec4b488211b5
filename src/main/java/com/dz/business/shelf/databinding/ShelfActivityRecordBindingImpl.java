/*
 * The concrete binding for shelf_activity_record: it maps the six id-bearing views into the base
 * fields and tracks one dirty flag. The layout has no variables or observables, so setVariable,
 * onFieldChange and executeBindings do no binding work. Construction marks the binding dirty, and
 * the next executeBindings pass only clears that flag.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;

public class ShelfActivityRecordBindingImpl extends ShelfActivityRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each view id maps to its slot in the bindings array; slot 0 is the root, so the ids take
    // slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flPush, 1);
    sViewsWithIds.put(R.id.readRecordDelete, 2);
    sViewsWithIds.put(R.id.tabBar, 3);
    sViewsWithIds.put(R.id.titleBar, 4);
    sViewsWithIds.put(R.id.tvEdit, 5);
    sViewsWithIds.put(R.id.vp, 6);
  }

  @NonNull
  private final android.view.View mboundView0;

  private long mDirtyFlags = -1L;

  public ShelfActivityRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus the six views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ShelfActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.dz.business.shelf.ui.component.ReadRecordDeleteComp) bindings[2]
        , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[3]
        , (com.dz.business.video.feed.detail.ui.component.VideoTitleBarComp) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the root's tag used while mapping, so setRootTag can store this binding on the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts dirty, so the first pass runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is ever set; the initial -1L also counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction or invalidateAll until executeBindings resets the flag to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value without storing anything, and returns true in every case.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed (count 0), so no change ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag; there are no expressions to evaluate, so the views keep their layout
      // values.
      mDirtyFlags = 0;
    }
  }
}
