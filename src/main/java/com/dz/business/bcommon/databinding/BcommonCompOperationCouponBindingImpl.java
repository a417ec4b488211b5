/*
 * Connects the eleven named views of the coupon layout to the fields of its parent binding class.
 * It lists their ids in a static table, lets the data binding library resolve them into an array,
 * and passes the array slots to the parent constructor. The layout has no variables, so the
 * binding only keeps a dirty-flag word guarded by this object's lock, which invalidateAll sets and
 * executeBindings clears.
 */
package com.dz.business.bcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.R;

public class BcommonCompOperationCouponBindingImpl extends BcommonCompOperationCouponBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id is paired with a slot in the bindings array. Slot 0 is kept for the root, so the ids
    // fill slots 1 to 11 and mapBindings is asked for 12 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.llGoAd, 2);
    sViewsWithIds.put(R.id.tvAdCountdown, 3);
    sViewsWithIds.put(R.id.tvAdDesc, 4);
    sViewsWithIds.put(R.id.tvCouponAmt, 5);
    sViewsWithIds.put(R.id.tvCouponDate, 6);
    sViewsWithIds.put(R.id.tvCouponDesc, 7);
    sViewsWithIds.put(R.id.tvCouponTitle, 8);
    sViewsWithIds.put(R.id.tvCouponUseScene, 9);
    sViewsWithIds.put(R.id.tvSave, 10);
    sViewsWithIds.put(R.id.tvTitle, 11);
  }

  @NonNull
  private final android.view.View mboundView0;

  private long mDirtyFlags = -1L;

  public BcommonCompOperationCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings walks the root views and returns an array indexed by the slots above, which the
    // private constructor then unpacks.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
  }

  private BcommonCompOperationCouponBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot numbers fix the argument order. For example, tvSave was put at slot 10, so bindings[10]
    // is cast to TextView and passed as the tenth view argument. The 0 means no observable fields
    // are tracked.
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // The root's tag is cleared once the array is built. setRootTag then records this binding on
    // the root views, and roots[0] serves as the binding root.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    // Starts with a pending pass so hasPendingBindings reports true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a pass is pending. 0x1 is the only bit used, replacing the -1
        // the field starts with.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock as the writers so a concurrent invalidateAll or executeBindings
        // is seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist to store; the value is ignored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given 0 tracked fields, so no change can call for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound to views, so a pass only clears the flags, and hasPendingBindings turns
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
