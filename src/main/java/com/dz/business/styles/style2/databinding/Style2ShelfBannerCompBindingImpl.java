/*
 * Concrete banner binding built from an array of top-level views instead of a single root view.
 * mapBindings fills one slot, which becomes the banner field, while roots[0] is what the base
 * class treats as the root. The dirty flag is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.dz.business.styles.style2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.styles.style2.R;

public class Style2ShelfBannerCompBindingImpl extends Style2ShelfBannerCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public Style2ShelfBannerCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private Style2ShelfBannerCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // An empty roots array throws here, before any binding state exists.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.view.banner.DzBanner) bindings[0]
        );
    this.banner.setTag(null);
    // Tags each view in the array with this binding, not only the first.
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
        // Nonzero, as it is right after construction, means a rebind is still pending.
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
