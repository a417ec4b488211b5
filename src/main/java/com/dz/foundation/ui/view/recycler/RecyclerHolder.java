/*
 * Abstract base that stores the DzRecyclerView passed to its constructor.
 */
package com.dz.foundation.ui.view.recycler;

public abstract class RecyclerHolder {
    public DzRecyclerView recyclerView;

    public RecyclerHolder(DzRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
