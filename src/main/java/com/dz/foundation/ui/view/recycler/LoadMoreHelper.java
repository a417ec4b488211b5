/*
 * Tracks load-more and refresh state for a DzRecyclerView through public flags that its scroll
 * listener and the completion methods share. The constructor builds an empty-state cell config and
 * registers the scroll listener at once. Scrolling to the bottom, or a finished load, calls
 * onLoadMoreTriggered; a load reported with type 0 adds the empty cell instead. refreshView is not
 * set here and must be assigned before onRefreshComplete, which calls it.
 */
package com.dz.foundation.ui.view.recycler;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreHelper {
    public DzRecyclerView recyclerView;
    public DownRefreshView refreshView;
    public EmptyConfig emptyConfig;

    /** 滚动方向标志（dy < 0 时为 true） */
    public boolean isScrollingUp;

    /**
     * Cleared by clearLoadingFlag and onRefreshComplete; while true, scrolling does not trigger
     * loading.
     */
    public boolean isLoadingMore;

    public boolean isRefreshing;

    public boolean isLoadError;

    public boolean hasNoMoreData;

    public boolean isLoadMoreEnabled;

    public boolean isAutoLoad;
    /**
     * While true, checkLoadMoreThreshold does nothing.
     */
    public boolean No_LoadAll;

    public LoadMoreHelper(DzRecyclerView recyclerView ){
        this.recyclerView =recyclerView;
        emptyConfig = new EmptyConfig();
        emptyConfig.setViewClass(EmptyView.class);
        emptyConfig.setViewData("暂无数据");
        // The empty cell's span is the grid span count read at construction.
        emptyConfig.setSpanSize(recyclerView.getGridSpanCount());
        attachScrollListener();
    }

    public void onRefreshed() {

    }

    public final void clearLoadingFlag() {
        isLoadingMore = false;
    }

    public final void attachScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && isLoadMoreEnabled
                        && !isLoadError) {
                    // Checked only once scrolling stops, and only while loading is enabled and no
                    // error is flagged.
                    checkLoadMoreThreshold();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isScrollingUp = dy < 0;
                if (isLoadMoreEnabled && !isLoadingMore && !hasNoMoreData
                        && recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                    // Skipped only when the empty cell is attached and a refresh is flagged.
                    if (!isEmptyCellAttached() || !isRefreshing) {
                        onLoadMoreTriggered();
                    }
                }
            }
        });
    }

    public void onRefreshComplete(int moreType, boolean isAll) {
        isLoadingMore = false;
        isRefreshing = false;
        // moreType 为 0 时显示空视图
        if (moreType == 0) {
            // Type 0 sets both flags, so the branch below attaches the empty cell.
            isRefreshing = true;
            hasNoMoreData = true;
        } else {
            // e.g. isAll true gives false, so nothing more happens; isAll false gives true and
            // triggers loading.
            hasNoMoreData = !isAll;
        }

        if (isRefreshing) {
            attachEmptyCell();
        } else {
            if (hasNoMoreData) {
                onLoadMoreTriggered();
            }
        }

        refreshView.refreshComplete();
    }

    public final void checkLoadMoreThreshold() {
        if (!No_LoadAll && !isLoadError && isLoadMoreEnabled && !isScrollingUp) {
            if (recyclerView.canScrollVertically(-1)) {
                int lastVisibleChildPosition = recyclerView.getLastVisibleItemPosition();
                // e.g. 20 items with the last visible at 17 leaves 2 hidden below; the count is
                // only logged.
                int bottomHiddenCount = recyclerView.getItemCount() - 1 - lastVisibleChildPosition;

                Log.d("DzRecyclerView", "checkLoadMoreThreshold: bottomHiddenItemCount" + bottomHiddenCount);
            }
        }
    }

    public void setLoadMoreEnabled(boolean enable) {
        isLoadMoreEnabled = enable;
        // Enabling clears the no-more-data flag and disabling sets it; the error and loading flags
        // are reset in both cases.
        hasNoMoreData = !enable;
        isLoadError = false;
        clearLoadingFlag();
    }

    public void attachEmptyCell() {
        // The contains check keeps a second copy of the same config from being added.
        if (!recyclerView.getAllCells().contains(emptyConfig)) {
            recyclerView.addCell(emptyConfig);
        }
    }

    public final boolean isEmptyCellAttached() {
        // Reports false when either the config or the recycler view is null.
        if (emptyConfig == null || recyclerView == null) return false;
        return recyclerView.getAllCells().contains(emptyConfig);
    }

    /**
     * 当上拉加载更多时调用
     */
    public final void onLoadMoreTriggered() {
    }
}
