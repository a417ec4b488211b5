package com.dz.business.base.video_feed.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * The drama play page: the series (and the name it goes by), the episode to start at and where in it (position of totalDuration, ms), how it was entered (1: from the short video feed), and the hint an operation gave.
 */
public class PlayDetailIntent extends RouteIntent {
    private String bookId;
    private String chapterId;
    private String bookAlias;
    private Integer enterMode;
    private String playDetailHint;
    private Long position;
    private Long totalDuration;
    private String ocpcDataId;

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

    public String getBookAlias() {
        return bookAlias;
    }

    public void setBookAlias(String bookAlias) {
        this.bookAlias = bookAlias;
    }

    public Integer getEnterMode() {
        return enterMode;
    }

    public void setEnterMode(Integer enterMode) {
        this.enterMode = enterMode;
    }

    public String getPlayDetailHint() {
        return playDetailHint;
    }

    public void setPlayDetailHint(String playDetailHint) {
        this.playDetailHint = playDetailHint;
    }

    public Long getPosition() {
        return position;
    }

    public void setPosition(Long position) {
        this.position = position;
    }

    public Long getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(Long totalDuration) {
        this.totalDuration = totalDuration;
    }

    public String getOcpcDataId() {
        return ocpcDataId;
    }

    public void setOcpcDataId(String ocpcDataId) {
        this.ocpcDataId = ocpcDataId;
    }
}
