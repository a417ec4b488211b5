/*
 * Concrete header binding, built from an array of root views rather than a single root. There is
 * no id table, so mapBindings fills four slots from the views' binding tags, and the constructor
 * hands them to the parent in the parent's own order. Each tag is then cleared and the roots are
 * linked to this binding. No variables are declared, so a rebind only resets the dirty flag.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailCompVideoDetailIntroHeaderBindingImpl extends DetailCompVideoDetailIntroHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public DetailCompVideoDetailIntroHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // The 4 slots hold compText in 0, compTag in 1, compActorCard in 2 and tvExplain in 3.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private DetailCompVideoDetailIntroHeaderBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.business.detail.ui.component.DetailActorCardComp) bindings[2]
        , (com.dz.business.detail.ui.component.VideoDetailIntroFlowTagLayoutComp) bindings[1]
        , (com.dz.business.base.ui.component.ExpandableTextComp) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    this.compActorCard.setTag(null);
    this.compTag.setTag(null);
    this.compText.setTag(null);
    this.tvExplain.setTag(null);
    setRootTag(roots);
    // Marks the binding dirty so the first scheduled pass runs; until that pass,
    // hasPendingBindings returns true.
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
    // No observable fields are tracked, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
