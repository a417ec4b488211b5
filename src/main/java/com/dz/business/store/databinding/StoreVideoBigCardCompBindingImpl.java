/*
 * Concrete binding for the big-card layout. The constructor maps the single banner view, clears
 * its lookup tag, records the binding on the root views and requests a first pass. A long of dirty
 * bits tracks pending work. Because there are no variables or observable fields, executeBindings
 * only resets it.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreVideoBigCardCompBindingImpl extends StoreVideoBigCardCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, the banner reaches slot 0 through mapBindings' tag lookup alone.
        sViewsWithIds = null;
    }

    /**
     * Every bit set means pending from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public StoreVideoBigCardCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // One slot, because the banner is the only mapped view.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 1, sIncludes, sViewsWithIds));
    }
    private StoreVideoBigCardCompBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (com.dz.foundation.ui.view.banner.DzBanner) bindings[0]
            );
        // The lookup tag is no longer needed once the banner sits in its slot.
        this.banner.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used; any nonzero value means a pass is pending.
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
        // Nothing is stored, and true is returned for any id.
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
            // Clearing under the lock is the whole pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
