/*
 * Carries the arguments for opening the drama detail dialog as plain get/set pairs with no checks.
 * Every field starts null until it is set, including currentChapterIndex, which is a boxed Integer
 * so it can stay null.
 */
package com.dz.business.base.detail.intent;

import com.dz.platform.common.router.DialogRouteIntent;

/**
 * The drama detail sheet (intro and episodes): the series, the episode playing, and where it was opened.
 */
public class VideoDetailIntent extends DialogRouteIntent {
    private VideoDetailSceneEnum sourceScene;
    private String bookId;
    private String currentChapterId;
    /**
     * Boxed so callers can leave it unset. Unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer currentChapterIndex;

    public VideoDetailSceneEnum getSourceScene() {
        return sourceScene;
    }

    public void setSourceScene(VideoDetailSceneEnum sourceScene) {
        this.sourceScene = sourceScene;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getCurrentChapterId() {
        return currentChapterId;
    }

    public void setCurrentChapterId(String currentChapterId) {
        this.currentChapterId = currentChapterId;
    }

    public Integer getCurrentChapterIndex() {
        return currentChapterIndex;
    }

    public void setCurrentChapterIndex(Integer currentChapterIndex) {
        this.currentChapterIndex = currentChapterIndex;
    }
}
