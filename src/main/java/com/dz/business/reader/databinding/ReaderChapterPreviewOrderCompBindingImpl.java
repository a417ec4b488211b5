/*
 * Concrete binding for the chapter preview order layout. It finds the id-carrying views once,
 * passes them up to the parent's fields, and tracks a single dirty flag for the rebind cycle. No
 * values flow into the views, since executeBindings only clears the flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderChapterPreviewOrderCompBindingImpl extends ReaderChapterPreviewOrderCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the array that mapBindings fills. Slot 0 is kept for the root,
    // so the ids take slots 1 to 16, matching the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAction, 1);
    sViewsWithIds.put(R.id.clOrder, 2);
    sViewsWithIds.put(R.id.compAutoPayCheck, 3);
    sViewsWithIds.put(R.id.tvAdAction, 4);
    sViewsWithIds.put(R.id.tvAlertTitle, 5);
    sViewsWithIds.put(R.id.tvAmountTitle, 6);
    sViewsWithIds.put(R.id.tvAmountUnit, 7);
    sViewsWithIds.put(R.id.tvAmountValue, 8);
    sViewsWithIds.put(R.id.tvGuideWords, 9);
    sViewsWithIds.put(R.id.tvPriceTitle, 10);
    sViewsWithIds.put(R.id.tvPriceUnit, 11);
    sViewsWithIds.put(R.id.tvPriceValue, 12);
    sViewsWithIds.put(R.id.tvTextLink, 13);
    sViewsWithIds.put(R.id.vLeftLine, 14);
    sViewsWithIds.put(R.id.vRightLine, 15);
    sViewsWithIds.put(R.id.vTopCover, 16);
  }

  @NonNull
  private final android.view.View mboundView0;

  /**
   * Begins at -1, with all bits set, so the binding reads as pending until invalidateAll narrows
   * it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ReaderChapterPreviewOrderCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 17 is the array size: the root in slot 0 plus sixteen mapped views. mapBindings searches
    // every view in roots.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
  }

  private ReaderChapterPreviewOrderCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The 0 means no observable fields are watched, which fits onFieldChange always returning
    // false.
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.dz.business.video.feed.detail.ui.component.order.AutoPayCheckComp) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the root's plain tag. setRootTag then records this binding on the roots so it can be
    // looked up from the views later.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released. requestRebind schedules executeBindings instead of
    // running it here.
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
      // Only clears the flag, so hasPendingBindings turns false. No view is touched.
      mDirtyFlags = 0;
    }
  }
}
