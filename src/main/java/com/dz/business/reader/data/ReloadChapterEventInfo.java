package com.dz.business.reader.data;

/** Asks the reader to load a chapter again. */
public class ReloadChapterEventInfo {
    private String chapterId;

    public String getChapterId() { return chapterId; }
    public void setChapterId(String chapterId) { this.chapterId = chapterId; }
}
