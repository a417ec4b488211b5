/*
 * Concrete binding for the style-6 setting item. It maps three id-tagged views into a bindings
 * array, passes them to the abstract parent, tags the root with this binding and marks itself
 * dirty once. With no layout variables, setVariable accepts anything, onFieldChange reports no
 * change, and executeBindings only clears the dirty flag.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

public class PersonalSettingItemStyle6CompBindingImpl extends PersonalSettingItemStyle6CompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 of the bindings array belongs to the root, so the three view ids take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDesc, 1);
    sViewsWithIds.put(R.id.tvSwitch, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
  }

  @NonNull
  private final android.view.View mboundView0;

  /**
   * Begins as -1, with every bit set, so the binding is pending from construction until
   * executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public PersonalSettingItemStyle6CompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 covers the root plus three mapped views, matching the highest slot, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PersonalSettingItemStyle6CompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Removes the tag on the root view before setRootTag records this binding there for later
    // bind() lookups.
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
    // Always reports success, because there is no variable in this layout to assign.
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
      // Resets the flag under the lock that invalidateAll uses, so hasPendingBindings stays false
      // until the next invalidation.
      mDirtyFlags = 0;
    }
  }
}
