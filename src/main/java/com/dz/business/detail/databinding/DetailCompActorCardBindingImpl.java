/*
 * Concrete actor card binding, built from an array of root views and holding no variables.
 * Construction maps the recycler out of the roots, then invalidateAll marks the binding dirty and
 * asks for a rebind. executeBindings later only clears the dirty bit, so hasPendingBindings is
 * true just between those two steps.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailCompActorCardBindingImpl extends DetailCompActorCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Holds the dirty bits: 0x1 means a rebind is pending and 0 means none. Every method here reads
   * or writes it under the lock on this.
   */
  private long mDirtyFlags = -1L;

  public DetailCompActorCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 1 is the number of slots mapBindings fills. There is no id table, so the recycler is found
    // by its binding tag and lands in slot 0.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private DetailCompActorCardBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[0]
        );
    // Clears the tag that placed the view in the array. setRootTag then links the roots back to
    // this binding.
    this.drv.setTag(null);
    setRootTag(roots);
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
