/*
 * Concrete binding for the tag layout. Unlike the array-root bindings, it receives one root view.
 * The constructor maps the FlowLayout into slot 0, clears its tag, records the binding on the root
 * and requests a first pass. A long of dirty bits tracks pending work, and executeBindings only
 * resets it.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreVideoTagLayoutCompBindingImpl extends StoreVideoTagLayoutCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id lookup; the FlowLayout is found in slot 0 by its tag.
        sViewsWithIds = null;
    }

    /**
     * Every bit set, so the binding reads as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public StoreVideoTagLayoutCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the FlowLayout is the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StoreVideoTagLayoutCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nex3z.flowlayout.FlowLayout) bindings[0]
            );
        // Clears the lookup tag after the view is stored.
        this.flowLayout.setTag(null);
        // Stores the binding on the single root rather than on an array of roots.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is in use; nonzero means a pass is pending.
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
        // Returns true for any id while storing nothing.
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
            // Resetting the bits under the lock is the entire pass.
            mDirtyFlags = 0;
        }
    }
}
