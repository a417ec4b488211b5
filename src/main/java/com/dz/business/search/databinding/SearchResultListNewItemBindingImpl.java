/*
 * Concrete binding for search_result_list_new_item. The constructor walks the inflated tree once
 * into a 13-slot array, casts slots 1 to 12 to their view classes for the parent and keeps slot 0
 * as the root. No variable or observable is bound, so the dirty-flag cycle only schedules and then
 * clears one empty pass.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;

public class SearchResultListNewItemBindingImpl extends SearchResultListNewItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a fixed slot, 1 to 12, in the same order as the constructor casts. For example,
    // compFunc is slot 3 and vLine is slot 12.
    sViewsWithIds.put(R.id.clRoot, 1);
    sViewsWithIds.put(R.id.compBookCover, 2);
    sViewsWithIds.put(R.id.compFunc, 3);
    sViewsWithIds.put(R.id.compRankHint, 4);
    sViewsWithIds.put(R.id.ivBook, 5);
    sViewsWithIds.put(R.id.tvAlias, 6);
    sViewsWithIds.put(R.id.tvAuthor, 7);
    sViewsWithIds.put(R.id.tvBookName, 8);
    sViewsWithIds.put(R.id.tvCorner, 9);
    sViewsWithIds.put(R.id.tvDesc, 10);
    sViewsWithIds.put(R.id.tvScore, 11);
    sViewsWithIds.put(R.id.vLine, 12);
  }

  @NonNull
  private final android.view.View mboundView0;

  /**
   * -1 marks the binding as dirty from construction. invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public SearchResultListNewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: index 0 holds the root, and indices 1 to 12 hold the ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private SearchResultListNewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A cast fails with ClassCastException if a view in the layout is not of the class expected
    // for its slot.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.dz.business.base.ui.component.BookCoverComp) bindings[2]
        , (com.dz.business.search.ui.component.SearchResultListNewFuncComp) bindings[3]
        , (com.dz.business.search.ui.component.RankHintComp) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the root's plain tag after mapBindings has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, which leaves every view unchanged.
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
            // True from construction until executeBindings first runs.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Keeps nothing, but every id gets true as the answer.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, with no view writes.
      mDirtyFlags = 0;
    }
  }
}
