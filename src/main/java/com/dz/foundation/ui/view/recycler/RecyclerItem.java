package com.dz.foundation.ui.view.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

/**
 * A view that a RecyclerCell creates as a row of a DzRecyclerView. Every hook but the bind has a
 * default that goes through RecyclerItemHelper.
 */
public interface RecyclerItem<M> {
    /** Keys of the cells already exposed, shared by every list. */
    HashSet<Long> EXPOSED_IDS = new HashSet<>();

    void onBindRecyclerViewItem(M data, int position);

    default RecyclerView.LayoutParams onCreateRecyclerViewItem(DzRecyclerView recyclerView, View itemView) {
        return RecyclerItemHelper.createLayoutParams(this, recyclerView, itemView);
    }

    default RecyclerCell getRecyclerCell() {
        return RecyclerItemHelper.findRecyclerCell(this);
    }

    default DzRecyclerView getRecyclerView() {
        return RecyclerItemHelper.findRecyclerView(this);
    }

    default int getRecyclerViewItemPosition() {
        return RecyclerItemHelper.findItemPosition(this);
    }

    default DzRecyclerView getNestRecyclerView(View childView) {
        return RecyclerItemHelper.findNestRecyclerView(this, childView);
    }

    default void decideExposeView() {
        RecyclerItemHelper.decideExposeView(this);
    }

    default void onExpose(boolean isTriggeredByParent) {
        RecyclerItemHelper.onExpose(this, isTriggeredByParent);
    }

    default void nestExpose(DzRecyclerView recyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, recyclerView);
    }
}
