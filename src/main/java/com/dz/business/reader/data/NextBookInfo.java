package com.dz.business.reader.data;

/** The story that follows in short-story mode. */
public class NextBookInfo {
    private String bookId;
    private String bookName;

    public String getBookId() { return bookId; }
    public void setBookId(String bookId) { this.bookId = bookId; }
    public String getBookName() { return bookName; }
    public void setBookName(String bookName) { this.bookName = bookName; }
}
