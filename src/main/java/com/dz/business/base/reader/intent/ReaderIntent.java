/*
 * Carries what the reader or listening page needs to open a book. It holds plain getters and
 * setters over nullable fields, an optional close callback, and getBookRouteSource, which returns
 * the base class's route source unchanged. Every field starts null and is stored as given, with no
 * checks or defaults. The Object-typed fields accept any bean, so the code that reads them must
 * know their real type.
 */
package com.dz.business.base.reader.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * Opens a book in the reader, or in the listening page: the chapter and position to open at, where it was opened from (fromType, referrer) and the book's tracking data.
 */
public class ReaderIntent extends RouteIntent {
    private String bookId;
    private String chapterId;
    private String shortTag;
    private String shortTagPush;
    private String fromType;
    private String referrer;
    /**
     * currentPos and currentParagraphIndex are boxed, so null, not 0, stands for an unset
     * position; unboxing either without a check throws.
     */
    private Integer currentPos;
    private Integer currentParagraphIndex;
    /**
     * bookOpenBean, collectionDotInfoVo and tagDotInfoVo are typed Object, so the compiler checks
     * nothing about what is stored in them.
     */
    private Object bookOpenBean;
    private String ocpcDataId;
    private String nextBookId;
    private Object collectionDotInfoVo;
    private Object tagDotInfoVo;
    /**
     * transient keeps routeCallback out of any serialization that honours the modifier, such as
     * Java serialization or Gson by default, so an intent rebuilt that way has no callback.
     */
    private transient Callback routeCallback;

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

    public String getShortTag() {
        return shortTag;
    }

    public void setShortTag(String shortTag) {
        this.shortTag = shortTag;
    }

    public String getShortTagPush() {
        return shortTagPush;
    }

    public void setShortTagPush(String shortTagPush) {
        this.shortTagPush = shortTagPush;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public Integer getCurrentPos() {
        return currentPos;
    }

    public void setCurrentPos(Integer currentPos) {
        this.currentPos = currentPos;
    }

    public Integer getCurrentParagraphIndex() {
        return currentParagraphIndex;
    }

    public void setCurrentParagraphIndex(Integer currentParagraphIndex) {
        this.currentParagraphIndex = currentParagraphIndex;
    }

    public Object getBookOpenBean() {
        return bookOpenBean;
    }

    public void setBookOpenBean(Object bookOpenBean) {
        this.bookOpenBean = bookOpenBean;
    }

    public String getOcpcDataId() {
        return ocpcDataId;
    }

    public void setOcpcDataId(String ocpcDataId) {
        this.ocpcDataId = ocpcDataId;
    }

    public String getNextBookId() {
        return nextBookId;
    }

    public void setNextBookId(String nextBookId) {
        this.nextBookId = nextBookId;
    }

    public Object getCollectionDotInfoVo() {
        return collectionDotInfoVo;
    }

    public void setCollectionDotInfoVo(Object collectionDotInfoVo) {
        this.collectionDotInfoVo = collectionDotInfoVo;
    }

    public Object getTagDotInfoVo() {
        return tagDotInfoVo;
    }

    public void setTagDotInfoVo(Object tagDotInfoVo) {
        this.tagDotInfoVo = tagDotInfoVo;
    }

    public Callback getRouteCallback() {
        return routeCallback;
    }

    public void setRouteCallback(Callback routeCallback) {
        this.routeCallback = routeCallback;
    }

    /** The source node of the book, which later pages opened from the reader pass on. */
    public String getBookRouteSource() {
        // Adds no logic: it returns exactly what the base class's getRouteSource() returns.
        return getRouteSource();
    }

    /** Told when the reader closes. */
    public interface Callback {
        /**
         * onFinish takes no arguments, so an implementer learns only that the reader closed, not
         * how.
         */
        void onFinish();
    }
}
