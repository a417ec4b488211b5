package com.dz.foundation.ui.view.recycler;

import android.graphics.Rect;
import android.view.View;

/**
 * Walks the rows a DzRecyclerView shows and lets each visible RecyclerItem decide its exposure,
 * then goes on into the lists nested in it.
 */
public class ExposeTracker {
    private DzRecyclerView recyclerView;

    public void setRecyclerView(DzRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void expose(DzRecyclerView recyclerView) {
        setRecyclerView(recyclerView);
        expose();
    }

    public void expose() {
        if (recyclerView == null || !recyclerView.isShown()) return;
        Rect rect = new Rect();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (!(child instanceof RecyclerItem) || !child.isShown() || !child.getLocalVisibleRect(rect)) {
                continue;
            }
            RecyclerItem<?> item = (RecyclerItem<?>) child;
            item.decideExposeView();
            DzRecyclerView nest = item.getNestRecyclerView(child);
            if (nest != null) {
                item.nestExpose(nest);
            }
        }
    }
}
