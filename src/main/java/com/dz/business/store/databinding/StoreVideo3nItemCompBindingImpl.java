/*
 * Binds a video item layout whose root arrives as an array of views. mapBindings locates five
 * views, and the constructor hands them to the abstract base as typed fields. A single long of
 * dirty bits drives rebinding. No variables or observable fields are handled, so a rebind pass
 * only resets those bits.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

public class StoreVideo3nItemCompBindingImpl extends StoreVideo3nItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvPlayCount is found by its id and placed in slot 4; slots 0 to 3 come from lookup tags
        // on the views, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.tvPlayCount, 4);
    }

    /**
     * -1L sets every bit, so the binding counts as pending from construction; invalidateAll then
     * narrows it to 0x1 until executeBindings resets it.
     */
    private long mDirtyFlags = -1L;

    public StoreVideo3nItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // 5 is the size of the bindings array, one past the highest slot used (4).
        this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
    }

    private StoreVideo3nItemCompBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots are passed in the base's parameter order, not slot order: flTag reads slot 3 and
        // ivBookCover reads slot 0.
        super(bindingComponent, views[0], 0
                , (com.dz.business.store.view.VideoTagLayoutComp) bindings[3]
                , (com.dz.business.base.ui.component.BookCoverComp) bindings[0]
                , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        );
        // Only the four tag-located views are cleared; tvPlayCount was found by id.
        this.flTag.setTag(null);
        this.ivBookCover.setTag(null);
        this.llPlayCount.setTag(null);
        this.tvBookName.setTag(null);
        setRootTag(views);
        // Runs last, so the first rebind is requested only after every field and the root tag are
        // set.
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
            // Stores nothing and reports success for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
}
