/*
 * Holds one recommended book as plain fields with getters and setters, serialized through BaseBean
 * like the other beans; the tracking data sits in a nested StrategyInfo.
 */
package com.dz.business.base.data.bean;

/**
 * A book recommended at the end of reading: ids, name, and the recommender's tracking data.
 */
public class BaseBookInfo extends BaseBean {
    private String bookId;
    private String bookName;
    private String chapterId;
    /**
     * An Integer here, while OcpcBookInfo keeps its shortTag as a String, so values passed between
     * the two need conversion.
     */
    private Integer shortTag;
    /**
     * Stored and returned by reference, not copied.
     */
    private StrategyInfo bigDataDotInfoVo;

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

    public Integer getShortTag() {
        return shortTag;
    }

    public void setShortTag(Integer shortTag) {
        this.shortTag = shortTag;
    }

    public StrategyInfo getBigDataDotInfoVo() {
        return bigDataDotInfoVo;
    }

    public void setBigDataDotInfoVo(StrategyInfo bigDataDotInfoVo) {
        this.bigDataDotInfoVo = bigDataDotInfoVo;
    }
}
