/*
 * The concrete free-read timer binding, which only resolves views. The static table sends nine
 * view ids to slots 1 to 9, and mapBindings fills a ten-slot array in which slot 0 is the root.
 * The private constructor then passes slots 1 to 9 to the parent. The layout has no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one dirty bit.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

public class PersonalActivityFreeReadTimerBindingImpl extends PersonalActivityFreeReadTimerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must stay below the count of 10 passed to mapBindings, so adding a view id also
    // means raising that count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.compStatus, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.tabBar, 4);
    sViewsWithIds.put(R.id.tvFreeReadDesc, 5);
    sViewsWithIds.put(R.id.tvFreeReadTimer, 6);
    sViewsWithIds.put(R.id.tvFreeReadTitle, 7);
    sViewsWithIds.put(R.id.tvOpenVip, 8);
    sViewsWithIds.put(R.id.tvWatchAd, 9);
  }

  @NonNull
  private final android.view.View mboundView0;

  /**
   * -1 has every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public PersonalActivityFreeReadTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the root slot 0 plus the nine id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PersonalActivityFreeReadTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dz.business.base.ui.component.status.StatusComponent) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[3]
        , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // The root's tag is cleared first, and then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags locks this instance.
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
    // There are no variable fields to store into, so the call reports true for any id and keeps
    // nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable fields are tracked, so a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to push into the views. Only the flag is cleared, after which
    // hasPendingBindings returns false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
