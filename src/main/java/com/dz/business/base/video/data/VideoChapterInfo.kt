package com.dz.business.base.video.data

import com.dz.business.base.data.bean.BaseBean

/**
 * One episode of a series: ids, its place in the series, its video sources and size, and where
 * playback stands (the positions are set by the player).
 */
class VideoChapterInfo : BaseBean() {
    var bookId: String? = null
    var chapterId: String? = null
    var chapterName: String? = null
    var nextChapterId: String? = null
    var index: Int? = null
    var imgUrl: String? = null
    var mp4720pUrl: String? = null
    var videoUrlVo: VideoUrlVo? = null
    var videoWidth: Int? = null
    var videoHeight: Int? = null
    var bookAmount: Int? = null
    var seePlace: String? = null

    /** 0 when this episode has not been watched yet. */
    var watchCge: Int? = null
    var backNumInfo: BackNumInfo? = null
    var totalDuration: Long? = null
    var currentPlayPosition: Long? = null
    var continueStartPosition: Long? = null

    /** The filing number shown over the start of playback, for duration ms. */
    class BackNumInfo(val numInfo: String? = null, val duration: Long? = null) : BaseBean()
}
