/*
 * Carries the book, the chapter to open the catalog at and its shelf state to a catalog page; both
 * the reading and the listening catalog routes use it. All fields are nullable wrappers with plain
 * accessors.
 */
package com.dz.business.base.reader.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * A book's catalog, opened at the chapter being read; addShelf tells whether the book is on the shelf.
 */
public class StoryCatalogIntent extends RouteIntent {
    private String bookId;
    private String chapterId;
    /**
     * chapterIndex is a boxed Integer kept beside chapterId, so either can be null on its own.
     */
    private Integer chapterIndex;
    /**
     * addShelf can be null as well as true or false; unboxing it without a check throws.
     */
    private Boolean addShelf;
    private String shortTag;
    private String referrer;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public Integer getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(Integer chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public Boolean getAddShelf() {
        return addShelf;
    }

    public void setAddShelf(Boolean addShelf) {
        this.addShelf = addShelf;
    }

    public String getShortTag() {
        return shortTag;
    }

    public void setShortTag(String shortTag) {
        this.shortTag = shortTag;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }
}
