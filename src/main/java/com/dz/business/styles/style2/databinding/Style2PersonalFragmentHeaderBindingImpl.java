/*
 * Concrete header binding. mapBindings fills a 9-slot array from the root view: slot 0 is the root
 * DzConstraintLayout, and slots 1 to 8 are the ids in sViewsWithIds. The private constructor casts
 * those slots into the parent's fields. One dirty flag records whether a binding pass is pending,
 * and since there are no variables, executeBindings just clears it.
 */
package com.dz.business.styles.style2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.styles.style2.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class Style2PersonalFragmentHeaderBindingImpl extends Style2PersonalFragmentHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.btn_login lands in slot 2, which the constructor casts to DzTextView and
    // passes as btnLogin.
    sViewsWithIds.put(R.id.layout_account, 1);
    sViewsWithIds.put(R.id.btn_login, 2);
    sViewsWithIds.put(R.id.tv_account, 3);
    sViewsWithIds.put(R.id.iv_vip_badge, 4);
    sViewsWithIds.put(R.id.tv_id, 5);
    sViewsWithIds.put(R.id.iv_avatar, 6);
    sViewsWithIds.put(R.id.view_avatar, 7);
    sViewsWithIds.put(R.id.layout_vip, 8);
  }
  // views
  @NonNull
  private final DzConstraintLayout mboundView0;

  public Style2PersonalFragmentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private Style2PersonalFragmentHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count is 0. Slots are read in parameter order, so bindings[6] (ivAvatar) is
    // passed before bindings[4] (ivVipBadge).
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
        , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[1]
        , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[8]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzView) bindings[7]
        );
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    // Drops the tag consumed during mapping, then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and schedules the first pass.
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
      // Stays true until executeBindings clears the flag; the field's initial all-bits value
      // counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so no field change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so clearing the flag ends the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
