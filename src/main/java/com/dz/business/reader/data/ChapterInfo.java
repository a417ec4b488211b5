package com.dz.business.reader.data;

/** A chapter as the server sends it (1502, 1312), with its lock state in the catalog. */
public class ChapterInfo extends com.dz.business.base.data.bean.BaseChapterInfo {
    private Integer hasLock;
    private Integer price;

    public Integer getHasLock() { return hasLock; }
    public void setHasLock(Integer hasLock) { this.hasLock = hasLock; }
    public Integer getPrice() { return price; }
    public void setPrice(Integer price) { this.price = price; }
}
