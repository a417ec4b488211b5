package com.dz.business.base.store.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * A store column's book list page (common or limited-free): the column and its title.
 */
public class CommonListIntent extends RouteIntent {
    private String columnId;
    private String title;

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
