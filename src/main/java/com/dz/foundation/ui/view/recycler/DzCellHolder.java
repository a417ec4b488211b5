/*
 * Concrete RecyclerHolder that only passes its DzRecyclerView to the base class.
 */
package com.dz.foundation.ui.view.recycler;

public class DzCellHolder extends RecyclerHolder {
    public DzCellHolder(DzRecyclerView recyclerView) {
        super(recyclerView);
    }
}
