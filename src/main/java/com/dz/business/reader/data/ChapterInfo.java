package com.dz.business.reader.data;

/** A chapter as the server sends it (1502, 1312): ids, names, neighbours, text and lock state. */
public class ChapterInfo extends com.dz.business.base.data.bean.BaseChapterInfo {
    private String bookName;
    private String chapterName;
    private String preChapterId;
    private String nextChapterId;
    private String content;
    private Integer index;
    private Integer wordNum;
    private Integer hasLock;
    private Integer charge;
    private Integer price;

    public String getBookName() { return bookName; }
    public void setBookName(String bookName) { this.bookName = bookName; }
    public String getChapterName() { return chapterName; }
    public void setChapterName(String chapterName) { this.chapterName = chapterName; }
    public String getPreChapterId() { return preChapterId; }
    public void setPreChapterId(String preChapterId) { this.preChapterId = preChapterId; }
    public String getNextChapterId() { return nextChapterId; }
    public void setNextChapterId(String nextChapterId) { this.nextChapterId = nextChapterId; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public Integer getIndex() { return index; }
    public void setIndex(Integer index) { this.index = index; }
    public Integer getWordNum() { return wordNum; }
    public void setWordNum(Integer wordNum) { this.wordNum = wordNum; }
    public Integer getHasLock() { return hasLock; }
    public void setHasLock(Integer hasLock) { this.hasLock = hasLock; }
    public Integer getCharge() { return charge; }
    public void setCharge(Integer charge) { this.charge = charge; }
    public Integer getPrice() { return price; }
    public void setPrice(Integer price) { this.price = price; }
}
