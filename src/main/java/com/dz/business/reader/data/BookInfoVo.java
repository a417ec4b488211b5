/*
 * Carries the book fields of the book-open answer (1301) on top of the shared base book info, as
 * plain getters and setters.
 */
package com.dz.business.reader.data;

/** The book as the book-open answer (1301) describes it. */
public class BookInfoVo extends com.dz.business.base.data.bean.BaseBookInfo {
    private String author;
    private String coverWap;
    private String introduction;
    private String source;
    /**
     * add_to_shelf and bookStatus are boxed Integers, so a field missing from the answer stays
     * null rather than 0, and callers must check before unboxing.
     */
    private Integer add_to_shelf;
    private Integer bookStatus;

    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getCoverWap() { return coverWap; }
    public void setCoverWap(String coverWap) { this.coverWap = coverWap; }
    public String getIntroduction() { return introduction; }
    public void setIntroduction(String introduction) { this.introduction = introduction; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public Integer getAdd_to_shelf() { return add_to_shelf; }
    public void setAdd_to_shelf(Integer add_to_shelf) { this.add_to_shelf = add_to_shelf; }
    public Integer getBookStatus() { return bookStatus; }
    public void setBookStatus(Integer bookStatus) { this.bookStatus = bookStatus; }
}
