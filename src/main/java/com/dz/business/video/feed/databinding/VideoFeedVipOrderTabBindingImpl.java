/*
 * Concrete binding for the VIP order tab, whose root view is the OrderVipTabItemComp itself. With
 * no included layouts and no id-only views, mapBindings fills a one-slot array, and the
 * constructor stores slot 0 as tab1. The dirty-flag methods follow the same pattern as the other
 * bindings: invalidateAll sets one bit and requests a rebind, and executeBindings only clears it.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VideoFeedVipOrderTabBindingImpl extends VideoFeedVipOrderTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the only bound view is the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public VideoFeedVipOrderTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 1 sizes the slot array for the single view in slot 0.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private VideoFeedVipOrderTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.business.video.feed.detail.ui.component.order.OrderVipTabItemComp) bindings[0]
            );
        // tab1 is slot 0, the root, so clearing its tag happens before setRootTag tags the root
        // with this binding.
        this.tab1.setTag(null);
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
        // This returns true for any id, although the layout has no variables to store.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
