/*
 * Fills the eight view fields of the confirm-pay binding by locating each child through its id. A
 * static table maps view ids to slots, and mapBindings walks the tree into a nine-slot array. The
 * constructor casts slots 1 to 8 into the parent's fields, while slot 0 stays the root. No
 * variables or observable fields exist, so binding work reduces to a single dirty flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderConfirmPayDialogCompBindingImpl extends ReaderConfirmPayDialogCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot: for example R.id.btnAction maps to 8, which the constructor
    // reads back as bindings[8] for btnAction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.tvPriceTitle, 2);
    sViewsWithIds.put(R.id.tvPriceValue, 3);
    sViewsWithIds.put(R.id.tvPriceUnit, 4);
    sViewsWithIds.put(R.id.tvAmountTitle, 5);
    sViewsWithIds.put(R.id.tvAmountValue, 6);
    sViewsWithIds.put(R.id.tvAmountUnit, 7);
    sViewsWithIds.put(R.id.btnAction, 8);
  }

  @NonNull
  private final android.view.View mboundView0;

  private long mDirtyFlags = -1L;

  public ReaderConfirmPayDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Nine slots: slot 0 for the root plus one for each of the eight ids above.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
  }

  private ReaderConfirmPayDialogCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Each cast must match the view's real type in the layout, or a ClassCastException is thrown
    // here.
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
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
        // True from construction until executeBindings zeroes the flags.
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
