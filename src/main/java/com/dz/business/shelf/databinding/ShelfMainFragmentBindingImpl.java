/*
 * Binds the shelf_main_fragment layout, which has no data variables. The public constructor has
 * mapBindings fill an eight-slot array from the root view. The private constructor casts slots 1
 * to 7 to the view types the base class expects. After that the class tracks only a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;

public class ShelfMainFragmentBindingImpl extends ShelfMainFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clShelfMain, 1);
    sViewsWithIds.put(R.id.clTop, 2);
    sViewsWithIds.put(R.id.pendant, 3);
    sViewsWithIds.put(R.id.shelfTopBarActionsComp, 4);
    sViewsWithIds.put(R.id.tabBar, 5);
    sViewsWithIds.put(R.id.topShadow, 6);
    // Slots follow the order of the base constructor's parameters, from clShelfMain at 1 through
    // vp at 7. Changing a slot here needs the matching cast below changed too, or a cast to a
    // different view type throws ClassCastException at construction.
    sViewsWithIds.put(R.id.vp, 7);
  }

  @NonNull
  private final android.view.View mboundView0;

  private long mDirtyFlags = -1L;

  public ShelfMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ShelfMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.dz.business.shelf.ui.component.ShelfPendantComp) bindings[3]
        , (com.dz.business.shelf.ui.component.ShelfTopBarActionsComp) bindings[4]
        , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observables are registered, so there is never a field
    // change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
