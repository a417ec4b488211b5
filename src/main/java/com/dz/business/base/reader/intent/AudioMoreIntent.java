/*
 * Carries a book's name and cover to the listening page's more menu as a dialog route intent; both
 * start null and have plain accessors.
 */
package com.dz.business.base.reader.intent;

import com.dz.platform.common.router.DialogRouteIntent;

/**
 * The listening page's more menu for a book.
 */
public class AudioMoreIntent extends DialogRouteIntent {
    private String bookName;
    private String bookCover;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookCover() {
        return bookCover;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }
}
