/*
 * Concrete binding for the feed's layered layout. mapBindings walks the inflated tree and places
 * each view whose id is listed in the static table into its numbered slot, with the root at slot
 * 0; the private constructor then casts slots 1 to 12 into the parent's component fields. Nothing
 * is bound to data, so the dirty flag is the only state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.video.feed.R;

public class VideoFeedBisLayerCompBindingImpl extends VideoFeedBisLayerCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers follow the parent constructor's parameter order; adding a component means
    // extending this table, the array size and the constructor casts together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.compBottomChapterSelector, 1);
    sViewsWithIds.put(R.id.compBottomHint, 2);
    sViewsWithIds.put(R.id.compPreviewHint, 3);
    sViewsWithIds.put(R.id.compTryOut1080Hint, 4);
    sViewsWithIds.put(R.id.drawAd, 5);
    sViewsWithIds.put(R.id.end, 6);
    sViewsWithIds.put(R.id.iaaUnlock, 7);
    sViewsWithIds.put(R.id.statusComp, 8);
    sViewsWithIds.put(R.id.unlock, 9);
    sViewsWithIds.put(R.id.videoFunction, 10);
    sViewsWithIds.put(R.id.videoHint, 11);
    sViewsWithIds.put(R.id.videoInfo, 12);
  }

  @NonNull
  private final android.view.View mboundView0;

  /**
   * -1 marks the binding pending from construction; it stays nonzero until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public VideoFeedBisLayerCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the twelve listed ids plus slot 0 for the root; a size smaller than the highest slot
    // plus one would overflow the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private VideoFeedBisLayerCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the layout places a view of another type under that
    // id, so layout and table must agree.
    super(bindingComponent, root, 0
        , (com.dz.business.video.feed.detail.ui.component.VideoChapterSelectorComp) bindings[1]
        , (com.dz.business.video.feed.ui.compnent.BottomHintComp) bindings[2]
        , (com.dz.business.video.feed.ui.compnent.PreviewPlayHintComp) bindings[3]
        , (com.dz.business.video.feed.ui.compnent.TryOut1080HintComp) bindings[4]
        , (com.dz.business.video.feed.ui.compnent.DrawAdItemComp) bindings[5]
        , (com.dz.business.video.feed.detail.ui.component.FinalRecommendComp) bindings[6]
        , (com.dz.business.video.feed.detail.ui.component.IAAUnlockComp) bindings[7]
        , (com.dz.business.base.ui.component.status.StatusComponent) bindings[8]
        , (com.dz.business.video.feed.detail.ui.component.UnlockComp) bindings[9]
        , (com.dz.business.video.feed.ui.compnent.VideoFunctionComp) bindings[10]
        , (com.dz.business.video.feed.ui.compnent.VideoFeedOperaHintComp) bindings[11]
        , (com.dz.business.video.feed.ui.compnent.VideoInfoComp) bindings[12]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the root's layout tag so that setRootTag can store this binding there for later
    // lookup from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after all fields are set, so the scheduled rebind runs against a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, since there are no variables that would need their own bits.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the initial -1, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id without storing it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the lock is all that happens; no views are touched.
      mDirtyFlags = 0;
    }
  }
}
