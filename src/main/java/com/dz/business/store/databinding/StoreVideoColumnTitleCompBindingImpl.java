/*
 * Concrete binding for the column title. The constructor maps the single title view, clears its
 * lookup tag, records the binding on the root views and requests a first pass. A long of dirty
 * bits marks pending work. With nothing to bind, executeBindings only resets it.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreVideoColumnTitleCompBindingImpl extends StoreVideoColumnTitleCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table, so the title reaches slot 0 through tag lookup.
        sViewsWithIds = null;
    }

    /**
     * All bits set: pending from the moment of construction.
     */
    private long mDirtyFlags = -1L;

    public StoreVideoColumnTitleCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // One slot, holding the title view.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 1, sIncludes, sViewsWithIds));
    }
    private StoreVideoColumnTitleCompBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (com.dz.business.base.view.DzSingleTextView) bindings[0]
            );
        // The tag has served its purpose once the view is in its slot.
        this.tvTitle.setTag(null);
        setRootTag(views);
        // Last step, so the first pass is requested only after every field and the root tag are
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the pending state to the single bit used.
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is applied to views; the bits are simply cleared.
            mDirtyFlags = 0;
        }
    }
}
