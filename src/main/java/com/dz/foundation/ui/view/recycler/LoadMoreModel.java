package com.dz.foundation.ui.view.recycler;

/**
 * State of the load-more row: 0 loading, -1 hidden, 1 all loaded (showing loadAllAlert).
 */
public class LoadMoreModel {
    private int loadState;
    private String loadAllAlert = "没有更多了";

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    public String getLoadAllAlert() {
        return loadAllAlert;
    }

    public void setLoadAllAlert(String loadAllAlert) {
        this.loadAllAlert = loadAllAlert;
    }
}
