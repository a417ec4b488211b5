/*
 * Concrete binding for the unlock layout that finds its thirteen id-bearing views once and hands
 * them to the parent constructor. No variables are stored and executeBindings updates no view, so
 * the dirty-flag cycle only records that a rebind was requested: invalidateAll sets a flag,
 * requestRebind schedules the pass, and executeBindings clears the flag.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.video.feed.R;

public class VideoFeedUnlockCompBindingImpl extends VideoFeedUnlockCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No include tags need resolving, so mapBindings gets null for included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root view.
    sViewsWithIds.put(R.id.clAccountInfo, 1);
    sViewsWithIds.put(R.id.compAutoPayCheck, 2);
    sViewsWithIds.put(R.id.ivGuideTips, 3);
    sViewsWithIds.put(R.id.ivSvipTips, 4);
    sViewsWithIds.put(R.id.tvAction, 5);
    sViewsWithIds.put(R.id.tvAdAction, 6);
    sViewsWithIds.put(R.id.tvAmountTitle, 7);
    sViewsWithIds.put(R.id.tvAmountUnit, 8);
    sViewsWithIds.put(R.id.tvAmountValue, 9);
    sViewsWithIds.put(R.id.tvGuideTips, 10);
    sViewsWithIds.put(R.id.tvPriceTitle, 11);
    sViewsWithIds.put(R.id.tvPriceUnit, 12);
    sViewsWithIds.put(R.id.tvPriceValue, 13);
  }

  @NonNull
  private final android.view.View mboundView0;

  /**
   * Starts with all 64 bits set, so hasPendingBindings reports true even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public VideoFeedUnlockCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 14 is the root at index 0 plus the 13 id views at indexes 1 to 13; mapBindings
    // walks root's tree once to fill it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private VideoFeedUnlockCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.dz.business.video.feed.detail.ui.component.order.AutoPayCheckComp) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the tag the root carried from the layout; setRootTag then stores this binding on the
    // root so DataBindingUtil.getBinding(root) can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first binding pass right after construction.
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
      // Clearing the flags is the whole pass here, because no bound expression updates any view;
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
