package com.dz.business.reader.data;

import com.dz.business.base.data.bean.BaseBookInfo;

/** One recommendation of the book-end page: the book and the chapter to open. */
public class ReadEndBook {
    private BaseBookInfo recommendBookInfo;
    private ChapterInfo chapterInfo;

    public BaseBookInfo getRecommendBookInfo() { return recommendBookInfo; }
    public void setRecommendBookInfo(BaseBookInfo recommendBookInfo) { this.recommendBookInfo = recommendBookInfo; }
    public ChapterInfo getChapterInfo() { return chapterInfo; }
    public void setChapterInfo(ChapterInfo chapterInfo) { this.chapterInfo = chapterInfo; }
}
