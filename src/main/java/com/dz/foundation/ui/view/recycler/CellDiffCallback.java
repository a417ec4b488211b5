package com.dz.foundation.ui.view.recycler;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Compares the adapter's cells with a new list and puts the new list in place: the same cell
 * object is the same item, and its contents are the same while its view data is.
 */
public class CellDiffCallback extends DiffUtil.Callback {
    private final List<RecyclerCell> oldCells;
    private final List<RecyclerCell> newCells;
    private final List<Object> oldData = new ArrayList<>();

    public CellDiffCallback(CellAdapter adapter, List<RecyclerCell> newCells) {
        this.oldCells = new ArrayList<>(adapter.cells);
        for (RecyclerCell c : oldCells) oldData.add(c.getViewData());
        this.newCells = new ArrayList<>(newCells);
        for (RecyclerCell c : oldCells) adapter.unregisterCell(c);
        adapter.resetCells(this.newCells);
        for (RecyclerCell c : this.newCells) adapter.registerCell(c);
    }

    @Override
    public int getOldListSize() {
        return oldCells.size();
    }

    @Override
    public int getNewListSize() {
        return newCells.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldCells.get(oldItemPosition) == newCells.get(newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object o = oldData.get(oldItemPosition);
        Object n = newCells.get(newItemPosition).getViewData();
        return o == null ? n == null : o.equals(n);
    }
}
