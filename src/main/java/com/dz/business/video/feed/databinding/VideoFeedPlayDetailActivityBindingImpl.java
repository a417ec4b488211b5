/*
 * Builds the play-detail binding. mapBindings scans the inflated tree into a ten-slot array, with
 * slot 0 for the root and slots 1 to 9 for the ids listed in sViewsWithIds, and the private
 * constructor casts each slot to the field type the parent declares. The layout binds no
 * variables, so after construction the binding's work is a single dirty bit that invalidateAll
 * sets, requestRebind schedules and executeBindings clears.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.video.feed.R;

public class VideoFeedPlayDetailActivityBindingImpl extends VideoFeedPlayDetailActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomAdComp, 1);
    sViewsWithIds.put(R.id.enterAlertComp, 2);
    sViewsWithIds.put(R.id.flAdPendant, 3);
    sViewsWithIds.put(R.id.ivBottomSlogan, 4);
    sViewsWithIds.put(R.id.llSpeedTip, 5);
    sViewsWithIds.put(R.id.speedGuideComp, 6);
    sViewsWithIds.put(R.id.titleBar, 7);
    sViewsWithIds.put(R.id.vTopLine, 8);
    // The slot numbers follow the parent constructor's parameter order. videoPlayerComp, for
    // example, is slot 9 and is cast to VideoPlayerComp below.
    sViewsWithIds.put(R.id.videoPlayerComp, 9);
  }

  @NonNull
  private final android.view.View mboundView0;

  /**
   * Starts with all bits set, then holds 0x1 after the constructor's invalidateAll and 0 once a
   * bind has run.
   */
  private long mDirtyFlags = -1L;

  public VideoFeedPlayDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array length: the root plus nine mapped ids. A new id needs both a put above and
    // this count raised, or its slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private VideoFeedPlayDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the layout puts a different view type at that id. A
    // mapped id that is absent from the tree leaves its slot null.
    super(bindingComponent, root, 0
        , (com.dz.business.video.feed.detail.ui.component.ad.VideoBottomAdComp) bindings[1]
        , (com.dz.business.video.feed.detail.ui.component.EnterAlertComp) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.dz.business.video.feed.ui.compnent.SpeedGuideComp) bindings[6]
        , (com.dz.business.video.feed.detail.ui.component.VideoTitleBarComp) bindings[7]
        , (android.view.View) bindings[8]
        , (com.dz.business.video.ui.component.comp.VideoPlayerComp) bindings[9]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // mapBindings located the root by its layout tag. Clearing that tag frees the view's plain
    // tag, and setRootTag then stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one bind pending, so hasPendingBindings reports true until executeBindings runs.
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
      // There are no expressions to evaluate, so a bind pass only clears the flags and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
