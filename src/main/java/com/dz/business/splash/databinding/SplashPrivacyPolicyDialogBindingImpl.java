/*
 * Concrete binding for the privacy dialog layout, holding no variables. Its public constructor
 * collects the views with mapBindings into five slots, with the root at 0 and the four ids at 1 to
 * 4. It hands slots 1 to 4 to the superclass and keeps no separate root field. The dirty flag
 * works as in the ad bindings: invalidateAll sets it to 1, executeBindings clears it to 0.
 */
package com.dz.business.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.splash.R;

public class SplashPrivacyPolicyDialogBindingImpl extends SplashPrivacyPolicyDialogBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_agree, 1);
    sViewsWithIds.put(R.id.btn_refuse, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
  }

  private long mDirtyFlags = -1L;

  public SplashPrivacyPolicyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No included layouts are used, so null is passed where the ad bindings pass their null
    // sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SplashPrivacyPolicyDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3], (TextView) bindings[4]);
    // Clears the plain tag directly on root, the same view slot 0 would hold.
    root.setTag(null);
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
      // The flag is read inside the same lock that invalidateAll and executeBindings write under.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
