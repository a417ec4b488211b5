/*
 * Concrete data binding for the video info component layout. The constructor maps the inflated
 * view tree into a sixteen-slot array, hands each slot to the parent binding's view fields and
 * marks the binding dirty so that a rebind is requested. The layout binds no variables, so
 * setVariable reports success for any id, onFieldChange observes nothing and executeBindings only
 * clears the dirty flag. Dirty state is a single long that is read and written under the instance
 * monitor.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.video.feed.R;

public class VideoFeedVideoInfoCompBindingImpl extends VideoFeedVideoInfoCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get the fixed slots 9 to 15, and the casts in the private constructor
        // read the same indexes. A slot changed here must change in its cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_corner, 11);
        sViewsWithIds.put(R.id.ivArrow, 12);
        sViewsWithIds.put(R.id.v_bottom_action_bg, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.iv_right_arrow, 15);
    }

    public VideoFeedVideoInfoCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 16 is the size of the slot array: one more than the highest slot used, which is 15.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private VideoFeedVideoInfoCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 0 is the local observable field count, which matches onFieldChange never tracking
        // anything. The arguments follow the parent constructor's parameter order rather than slot
        // order; for example, slot 12 is passed third.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[8]
            , (com.dz.business.video.feed.ui.compnent.VideoFeedActorCardComp) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[12]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[9]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dz.business.base.view.DzSingleTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[11]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[14]
            , (com.dz.foundation.ui.widget.DzView) bindings[13]
            );
        // After mapping, the tags on these views are reset to null.
        this.clBottomAction.setTag(null);
        this.compActorCard.setTag(null);
        this.llTitle.setTag(null);
        this.tvBookAlias.setTag(null);
        this.tvCurrentDrama.setTag(null);
        this.tvDesc2.setTag(null);
        this.tvDesc2Normal.setTag(null);
        this.tvDesc3.setTag(null);
        this.tvDescSwitch.setTag(null);
        // The root is tagged with this binding before invalidateAll requests the first rebind.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately. A set bit
                // makes hasPendingBindings true until executeBindings clears it.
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
        // This returns true for every variableId, although nothing is stored.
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
