package com.dz.foundation.ui.view.recycler;

/**
 * The pull-down refresh header of a list: told when the refresh is over.
 */
public interface DownRefreshView {
    void refreshComplete();
}
