/*
 * Builds a ReaderActivityBinding from an existing root view and keeps a dirty flag for rebinding.
 * The public constructor scans root with mapBindings into an eight-slot array using sViewsWithIds;
 * the private one hands slots 1 to 7 to the superclass and keeps slot 0 as the root. No variables
 * are declared, so setVariable and executeBindings store nothing, and only the flag changes state.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderActivityBindingImpl extends ReaderActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets the slot its view must occupy; the numbers match the casts in the private
    // constructor, so changing one without the other casts the wrong view.
    sViewsWithIds.put(R.id.compReaderBottomAd, 1);
    sViewsWithIds.put(R.id.compReaderStatus, 2);
    sViewsWithIds.put(R.id.flPendant, 3);
    sViewsWithIds.put(R.id.layoutTtsBackToCurrent, 4);
    sViewsWithIds.put(R.id.menuComp, 5);
    sViewsWithIds.put(R.id.menuShortComp, 6);
    sViewsWithIds.put(R.id.readerLayout, 7);
  }

  @NonNull
  private final android.view.View mboundView0;

  /**
   * Starts with every bit set and is read and written only under the instance lock; invalidateAll
   * sets it to 1 and executeBindings clears it, so hasPendingBindings stays true until a bind pass
   * runs.
   */
  private long mDirtyFlags = -1L;

  public ReaderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ReaderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dz.business.reader.ad.ReaderBottomAdComp) bindings[1]
        , (com.dz.business.reader.ui.component.ReaderStatusComp) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (com.dz.business.reader.ui.component.menu.MenuMainComp) bindings[5]
        , (com.dz.business.reader.shortstory.ui.menu.ShortMainMenuComp) bindings[6]
        , (reader.xo.widgets.XoReader) bindings[7]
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
