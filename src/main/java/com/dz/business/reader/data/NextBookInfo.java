/*
 * Plain holder in which bookId and bookName have setters while recommendBookInfo and chapterInfo
 * have only getters, so code using this class can read those two but not assign them.
 */
package com.dz.business.reader.data;

import com.dz.business.base.data.bean.BaseBookInfo;

/** The story that follows in short-story mode. */
public class NextBookInfo {
    private String bookId;
    private String bookName;
    private BaseBookInfo recommendBookInfo;
    private ChapterInfo chapterInfo;

    public String getBookId() { return bookId; }
    public void setBookId(String bookId) { this.bookId = bookId; }
    public String getBookName() { return bookName; }
    public void setBookName(String bookName) { this.bookName = bookName; }
    public BaseBookInfo getRecommendBookInfo() { return recommendBookInfo; }
    public ChapterInfo getChapterInfo() { return chapterInfo; }
}
