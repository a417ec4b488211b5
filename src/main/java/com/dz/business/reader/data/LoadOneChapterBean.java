/*
 * Holds one chapter-load answer as nullable fields and adds status predicates that turn the
 * numeric status into branches for the reader. Each predicate checks status for null first, so a
 * missing status makes every one of them false instead of throwing on unboxing. The predicates do
 * not exclude each other: status 4 satisfies unshelve and, when orderPageVo is set, needShowOrder
 * too, so the order in which a caller tests them decides how that case is handled.
 */
package com.dz.business.reader.data;

/** One chapter load (1502): the book, the requested and current chapter, and what to show instead of text when it can't be read (status 1 text, 2 order page, 3 book end, 4 order page the balance covers (off sale without one), 5 removed, 13 before the first chapter). */
public class LoadOneChapterBean {
    private String bookId;
    private String bookName;
    private String coverWap;
    private Integer bookStatus;
    private Integer status;
    private Integer shortTag;
    private Integer preview;
    private String previewTopDesc;
    private String source;
    private Boolean inBookShelf;
    private ChapterInfo chapterInfo;
    private ChapterInfo currentChapterInfo;
    private OrderPageVo orderPageVo;
    private ReadEndResponse readEndResponse;
    private ShortBookInfo shortBookInfo;

    public String getBookId() { return bookId; }
    public void setBookId(String bookId) { this.bookId = bookId; }
    public String getBookName() { return bookName; }
    public void setBookName(String bookName) { this.bookName = bookName; }
    public String getCoverWap() { return coverWap; }
    public void setCoverWap(String coverWap) { this.coverWap = coverWap; }
    public Integer getBookStatus() { return bookStatus; }
    public void setBookStatus(Integer bookStatus) { this.bookStatus = bookStatus; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public Integer getShortTag() { return shortTag; }
    public void setShortTag(Integer shortTag) { this.shortTag = shortTag; }
    public Integer getPreview() { return preview; }
    /** The line shown in the page header above a paid chapter's preview. */
    public String getPreviewTopDesc() { return previewTopDesc; }
    public void setPreviewTopDesc(String previewTopDesc) { this.previewTopDesc = previewTopDesc; }
    public void setPreview(Integer preview) { this.preview = preview; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public Boolean getInBookShelf() { return inBookShelf; }
    public void setInBookShelf(Boolean inBookShelf) { this.inBookShelf = inBookShelf; }
    public ChapterInfo getChapterInfo() { return chapterInfo; }
    public void setChapterInfo(ChapterInfo chapterInfo) { this.chapterInfo = chapterInfo; }
    public ChapterInfo getCurrentChapterInfo() { return currentChapterInfo; }
    public void setCurrentChapterInfo(ChapterInfo currentChapterInfo) { this.currentChapterInfo = currentChapterInfo; }
    public OrderPageVo getOrderPageVo() { return orderPageVo; }
    public void setOrderPageVo(OrderPageVo orderPageVo) { this.orderPageVo = orderPageVo; }
    public ReadEndResponse getReadEndResponse() { return readEndResponse; }
    public void setReadEndResponse(ReadEndResponse readEndResponse) { this.readEndResponse = readEndResponse; }
    public ShortBookInfo getShortBookInfo() { return shortBookInfo; }
    public void setShortBookInfo(ShortBookInfo shortBookInfo) { this.shortBookInfo = shortBookInfo; }
    /**
     * Success needs all three: status 1, a chapterInfo, and non-null content in it; status 1 with
     * a chapterInfo that lacks content returns false.
     */
    public boolean loadContentSuccess() {
        return status != null && status == 1 && chapterInfo != null && chapterInfo.getContent() != null;
    }

    /**
     * Status 2 or 4 counts only when there is an orderPageVo to show; for example, status 2 with
     * orderPageVo null returns false and leaves the case to the caller's other branches.
     */
    public boolean needShowOrder() {
        return status != null && (status == 2 || status == 4) && orderPageVo != null;
    }

    public boolean bookEnd() {
        return status != null && status == 3;
    }

    /**
     * Shares status 4 with needShowOrder, so for status 4 with an orderPageVo both methods return
     * true.
     */
    public boolean unshelve() {
        return status != null && status == 4;
    }

    public boolean removed() {
        return status != null && status == 5;
    }

    /**
     * Reads only status, like bookEnd and removed, so it can return true while chapterInfo is
     * null.
     */
    public boolean bookDetail() {
        return status != null && status == 13;
    }
}
