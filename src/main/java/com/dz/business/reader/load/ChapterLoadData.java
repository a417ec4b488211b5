/*
 * Holds the pieces of one chapter load as plain mutable fields, with no checks, and each field is
 * null until its setter runs. Several getters read one field, so a bean passed to setBean is seen
 * through getBean, getLoadBean and getChapterBean alike.
 */
package com.dz.business.reader.load;

import com.dz.business.reader.data.LoadOneChapterBean;
import com.dz.business.repository.entity.ChapterEntity;
import reader.xo.base.XoFile;

/** What one chapter load produced: the server bean, the stored chapter and the reader file. */
public class ChapterLoadData {
    private LoadOneChapterBean bean;
    private ChapterEntity entity;
    private XoFile xoFile;
    /**
     * chapterId and chapterName are set on their own, so nothing keeps them in step with the bean
     * or the entity.
     */
    private String chapterId;
    private String chapterName;

    public LoadOneChapterBean getBean() { return bean; }
    public void setBean(LoadOneChapterBean bean) { this.bean = bean; }
    /** The same bean, under the names the presenters use. */
    public LoadOneChapterBean getLoadBean() { return bean; }
    /**
     * Reads the same field as getBean.
     */
    public LoadOneChapterBean getChapterBean() { return bean; }
    public ChapterEntity getEntity() { return entity; }
    public void setEntity(ChapterEntity entity) { this.entity = entity; }
    /**
     * Reads the same field as getEntity.
     */
    public ChapterEntity getChapterEntity() { return entity; }
    public XoFile getXoFile() { return xoFile; }
    public void setXoFile(XoFile xoFile) { this.xoFile = xoFile; }
    public String getChapterId() { return chapterId; }
    public void setChapterId(String chapterId) { this.chapterId = chapterId; }
    public String getChapterName() { return chapterName; }
    public void setChapterName(String chapterName) { this.chapterName = chapterName; }
}
