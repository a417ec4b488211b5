/*
 * Finds the status, recommend and continue-read components of reader_book_end_comp by id and hands
 * them to the base class. The static sViewsWithIds table maps each view id to a slot in the array
 * that mapBindings fills, and slot 0 holds the root. Construction ends with invalidateAll, which
 * marks the binding dirty and requests a rebind. executeBindings only clears that mark, because
 * the class holds no variables or observed fields to push into views.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderBookEndCompBindingImpl extends ReaderBookEndCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 3 must match the cast order in the private constructor. Renumbering one side
    // without the other would put the wrong view into a field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.compStatus, 1);
    sViewsWithIds.put(R.id.compRecommend, 2);
    sViewsWithIds.put(R.id.compContinueRead, 3);
  }

  @NonNull
  private final android.view.View mboundView0;

  /**
   * -1L has every bit set, so the binding reports pending work until invalidateAll or
   * executeBindings overwrites it.
   */
  private long mDirtyFlags = -1L;

  public ReaderBookEndCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The array size is 4: the root in slot 0 plus the three id-mapped components.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private ReaderBookEndCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.business.reader.ui.component.block.ReaderBookEndStatusComp) bindings[1]
        , (com.dz.business.reader.ui.component.block.ReaderBookEndRecommendComp) bindings[2]
        , (com.dz.business.reader.ui.component.block.ReaderBookEndContinueReadComp) bindings[3]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the root's plain view tag once mapping is done; setRootTag then records this binding
    // on the root views.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set here. Any nonzero value makes hasPendingBindings return true
        // until executeBindings runs.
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
      // With nothing to bind, clearing the flags is the whole rebind. Afterwards
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
