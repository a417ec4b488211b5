/*
 * Carries the reader's book-open answer as plain nullable fields with getters and setters, and
 * adds no logic of its own. Nested objects point to other reader beans: contentVo to
 * StoryReadSessionConfig, nextBookInfo to NextBookInfo, and three OperationBean slots for separate
 * operation placements. Every field starts null, and nothing here validates or defaults a value,
 * so each reader of a field decides what a missing one means.
 */
package com.dz.business.reader.data;

import com.dz.business.base.bcommon.data.OperationBean;
import com.dz.business.base.bcommon.data.ShareInfoBean;

/** What the reader gets when it opens a book (1301): the book, shelf state, preload settings, operations and ads. */
public class BookOpenBean {
    private BookInfoVo bookInfo;
    /**
     * Boxed Integer, like the counts below, so an absent value stays null; unboxing it directly,
     * for example by comparing it with an int, throws NullPointerException.
     */
    private Integer onTheShelf;
    private Integer preloadNum;
    private Integer preloadPrevChapter;
    private Integer addBookshelfChapterNum;
    private Integer addBookshelfTime;
    /**
     * The three OperationBean fields share one type but are independent slots; setting one leaves
     * the others untouched.
     */
    private OperationBean operating;
    private OperationBean bottomAdvertOperate;
    private OperationBean homePageOverlay;
    /**
     * Holds a StoryReadSessionConfig despite its name, so the short-story settings are read
     * through getContentVo.
     */
    private StoryReadSessionConfig contentVo;
    private NextBookInfo nextBookInfo;
    private ShareInfoBean shareInfos;

    public BookInfoVo getBookInfo() { return bookInfo; }
    public void setBookInfo(BookInfoVo bookInfo) { this.bookInfo = bookInfo; }
    public Integer getOnTheShelf() { return onTheShelf; }
    public void setOnTheShelf(Integer onTheShelf) { this.onTheShelf = onTheShelf; }
    public Integer getPreloadNum() { return preloadNum; }
    public void setPreloadNum(Integer preloadNum) { this.preloadNum = preloadNum; }
    public Integer getPreloadPrevChapter() { return preloadPrevChapter; }
    public void setPreloadPrevChapter(Integer preloadPrevChapter) { this.preloadPrevChapter = preloadPrevChapter; }
    public Integer getAddBookshelfChapterNum() { return addBookshelfChapterNum; }
    public void setAddBookshelfChapterNum(Integer addBookshelfChapterNum) { this.addBookshelfChapterNum = addBookshelfChapterNum; }
    public Integer getAddBookshelfTime() { return addBookshelfTime; }
    public void setAddBookshelfTime(Integer addBookshelfTime) { this.addBookshelfTime = addBookshelfTime; }
    public OperationBean getOperating() { return operating; }
    public void setOperating(OperationBean operating) { this.operating = operating; }
    public OperationBean getBottomAdvertOperate() { return bottomAdvertOperate; }
    public void setBottomAdvertOperate(OperationBean bottomAdvertOperate) { this.bottomAdvertOperate = bottomAdvertOperate; }
    public OperationBean getHomePageOverlay() { return homePageOverlay; }
    public void setHomePageOverlay(OperationBean homePageOverlay) { this.homePageOverlay = homePageOverlay; }
    public StoryReadSessionConfig getContentVo() { return contentVo; }
    public void setContentVo(StoryReadSessionConfig contentVo) { this.contentVo = contentVo; }
    public NextBookInfo getNextBookInfo() { return nextBookInfo; }
    public void setNextBookInfo(NextBookInfo nextBookInfo) { this.nextBookInfo = nextBookInfo; }
    public ShareInfoBean getShareInfos() { return shareInfos; }
    public void setShareInfos(ShareInfoBean shareInfos) { this.shareInfos = shareInfos; }
}
