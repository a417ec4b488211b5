/*
 * Holds one shelf entry as it comes from the server, then marks it up with view state such as
 * selection, edit mode and reading progress. A static chapter limit is shared by every instance,
 * and toBookEntity turns the entry into a row for the local book table.
 */
package com.dz.business.base.shelf.data;

import com.dz.business.base.data.bean.BaseBean;
import com.dz.business.repository.bean.CornerTipBean;
import com.dz.business.repository.entity.BookEntity;

/**
 * A book on the shelf: what its cover shows and where reading goes on. isMarketingBook and
 * isRecBook mark the server's promoted and recommended entries; the rest is set by the shelf.
 */
public class ShelfBookInfo extends BaseBean {
    private String bookId;
    private String bookName;
    private String chapterId;
    private String coverWap;
    private Integer shortTag;
    private CornerTipBean cornerTips;
    /**
     * The primitive flags start false and firstBookItemPos starts at 0, so a new entry is
     * unselected and unmarked until these are set.
     */
    private boolean marketingBook;
    private boolean recBook;
    private boolean selected;
    private int firstBookItemPos;
    /** 书架在编辑模式中，这本书显示选择框 */
    private boolean editBook;
    /** 读到的章节序号 */
    private Integer chapterIndex;
    /**
     * readToEnd only reports what was set; it is not derived from chapterIndex or readPercent.
     */
    private boolean readToEnd;
    /** 阅读进度（百分比） */
    private String readPercent;

    /** 书架（1101）下发的章节数上限 */
    private static int chapterLimit;

    /**
     * Writes the one static limit that every ShelfBookInfo reads. It stays 0 until this is called,
     * and a later call replaces it for every book at once.
     */
    public static void update(int limit) {
        chapterLimit = limit;
    }

    public static int getChapterLimit() {
        return chapterLimit;
    }

    public boolean isEditBook() {
        return editBook;
    }

    public void setEditBook(boolean editBook) {
        this.editBook = editBook;
    }

    public Integer getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(Integer chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public boolean isReadToEnd() {
        return readToEnd;
    }

    public void setReadToEnd(boolean readToEnd) {
        this.readToEnd = readToEnd;
    }

    public String getReadPercent() {
        return readPercent;
    }

    public void setReadPercent(String readPercent) {
        this.readPercent = readPercent;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getCoverWap() {
        return coverWap;
    }

    public void setCoverWap(String coverWap) {
        this.coverWap = coverWap;
    }

    public Integer getShortTag() {
        return shortTag;
    }

    public void setShortTag(Integer shortTag) {
        this.shortTag = shortTag;
    }

    public CornerTipBean getCornerTips() {
        return cornerTips;
    }

    public void setCornerTips(CornerTipBean cornerTips) {
        this.cornerTips = cornerTips;
    }

    public boolean isMarketingBook() {
        return marketingBook;
    }

    public void setMarketingBook(boolean marketingBook) {
        this.marketingBook = marketingBook;
    }

    public boolean isRecBook() {
        return recBook;
    }

    public void setRecBook(boolean recBook) {
        this.recBook = recBook;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getFirstBookItemPos() {
        return firstBookItemPos;
    }

    public void setFirstBookItemPos(int firstBookItemPos) {
        this.firstBookItemPos = firstBookItemPos;
    }

    /** 这本书在本地书籍表里的一行：书名、封面、读到的章节；needUploadRecord 为 1 时阅读记录待上传 */
    public BookEntity toBookEntity(int needUploadRecord) {
        // The entity is keyed by bookId. Fields not set below keep whatever BookEntity starts
        // with, and chapterIndex, readToEnd and readPercent are not copied, so the row records the
        // current chapter only by its id.
        BookEntity entity = new BookEntity(bookId);
        entity.setBook_name(bookName);
        entity.setCoverurl(coverWap);
        entity.setCur_cid(chapterId);
        entity.setShort_tag(shortTag);
        entity.setNeed_upload_record(needUploadRecord);
        // Stamped with the current wall-clock time in milliseconds on each call, so converting the
        // same book twice gives rows with different utime values.
        entity.setUtime(System.currentTimeMillis());
        return entity;
    }
}
