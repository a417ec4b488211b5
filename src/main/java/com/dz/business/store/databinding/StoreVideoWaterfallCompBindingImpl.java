/*
 * Concrete binding for the waterfall card. It receives one root view, and mapBindings fills five
 * slots: the root card at index 0 by its tag and the four inner views at 1 to 4 by id. The
 * constructor passes the inner views to the base and keeps the root card in a private field. A
 * long of dirty bits tracks pending work, which executeBindings only clears.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

public class StoreVideoWaterfallCompBindingImpl extends StoreVideoWaterfallCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor.
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.viewCoverGradient, 2);
        sViewsWithIds.put(R.id.tvScore, 3);
        sViewsWithIds.put(R.id.tvName, 4);
    }

    /**
     * -1L marks the binding as pending from construction.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public StoreVideoWaterfallCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 plus indices 1 to 4 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoreVideoWaterfallCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the base's parameters; for example tvName reads slot 4 and
        // viewCoverGradient reads slot 2.
        super(bindingComponent, root, 0
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.dz.business.base.view.DzSingleTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only the root was located by tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass after all fields and the root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only clears the bits.
            mDirtyFlags = 0;
        }
    }
}
