/*
 * Binds the order dialog layout. A static table gives each of sixteen view ids a slot from 1 to
 * 16, and mapBindings walks the top-level views to fill a 17-slot array in which slot 0 is the
 * root. The private constructor casts each slot into the matching base-class field. The layout has
 * no variables, so the rebind cycle only moves one dirty bit: invalidateAll sets it and schedules
 * a rebind, and executeBindings clears it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderSingleOrderDialogCompBindingImpl extends ReaderSingleOrderDialogCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the bindings[] indexes in the private constructor. For example,
    // R.id.tvTitle maps to 16, so the view with that id arrives as bindings[16] and is cast to
    // TextView for tvTitle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAction, 1);
    sViewsWithIds.put(R.id.clBottom, 2);
    sViewsWithIds.put(R.id.clTop, 3);
    sViewsWithIds.put(R.id.compAgreementRoot, 4);
    sViewsWithIds.put(R.id.compAutoPayCheck, 5);
    sViewsWithIds.put(R.id.compRecharge, 6);
    sViewsWithIds.put(R.id.ivClose, 7);
    sViewsWithIds.put(R.id.nsRecharge, 8);
    sViewsWithIds.put(R.id.tvAmountTitle, 9);
    sViewsWithIds.put(R.id.tvAmountUnit, 10);
    sViewsWithIds.put(R.id.tvAmountValue, 11);
    sViewsWithIds.put(R.id.tvBookName, 12);
    sViewsWithIds.put(R.id.tvPriceTitle, 13);
    sViewsWithIds.put(R.id.tvPriceUnit, 14);
    sViewsWithIds.put(R.id.tvPriceValue, 15);
    sViewsWithIds.put(R.id.tvTitle, 16);
  }

  @NonNull
  private final android.view.View mboundView0;

  private long mDirtyFlags = -1L;

  public ReaderSingleOrderDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 17 is the sixteen id slots plus slot 0 for the root; it must stay one more than the highest
    // slot in the table above.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
  }

  private ReaderSingleOrderDialogCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Each cast must match the class of the view that carries that id in the layout; otherwise
    // ClassCastException is thrown here while the binding is built.
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[4]
        , (com.dz.business.video.feed.detail.ui.component.order.AutoPayCheckComp) bindings[5]
        , (com.dz.business.reader.ui.component.order.OrderVipRechargeComp) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    // Clearing the root's tag removes the inflation marker; setRootTag then attaches this binding
    // to the roots before the first rebind is requested.
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(roots);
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
      // There are no bound expressions, so a pass only resets the flags to zero, and
      // hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
