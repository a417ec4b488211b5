/*
 * Builds and sends play and play-error tracking events from a PlayBehavior.PlayComponent session,
 * turning scene codes into labels and deriving resolution and wait durations. reportPlay needs the
 * session stats and passes their timestamps through calcWaitTimes and calcDuration, while
 * reportPlayError takes its code, message and duration from an ErrorReport. Nothing is kept
 * between calls.
 */
package com.dz.business.video.feed.utils

import android.os.SystemClock
import com.dz.business.video.data.PageItem
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.Logger
import app.player.VideoPlayerUtil

/**
 * 播放数据上报处理
 */
class PlaybackTrackUtils {
    companion object {
        // 播放数据上报
        fun reportPlay(pageSession: PlayBehavior.PlayComponent, referrer: String?, actualPlayTime: Long) {
            // Without stats there is nothing to report, so the play event is skipped.
            val stats = pageSession.stats ?: return
            // Page scene 0 gets the home-page label and any other value the secondary-player
            // label.
            val pageSceneStr = if (pageSession.pageItem.scene == 0) {"首页"} else { "二级播放器"}
            val videoData = pageSession.pageItem.data
            val chapterInfo = videoData?.chapterInfo
            // Resolution is sent only when both sizes are known, as width*height, e.g. 720*1280.
            val playResolution = if (chapterInfo?.videoWidth != null && chapterInfo.videoHeight != null) "${chapterInfo.videoWidth}*${chapterInfo.videoHeight}" else null
            // Session scene codes 0, 1 and 2 map to active, mid-play and end-of-play jump labels;
            // other codes leave enter mode unset.
            val enterModeStr: String? = when(pageSession.scene) {
                0 -> "主动跳转"
                1 -> "中途跳转"
                2 -> "结束跳转"
                else -> {null}
            }
            // waitTimes is null when there is no buffer start time, leaving both start durations
            // unset.
            val waitTimes = calcWaitTimes(stats.pauseStartTime, videoData?.loadStartTime, videoData?.loadEndTime, stats.playStartTime, stats.bufferStartTime, stats.segmentIndex)
            var actualPlayTimeTemp : Long? = actualPlayTime
            if (pageSession.effectivePlayStatus() == "未起播") {actualPlayTimeTemp = null}  // 未起播时不上报播放时长
            val currentSource = chapterInfo?.videoUrlVo?.selectedVideoUrlItem
            var startBusinessDuration = calcDuration(videoData?.loadStartTime, videoData?.loadEndTime, stats.segmentIndex)
            // Index 0 of waitTimes is the total wait and index 1 the wait counted from play start;
            // the player name and url index are fixed values.
            DzTrackEvents.get().playActionEvent()
                .setSourceNodeFromString(videoData?.source)
                .setTitle(pageSceneStr)
                .setBookId(videoData?.bookId)
                .setChapterId(chapterInfo?.chapterId)
                .setChapterIndex(chapterInfo?.index)
                .setChapterName(chapterInfo?.chapterName)
                .setSpeed(stats.speed)
                .setHitCache(pageSession.cacheReady)
                .setUrl(currentSource?.url)
                .setUrlIndex(0)
                .setPlayerName("火山")
                .setTrackId(pageSession.sessionId)  // 事件链条Id: 上报播放器的sessionId
                .setTrackIndex(stats.segmentIndex) // 事件链条序号: 播放器segmentIndex
                .setPlayReferrer(referrer)
                .setPlayEnd(stats.reason)
                .setPlayStatus(pageSession.effectivePlayStatus())
                .setVideoDuration(chapterInfo?.totalDuration)
                .setStartDuration(waitTimes?.get(0))
                .setStartPlayerDuration(waitTimes?.get(1))
                .setStartBusinessDuration(startBusinessDuration)
                .setPlayDuration(actualPlayTimeTemp)
                .setPlayPosition(chapterInfo?.currentPlayPosition)
                .setChapterCoins(chapterInfo?.bookAmount)
                .setPlayType(chapterInfo?.seePlace)
                .setFollowed(videoData?.onTheShelf == 1)
                .setPlayResolution(playResolution)
                .setBufferTimes(stats.bufferCount)
                .setInterrupted(stats.autoJumped)
                .setDefinition(currentSource?.definition)
                .setCodec(currentSource?.codec)
                .setDecodeType(currentSource?.decoderType)
                .setSupport265(VideoPlayerUtil.isH265Supported())
                .setEnterMode(enterModeStr)
                .track()
        }

        /**
         * Unlike reportPlay this does not need stats; the track index is just null when they are
         * missing.
         */
        fun reportPlayError(error: PlayBehavior.ErrorReport, pageSession: PlayBehavior.PlayComponent) {
            val errorType = error.errorType
            val code = error.errorCode
            val desc = error.errorMessage
            val errorDuration = error.bufferTime
            val pageSceneStr = if (pageSession.pageItem.scene == 0) {"首页"} else { "二级播放器"}
            val enterModeStr: String? = when(pageSession.scene) {
                0 -> "主动跳转"
                1 -> "中途跳转"
                2 -> "结束跳转"
                else -> {null}
            }
            Logger.d("VideoInfoComp", "enterMode = " + pageSession.scene + " enterModeStr=" + enterModeStr)
            val videoData = pageSession.pageItem.data
            val chapterInfo = videoData?.chapterInfo
            val playResolution = if (chapterInfo?.videoWidth != null && chapterInfo.videoHeight != null) "${chapterInfo.videoWidth}*${chapterInfo.videoHeight}" else null
            val currentSource = chapterInfo?.videoUrlVo?.selectedVideoUrlItem
            DzTrackEvents.get().playErrorEvent()
                .setTitle(pageSceneStr)
                .setBookId(videoData?.bookId)
                .setChapterId(chapterInfo?.chapterId)
                .setChapterIndex(chapterInfo?.index)
                .setChapterName(chapterInfo?.chapterName)
                .setUrl(currentSource?.url)
                .setPlayerName("火山")
                .setTrackId(pageSession.sessionId)
                .setTrackIndex(pageSession.stats?.segmentIndex)
                .setErrorType(errorType)
                .setErrorCode(code)
                .setErrorDesc(desc)
                .setEventDuration(errorDuration)
                .setPlayResolution(playResolution)
                .setDefinition(currentSource?.definition)
                .setCodec(currentSource?.codec)
                .setDecodeType(currentSource?.decoderType)
                .track()
        }

        /**
         * Returns end minus start only for segment 0, and null when a time is missing or the
         * segment is later, e.g. 1200 and 1500 at segment 0 give 300.
         */
        fun calcDuration(start: Long?, end: Long?, segmentIndex: Int): Long? {
            var ss = start ?: return null
            var ee = end ?: return null

            // 只展示初次加载时长(首片的等待时长)
            return ((ee - ss).takeIf { segmentIndex == 0 })
        }

        /**
         * 计算两个等待的时间
         */
        fun calcWaitTimes(pauseStartTime: Long?, loadStartTime: Long?, loadEndTime: Long?, playStartTime: Long?, bufferStartTime: Long?, segmentIndex: Int): LongArray? {
            val endTime = bufferStartTime ?: return null
            // Missing timestamps fall back to the elapsed-realtime clock, so the given times must
            // come from that same clock for the differences to hold.
            val now = SystemClock.elapsedRealtime()
            var startTime = pauseStartTime ?: now
            val loadStart = loadStartTime ?: now
            val loadEnd = loadEndTime ?: now
            val playStart = playStartTime ?: now
            val res = LongArray(2)
            // For segment 0, a wait starting at or before load start is measured from load end;
            // for later segments it starts no earlier than play start. E.g. segment 0, pause 100,
            // load 150 to 400, play start 600, buffer 900: start becomes 400, giving 500 and 300.
            if (segmentIndex == 0) {
                if (startTime <= loadStart) {
                    startTime = loadEnd
                }
            } else {
                if (startTime < playStart) {
                    startTime = playStart
                }
            }
            // Both values are floored at zero so out-of-order timestamps never give negative
            // durations.
            res[0] = (endTime - startTime).coerceAtLeast(0L)
            res[1] = (endTime - playStart).coerceAtLeast(0L)
            return res
        }

        fun reportPageItem(pageItem: PageItem, time: Long) {
        }
    }

}
