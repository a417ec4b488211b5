/*
 * Static helpers that RecyclerItem views delegate to. They find a view's owning DzRecyclerView,
 * its adapter position and its RecyclerCell, first from the view's parent and otherwise from tags
 * set on the view. They also search a view tree for a nested DzRecyclerView, build layout params
 * that match the recycler view's layout manager, and decide whether an item is exposed for the
 * first time, using the static EXPOSED_IDS set shared by every item.
 */
package com.dz.foundation.ui.view.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dz.foundation.base.utils.Logger;
import com.dz.foundation.ui.R;

import java.util.HashSet;

public final class RecyclerItemHelper<M> {
    public static void exposeNestRecyclerView(RecyclerItem recyclerItem, DzRecyclerView recyclerView) {
        // A fresh tracker is created on each call and bound to the given recycler view before
        // expose runs.
        ExposeTracker tracker = new ExposeTracker();
        tracker.setRecyclerView(recyclerView);
        tracker.expose();
    }

    public static RecyclerCell findRecyclerCell(RecyclerItem recyclerItem) {
        int position = recyclerItem.getRecyclerViewItemPosition();
        // A negative position or a missing recycler view gives null; otherwise getCell also
        // returns null past the end.
        if (position < 0) return null;
        DzRecyclerView recyclerView = recyclerItem.getRecyclerView();
        if (recyclerView == null) return null;
        return recyclerView.getCell(position);
    }

    public static DzRecyclerView findRecyclerView(RecyclerItem recyclerItem) {
        if (recyclerItem instanceof View) {
            View cV = (View) recyclerItem;
            ViewParent vp = cV.getParent();
            if (vp instanceof RecyclerView) {
                // A direct RecyclerView parent is cast to DzRecyclerView.
                return (DzRecyclerView) vp;
            } else {
                // When the parent is not a RecyclerView, the recycler view stored in this tag is
                // used instead.
                Object tagObj = cV.getTag(R.id.dzui_rv_item_container_recyclerview);
                if (tagObj != null && tagObj instanceof DzRecyclerView) {
                    return (DzRecyclerView) tagObj;
                }
            }
        }
        return null;
    }

    public static RecyclerView.LayoutParams createLayoutParams(
            RecyclerItem o, DzRecyclerView recyclerView, View itemView) {

        RecyclerView.LayoutParams lp;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Width is WRAP_CONTENT only when the recycler view's width-wrap tag is Boolean.TRUE,
        // otherwise MATCH_PARENT; height is always WRAP_CONTENT.
        int layoutWidth =
                Boolean.TRUE.equals(recyclerView.getTag(R.id.dzui_rv_item_width_wrap)) ?
                        RecyclerView.LayoutParams.WRAP_CONTENT : RecyclerView.LayoutParams.MATCH_PARENT;
        // The params subtype follows the layout manager, whose checkLayoutParams looks for its own
        // type.
        if (manager instanceof StaggeredGridLayoutManager) {
            lp = new StaggeredGridLayoutManager.LayoutParams(layoutWidth,
                    RecyclerView.LayoutParams.WRAP_CONTENT);
        } else if (manager instanceof GridLayoutManager) {
            lp = new GridLayoutManager.LayoutParams(layoutWidth,
                    RecyclerView.LayoutParams.WRAP_CONTENT);
        } else {
            lp = new RecyclerView.LayoutParams(layoutWidth,
                    RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        return lp;
    }

    public static int findItemPosition(RecyclerItem recyclerItem) {
        if (recyclerItem instanceof View) {
            View cV = (View) recyclerItem;
            // A position stored in this tag takes precedence over asking the parent.
            Object tagObj = cV.getTag(R.id.dzui_rv_item_position);
            if (tagObj != null && tagObj instanceof Integer) {
                int p = (Integer) tagObj;
                Logger.i("DzRecyclerViewItem", "getRecyclerViewItemPosition ddsdf  position=" + p);
                return (Integer) tagObj;
            } else {
                ViewParent vp = cV.getParent();
                if (vp instanceof RecyclerView) {
                    RecyclerView rv = (RecyclerView) vp;
                    // getChildAdapterPosition returns NO_POSITION, -1, when the view has no valid
                    // adapter position.
                    return rv.getChildAdapterPosition(cV);
                }
            }
        }
        return -1;
    }

    public static void decideExposeView(RecyclerItem recyclerItem) {
        try {
            HashSet<Long> recorders = RecyclerItem.EXPOSED_IDS;
            // Once more than 5000 keys are held the set is emptied, so earlier items count as new
            // again.
            if (recorders.size() > 5_000) {
                recorders.clear();
            }

            RecyclerCell cell = recyclerItem.getRecyclerCell();
            boolean needExpose = false;
            if (cell != null) {
                long cellId = cell.getCellId();
                Object o = cell.getViewData();
                if (o != null) {
                    // Adding the data object's identity hash makes the same cell with a new data
                    // object a new key, e.g. id 100 and hash 7 give 107.
                    cellId += System.identityHashCode(o);
                }
                if (!recorders.contains(cellId)) {
                    needExpose = true;
                }
                recorders.add(cellId);
            }
            // Called on every pass; the flag is true only the first time a key is seen. Any
            // exception skips this call.
            recyclerItem.onExpose(needExpose);
        } catch (Exception e) {
            // ignore
        }
    }

    public static void onExpose(RecyclerItem recyclerItem, boolean needTrigger) {
    }

    public static DzRecyclerView findNestRecyclerView(RecyclerItem recyclerItem, View rootView) {
        if (rootView == null) {
            return null;
        }
        // Only descendants are checked, depth first in child order, and the first DzRecyclerView
        // found wins; a root that is not a ViewGroup gives null.
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof DzRecyclerView) {
                    return (DzRecyclerView) child;
                } else if (child instanceof ViewGroup) {
                    // Recursion goes through the item's getNestRecyclerView, so an item can change
                    // how nested groups are searched.
                    DzRecyclerView r = recyclerItem.getNestRecyclerView(child);
                    if (r != null) {
                        return r;
                    }
                }
            }
        }
        return null;
    }

}
