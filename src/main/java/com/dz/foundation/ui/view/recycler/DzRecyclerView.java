/*
 * Wraps a RecyclerView around a CellAdapter that it creates itself, so callers add, remove and
 * update RecyclerCells through this view, which forwards each call to the adapter. The constructor
 * makes sure a layout manager exists before the adapter is set. It also registers a scroll
 * listener that, together with onLayout, runs the ExposeTracker only while the list is idle. Any
 * GridLayoutManager passed in gets a span lookup that reads each cell's own span size, clamped to
 * the grid's span count. Horizontal fling speed can be scaled before RecyclerView handles it.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * RecyclerView whose rows are RecyclerCells held by a CellAdapter. Rows that come into view are
 * asked to decide their exposure once scrolling stops and after each layout.
 */
public class DzRecyclerView extends RecyclerView {
    private final CellAdapter cellAdapter;
    private final ExposeTracker exposeTracker = new ExposeTracker();
    private float flingVelocityXScale = 1f;

    public DzRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DzRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DzRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A layout manager may already exist after the superclass constructor, for example one
        // named in the XML attributes; it is kept, and a vertical linear one is used only when
        // none was given.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
        cellAdapter = new CellAdapter(context);
        setAdapter(cellAdapter);
        // The tracker has to be bound before the first idle scroll or layout, since expose()
        // returns at once while it holds no view.
        exposeTracker.setRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Exposure runs once the scroll settles rather than on every scrolled frame.
                if (newState == SCROLL_STATE_IDLE) exposeTracker.expose();
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Layouts that happen during a scroll skip exposure here; the idle-state listener covers
        // those rows when the scroll ends.
        if (getScrollState() == SCROLL_STATE_IDLE) exposeTracker.expose();
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        // Only grid managers get the lookup; linear and staggered managers go to the superclass
        // unchanged.
        if (layout instanceof GridLayoutManager) {
            ((GridLayoutManager) layout).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    RecyclerCell cell = getCell(position);
                    int span = cell == null ? 1 : cell.getSpanSize();
                    // Clamped to the range 1..span count. With 3 spans, a cell asking for 5 gets
                    // 3, one asking for 0 gets 1, and a position with no cell gets 1.
                    return Math.max(1, Math.min(span, getGridSpanCount()));
                }
            });
        }
        super.setLayoutManager(layout);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // With a scale of 0.5, a horizontal velocity of 4000 becomes 2000, while the vertical
        // velocity passes through unchanged; the default scale of 1 changes nothing.
        return super.fling((int) (velocityX * flingVelocityXScale), velocityY);
    }

    public void setFlingVelocityXScale(float scale) {
        flingVelocityXScale = scale;
    }

    public void setGridLayoutManager(int spanCount) {
        setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    }

    public void setLinearVerticalLayoutManager() {
        setLayoutManager(new LinearLayoutManager(getContext(), VERTICAL, false));
    }

    public void setLinearHorizontalLayoutManager() {
        setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
    }

    public void setStaggeredLayoutManager(int spanCount) {
        setLayoutManager(new StaggeredGridLayoutManager(spanCount, VERTICAL));
    }

    /**
     * Linear managers and a missing manager count as one column.
     */
    public int getGridSpanCount() {
        LayoutManager lm = getLayoutManager();
        if (lm instanceof GridLayoutManager) return ((GridLayoutManager) lm).getSpanCount();
        if (lm instanceof StaggeredGridLayoutManager) return ((StaggeredGridLayoutManager) lm).getSpanCount();
        return 1;
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so grids take the first branch. For a
     * staggered grid the largest last-visible position across its spans wins: spans reporting 7, 9
     * and 8 give 9. Any other manager gives NO_POSITION.
     */
    public int getLastVisibleItemPosition() {
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            int last = NO_POSITION;
            for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
            return last;
        }
        return NO_POSITION;
    }

    public CellAdapter getCellAdapter() {
        return cellAdapter;
    }

    public int getItemCount() {
        return cellAdapter.getItemCount();
    }

    public ArrayList<RecyclerCell> getAllCells() {
        return cellAdapter.getCells();
    }

    public RecyclerCell getCell(int position) {
        // A negative position such as NO_POSITION returns null without reaching the adapter.
        return position < 0 ? null : cellAdapter.getCell(position);
    }

    public void addCell(RecyclerCell cell) {
        cellAdapter.addCell(cell);
    }

    public void addCell(int position, RecyclerCell cell) {
        cellAdapter.insertCell(position, cell);
    }

    @SuppressWarnings("unchecked")
    public void addCells(List<?> cells) {
        // The elements are taken to be RecyclerCells and are not checked here; a null list is
        // ignored.
        if (cells != null) cellAdapter.appendCells((List<? extends RecyclerCell>) cells);
    }

    public void addCells(int position, List<? extends RecyclerCell> cells) {
        if (cells != null) cellAdapter.insertCells(position, cells);
    }

    /** Replaces every row with one cell built from each item. */
    public <T> void setListData(List<T> list, Function1<T, ? extends RecyclerCell> builder) {
        // All cells are built before the old rows are cleared, so a builder that throws leaves the
        // list as it was. A null list just empties the list.
        List<RecyclerCell> cells = new ArrayList<>();
        if (list != null) {
            for (T item : list) cells.add(builder.invoke(item));
        }
        removeAllCells();
        addCells(cells);
    }

    public void removeCell(RecyclerCell cell) {
        cellAdapter.removeCell(cell);
    }

    public void removeCells(List<? extends RecyclerCell> cells) {
        cellAdapter.removeCells(cells);
    }

    public void removeAllCells() {
        cellAdapter.clearAll();
    }

    /** Gives the cell new view data and rebinds its row. */
    public void updateCell(RecyclerCell cell, Object data) {
        cellAdapter.notifyCellPayload(cell, data);
    }

    public void updateCell(int position, Object data) {
        cellAdapter.notifyCellChanged(position, data);
    }

    public void updateCells(int start, List<?> dataList) {
        // The data is copied before it reaches the adapter, so later changes to the caller's list
        // don't affect it. dataList must not be null, because the ArrayList copy constructor
        // rejects null.
        cellAdapter.notifyRangeChanged(start, new ArrayList<Object>(dataList));
    }

    public void notifyDataSetChanged() {
        cellAdapter.notifyDataSetChanged();
    }
}
