/*
 * Concrete binding for the big-card item. mapBindings fills seven slots: the root card at index 0
 * and the six inner views at 1 to 6 by their ids. The constructor then passes them to the base in
 * its parameter order. A long of dirty bits is set at construction. With no variables or
 * observable fields, a pass only clears it.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

public class StoreVideoBigCardItemCompBindingImpl extends StoreVideoBigCardItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id owns a fixed slot, and the constructor casts those same slots, so a changed
        // number here needs the matching cast changed too.
        sViewsWithIds.put(R.id.ivBookCover, 1);
        sViewsWithIds.put(R.id.llPlayCount, 2);
        sViewsWithIds.put(R.id.tvPlayCount, 3);
        sViewsWithIds.put(R.id.tvBookName, 4);
        sViewsWithIds.put(R.id.tvBookDesc, 5);
        sViewsWithIds.put(R.id.flTag, 6);
    }

    /**
     * -1L marks the binding pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public StoreVideoBigCardItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Seven slots: index 0 for the root plus indices 1 to 6 from the id table.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
    }
    private StoreVideoBigCardItemCompBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots are reordered to the base's parameters; for example flTag reads slot 6, tvBookDesc
        // slot 5 and tvPlayCount slot 3.
        super(bindingComponent, views[0], 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[6]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[1]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // Only the root card is cleared, because the six inner views were located by id.
        this.cardView.setTag(null);
        setRootTag(views);
        // The first pass is requested after the fields and root tag exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true.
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
            // Every variable id is reported as set, though none is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change can schedule a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the bits.
            mDirtyFlags = 0;
        }
    }
}
