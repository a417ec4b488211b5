package com.dz.business.base.main.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * Updates the launcher shortcut with the book being read.
 */
public class ShortcutIntent extends RouteIntent {
    private String currentBookId;

    public String getCurrentBookId() {
        return currentBookId;
    }

    public void setCurrentBookId(String currentBookId) {
        this.currentBookId = currentBookId;
    }
}
