/*
 * RecyclerView adapter whose rows are RecyclerCell objects kept in the ordered cells list. Each
 * cell's view class is mapped to an integer view type in a static map shared by all adapter
 * instances. cellsByType indexes the current cells under those types, so onCreateViewHolder can
 * ask the first cell of a type to build the holder. Mutators change cells, keep cellsByType in
 * step through registerCell and unregisterCell, then send the matching notify call. Binding reads
 * a cell's view data, which the notifyCell methods replace before notifying.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@NBSInstrumented
public class CellAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * View type to the cells registered under it, in registration order; an entry is dropped once
     * its list empties.
     */
    public HashMap<Integer, ArrayList<RecyclerCell>> cellsByType = new HashMap<>();
    public ArrayList<RecyclerCell> cells = new ArrayList<>();
    public ArrayList<RecyclerCell> detachedCells = new ArrayList<>();
    public ArrayList<RecyclerCell> reservedCells = new ArrayList<>();
    public ArrayList<RecyclerCell> pendingCells = new ArrayList<>();
    /**
     * Static, so a view class keeps the same type number in every adapter for the life of the
     * process.
     */
    public static final HashMap<Class, Integer> viewTypeMap = new HashMap<>();
    /**
     * Last type number handed out; pre-incremented, so the first class seen gets 1.
     */
    public static int nextViewType = 0;

    public CellAdapter(Context context) {
        this.context = context;
        // Stable ids require getItemId to return the same value for a cell across updates; it uses
        // the cell's id.
        setHasStableIds(true);
    }

    public void diffUpdate(List<RecyclerCell> newCells) {
        // CellDiffCallback compares this adapter's content with newCells, and dispatchUpdatesTo
        // turns the result into notifyItem* calls on this adapter.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CellDiffCallback(this, newCells));
        diffResult.dispatchUpdatesTo(this);
    }

    public void diffUpdateCell(RecyclerCell newCell) {
        diffUpdate(Collections.singletonList(newCell));
    }

    public void addCell(RecyclerCell cell) {
        // Inserting at size() appends and notifies a single insertion at the old end.
        insertCell(cells.size(), cell);
    }

    public void clearAll() {
        if (cells != null) cells.clear();
        // The static viewTypeMap is kept, so type numbers stay the same after a clear.
        if (cellsByType != null) cellsByType.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (cells == null || cells.size() <= position) {
            // Out-of-range positions get -1, the same value getViewTypeFor gives a null cell.
            viewType = -1;
        } else {
            RecyclerCell cell = cells.get(position);
            viewType = getViewTypeFor(cell);
        }

        return viewType;
    }

    public void appendCells(@NonNull List<? extends RecyclerCell> list) {
        if (list.isEmpty()) return;

        // Captured before adding, e.g. 3 existing cells plus 2 new ones notifies range (3, 2).
        int startPosition = cells.size();

        for (RecyclerCell cell : list) {
            cells.add(cell);
            registerCell(cell);
        }

        notifyItemRangeInserted(startPosition, list.size());
    }

    public void insertCells(int position, @NonNull List<? extends RecyclerCell> list) {
        if (list.isEmpty()) return;

        int insertPosition = position;
        for (RecyclerCell cell : list) {
            cells.add(insertPosition, cell);
            registerCell(cell);
            // Advancing the index keeps the list's order, e.g. [A, B] at position 1 of [X, Y]
            // gives [X, A, B, Y].
            insertPosition++;
        }

        notifyItemRangeInserted(position, list.size());
    }

    public void insertCell(int position, RecyclerCell cell) {
        // position must be between 0 and size(), or ArrayList throws before anything is
        // registered.
        cells.add(position, cell);
        registerCell(cell);
        notifyItemInserted(position);
    }

    public void removeCell(RecyclerCell cell) {
        if (cell == null) return;

        // The index is read before removal because the notification needs the old position; if the
        // cell is absent no notification is sent.
        int rc = cells.indexOf(cell);
        cells.remove(cell);
        unregisterCell(cell);
        if (rc >= 0) notifyItemRemoved(rc);
    }

    public void removeCells(@Nullable List<? extends RecyclerCell> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                RecyclerCell c = list.get(i);
                unregisterCell(c);
            }
            // removeAll drops every equal element, and the removed positions need not be
            // contiguous, so the whole set is refreshed.
            cells.removeAll(list);
            notifyDataSetChanged();
        }
    }

    public void removeCellAt(int index) {
        // Out-of-range indices are ignored without notifying.
        if (index < 0 || index >= cells.size()) {
            return;
        }

        removeCell(cells.get(index));
    }

    public void removeRange(int start, int end) {
        if (cells == null) {
            return;
        }

        ArrayList<RecyclerCell> removeList = new ArrayList<>();
        // end is inclusive: start 2 and end 4 remove three cells and notify range (2, 3); both
        // must be valid indices or get throws.
        for (int i = start; i <= end; i++) {
            RecyclerCell cell = cells.get(i);
            unregisterCell(cell);
            removeList.add(cell);
        }
        cells.removeAll(removeList);
        removeList.clear();
        notifyItemRangeRemoved(start, end - start + 1);
    }

    public void resetCells(@NonNull List<RecyclerCell> list) {
        // Replaces the contents without registering the cells by type and without notifying, so
        // both are left to the caller.
        cells.clear();
        cells.addAll(list);
    }

    public RecyclerCell getCell(int position) {
        if (cells == null || position >= cells.size()) return null;
        return cells.get(position);
    }

    public ArrayList<RecyclerCell> getCells() {
        // Returns the live list, not a copy.
        return cells;
    }

    public int getViewTypeFor(RecyclerCell cell) {
        if (cell != null) {
            if (!viewTypeMap.containsKey(cell.getViewClass())) {
                // A class seen for the first time gets the next number, e.g. the first two new
                // classes get 1 and 2.
                int viewType = ++nextViewType;
                viewTypeMap.put(cell.getViewClass(), viewType);
            }
            return viewTypeMap.get(cell.getViewClass());
        }
        return -1;
    }

    @NonNull
    @Override
    public CellViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The first registered cell of the type acts as the factory; the parent cast means this
        // adapter is expected to serve a DzRecyclerView.
        RecyclerCell cell = getFirstCellOfType(viewType);
        return cell.createViewHolder((DzRecyclerView) parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Tags the holder with its position for the instrumentation hook before binding.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        bindViewHolder((CellViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        CellViewHolder cellViewHolder = (CellViewHolder) holder;
        bindPayload(cellViewHolder, position, payloads);
    }

    public void bindViewHolder(CellViewHolder holder, int position) {
        RecyclerCell cell = cells.get(position);
        if (cell != null) {
            View parent = holder.itemView;
            cell.bindView(holder, parent, position, parent.getContext(), cell.getViewData());
        }
    }

    public void bindPayload(CellViewHolder holder, int position, List<Object> payloads) {
        // Only the first payload is used: it becomes the cell's view data and the row is rebound
        // in full; an empty payload list falls back to a normal bind.
        if (payloads != null && payloads.size() > 0) {
            RecyclerCell cell = cells.get(position);
            if (cell != null) {
                cell.setViewData(payloads.get(0));
                View parent = holder.itemView;
                cell.bindView(holder,
                        parent, position, parent.getContext(), cell.getViewData());
            }
        } else {
            bindViewHolder(holder, position);
        }
    }

    public void notifyCellPayload(RecyclerCell cell, Object payload) {
        // An unknown cell gives -1, which notifyCellChanged ignores.
        int position = getCellPosition(cell);
        notifyCellChanged(position, payload);
    }

    public int getCellPosition(RecyclerCell cell) {
        return cells == null ? -1 : cells.indexOf(cell);
    }

    public void notifyCellChanged(int position, Object payload) {
        if (cells == null) return;

        if (position < 0 || position >= cells.size()) return;

        RecyclerCell cell = cells.get(position);
        if (cell != null) {
            // Storing the data first means a full rebind, when the payload is not delivered, still
            // reads the new data.
            cell.setViewData(payload);
        }

        notifyItemChanged(position, payload);
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    @Override
    public long getItemId(int position) {
        RecyclerCell cell = cells.get(position);
        return cell.getCellId();
    }

    public void notifyRangeChanged(int start, List<Object> payloadList) {
        if (cells == null) return;

        // The payloads must fit inside the list, e.g. start 2 with 3 payloads needs at least 5
        // cells and updates positions 2 to 4.
        if (start < 0 || (start + payloadList.size()) > cells.size()) {
            return;
        }

        int c = 0;
        for (int i = start; i < start + payloadList.size(); i++) {
            RecyclerCell cell = cells.get(i);
            if (cell != null) {
                cell.setViewData(payloadList.get(c));
                // c only advances on non-null cells, so payloads are handed out in order to the
                // non-null cells of the range.
                c++;
            }
        }
        notifyItemRangeChanged(start, payloadList.size());
    }

    public final void unregisterCell(RecyclerCell cell) {
        // For a class not yet mapped this assigns a new type, whose list will not exist, so
        // nothing is removed.
        int viewType = getViewTypeFor(cell);
        ArrayList<RecyclerCell> list = cellsByType.get(viewType);
        if (list != null) {
            if (list.contains(cell)) {
                list.remove(cell);
            }
            // Removing the empty list makes hasRegisteredType false again for this class.
            if (list.size() <= 0) {
                cellsByType.remove(viewType);
            }
        }
    }

    public final boolean hasRegisteredType(RecyclerCell cell) {
        // True only when the class has a type number and a list of cells exists for it.
        return viewTypeMap.containsKey(cell.getViewClass())
                && cellsByType.get(viewTypeMap.get(cell.getViewClass())) != null;
    }

    public final void registerCell(RecyclerCell cell) {
        // The first cell of a type starts a new list; later cells, including the same cell again,
        // are appended.
        if (!hasRegisteredType(cell)) {
            ArrayList<RecyclerCell> list = new ArrayList<>();
            list.add(cell);
            int viewType = getViewTypeFor(cell);
            cellsByType.put(viewType, list);
        } else {
            int viewType = getViewTypeFor(cell);
            ArrayList<RecyclerCell> list = cellsByType.get(viewType);
            list.add(cell);
        }
    }

    public final RecyclerCell getFirstCellOfType(int viewType) {
        ArrayList<RecyclerCell> list = cellsByType.get(viewType);

        if (list != null &&
                list.size() > 0) {
            return list.get(0);
        } else {
            // No registered cell of this type gives null.
            return null;
        }
    }

    /**
     * Holder that keeps the DzRecyclerView it was created for.
     */
    public static class CellViewHolder extends RecyclerView.ViewHolder {

        public CellViewHolder(@NonNull View itemView,
                              DzRecyclerView recyclerView) {
            super(itemView);

            this.recyclerView = recyclerView;
        }

        public DzRecyclerView recyclerView;
    }
}
