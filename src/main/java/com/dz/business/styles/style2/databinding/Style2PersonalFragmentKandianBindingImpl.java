/*
 * Concrete binding for the kandian layout. mapBindings collects the root and the ten ids of
 * sViewsWithIds into an 11-slot array, and the private constructor casts the slots into the
 * parent's fields. A single dirty flag tracks whether a binding pass is pending. The layout has no
 * variables, so the pass itself only clears that flag.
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

public class Style2PersonalFragmentKandianBindingImpl extends Style2PersonalFragmentKandianBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.tv_kandian_title is slot 1, which is passed last to the parent as
    // tvKandianTitle.
    sViewsWithIds.put(R.id.tv_kandian_title, 1);
    sViewsWithIds.put(R.id.tv_kandian_consume_record, 2);
    sViewsWithIds.put(R.id.tv_kandain_divider, 3);
    sViewsWithIds.put(R.id.layout_kandian_recharged_balance, 4);
    sViewsWithIds.put(R.id.tv_kandian_recharged_balance, 5);
    sViewsWithIds.put(R.id.tv_kandian_recharged_balance_hint, 6);
    sViewsWithIds.put(R.id.layout_kandian_reward_balance, 7);
    sViewsWithIds.put(R.id.tv_kandian_reward_balance, 8);
    sViewsWithIds.put(R.id.tv_kandian_reward_balance_hint, 9);
    sViewsWithIds.put(R.id.btn_kandian_recharge, 10);
  }
  // views
  @NonNull
  private final DzConstraintLayout mboundView0;

  public Style2PersonalFragmentKandianBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is slot 0 for the root plus slots 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private Style2PersonalFragmentKandianBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields. Slots follow parameter order, so bindings[10], the recharge
    // button, is passed first.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[4]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[7]
        , (com.dz.foundation.ui.widget.DzView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        );
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    // Removes the tag read during mapping, then attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags the binding and requests the first pass.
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
        // Stays true until executeBindings clears the flag; the field starts with all bits set,
        // and invalidateAll narrows it to 0x1.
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
    // There are no observable fields, so field changes never request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
