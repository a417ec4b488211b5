/*
 * Turns raw player events from a video feed into playback bookkeeping. It adds up watched time,
 * tracks buffering and errors, decides when a chapter counts as watched, and sends reports to the
 * tracker, the server and the book and feed event buses. onEvent is the single entry point: it
 * dispatches by event code to private handlers, which share the current PlaySession, the per-page
 * PlayComponent and the running totals held in this class. initSession should run before the first
 * page enters, because startPlaySession copies the session id and start time into the new
 * component. Each page-enter event replaces the component, and each disappear or exit closes the
 * current stats segment, reports it and resets totalPlayTime.
 */
package com.dz.business.video.feed.utils

import app.user.UserStore as AccountInfo
import android.os.SystemClock
import book.BookEvents
import bookdata.ChapterPlayInfo
import bookdata.ChapterRecord
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.detail.network.PlayDetailNetWork
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.withOnSuccess
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import feedbus.FeedEvents
import com.dz.business.video.feed.utils.PlaybackTrackUtils as PlayTracker
import java.util.UUID
import app.player.event.PlayerEvent
import app.player.event.PlayerEventObserver
import unnamed.ChapterProgressHelper as PageItemHelper

/**
 * Every handler below reads and writes these fields directly; events are processed one at a time
 * through onEvent, with no locking.
 */
class PlayBehavior : PlayerEventObserver() {

    companion object

    /**
     * Compared against the component's lifetime totalPlayTime in recordChapterPlayRecord; with the
     * default 0, the first progress tick that adds time sends the record.
     */
    var requiredPlayTime:Long=0// 看完多少才算完成一条记录
    /**
     * Ensures playRecordChanged is sent at most once per component; startPlaySession clears it for
     * each new page.
     */
    private var recordPlayed = false

    var session: PlaySession? = null
    var component: PlayComponent? = null
    /**
     * Set together with bufferingItem when buffering starts and cleared when it ends; the item
     * lets onBufferingEnd ignore an end event that belongs to another page.
     */
    private var bufferStartTime: Long? = null
    private var bufferingItem: PageItem? = null
    /**
     * Read only when reportError has to build a placeholder component; getSource reads the page's
     * own data instead.
     */
    private var source: String? = null
    var bookId:String?=null

    // 播放进度相关
    var playPosition: Long = 0L
    /**
     * Milliseconds watched since the last onPlayEnd, summed from progress intervals; onPlayEnd
     * reports it and then sets it back to 0.
     */
    var totalPlayTime: Long = 0L
    /**
     * Starts at -1 so the first interval is far above the 2000 ms cap and is dropped.
     */
    private var lastProgressTime = -1L
    /**
     * Label sent with every play report; initSession, onErrorRetry, onPlayerError and
     * mapPlayStatus change it.
     */
    private var playStatus: String = "初始进入"

    /**
     * Keeps the auto-play toast to one showing per approach to the end; it is cleared whenever
     * more than 3 s remain.
     */
    private var autoPlayHinted = false

    private var sourceListener: SourceChangeListener? = null

    /**
     * Copied into every new component and into the placeholder built by reportError.
     */
    var scene: Int? = null


    fun bindSource(value: String?, listener: SourceChangeListener) {
        source = value
        sourceListener = listener
    }

    /**
     * Returns the current page's source, which notifyServer sends and which the server reply can
     * overwrite.
     */
    fun getSource(): String? {
        return component?.pageItem?.data?.source
    }

    /**
     * A value of 1 enables chapter reports; a value of 0 enables the auto-play hint and the
     * content-switch reason in onPageDisappear.
     */
    var playMode:Int?=null


    /**
     * Sends a ChapterRecord only in play mode 1, for a video page that is not a preview, is still
     * the current component's page and has at least one video info.
     */
    private fun reportChapterInfo(pageItem: PageItem){

        if(playMode != 1){
            return
        }
        if(pageItem.type==PageItem.PageType.VIDEO){
            true
        }else{
            return
        }
        if (PageItemHelper.isPreview(pageItem)){
            return
        }
        // A destroy or exit for a page other than the current component's page is ignored here.
        if (component?.pageItem!=pageItem){
            return
        }
        if (pageItem.data?.chapterInfo?.videoUrlVo?.videoInfos.isNullOrEmpty()){
            return
        }
        val chapterRecord= ChapterRecord().apply {
            this.bookId=pageItem.data?.bookId
            this.pageItem=pageItem
            this.index=pageItem.data?.chapterInfo?.index
            this.totalChapterNum=pageItem.data?.totalChapterNum
        }
        BookEvents.getInstance().chapterReport().send(chapterRecord)
    }


    /**
     * The session id joins the user id with a random UUID; elapsedRealtime is monotonic, so later
     * differences are not affected by wall-clock changes.
     */
    fun initSession() {
        playStatus = "初始进入"
        session = PlaySession().apply {
            startTime = SystemClock.elapsedRealtime()
            sessionId = "${AccountInfo.getUserId()}_${UUID.randomUUID()}"
        }
    }

    /**
     * Because component is never reset to null, flag is true only for the first page after
     * construction. That page's segment is backdated to the session start and takes the session's
     * lastTime as its playStartTime; later pages start their segment now.
     */
    private fun startPlaySession(pageItem: PageItem) {
        val flag = component == null
        component = PlayComponent(pageItem).apply {
            // Without a session, the component keeps the id it generated for itself.
            session?.sessionId?.let { sessionId = it }
            if (flag)
                segmentStartTime = session?.startTime
            else
                segmentStartTime = SystemClock.elapsedRealtime()
            scene = this@PlayBehavior.scene
            // startStatsSegment reads segmentStartTime for segment 0, so it must run after that
            // value is set.
            startStatsSegment()
            if (flag)
                stats?.playStartTime = session?.lastTime

        }

        recordPlayed = false
    }

    /**
     * Destroy only sends the chapter report; play time is not reported here.
     */
    private fun onPageDestroy(pageItem: PageItem) {
        reportChapterInfo(pageItem)
    }

    /**
     * In play mode 0, a page that finished (or was paused less than 1 s after finishing, through
     * effectivePlayStatus) ends with the content-switch reason instead of switch-out.
     */
    private fun onPageDisappear(pageItem: PageItem) {
        var playStop = "切出"
        if (playMode == 0 && component?.effectivePlayStatus() == "播放结束") {
            playStop = "切内容"
        }
        onPlayEnd(pageItem, playStop)
        // Clears the timing fields of the fresh segment that onPlayEnd just started, so a later
        // reappearance starts timing anew.
        component?.stats?.resetTimings()

        Logger.i(
            "PlayBehavior",
            "onPageDisappear pageItem=${pageItem.data?.chapterInfo?.chapterName} "
        )
    }

    /**
     * Exit always ends with the content-switch reason; playPosition is zeroed afterwards, so a
     * following launch report does not carry this page's position.
     */
    private fun onPageExit(pageItem: PageItem) {
        Logger.i(
            "onPage",
            "onPageExit pageItem= bookName=${pageItem.data?.bookName} chapterName=${pageItem.data?.chapterInfo?.chapterName} totalPlayTime=$totalPlayTime "
        )
        onPlayEnd(pageItem, "切内容")
        playPosition=0L
        reportChapterInfo(pageItem)
    }

    /**
     * Overwrites pauseStartTime every time, unlike startTiming, which fills it only when it is
     * null.
     */
    fun onPageReappear() {
        // 首次播放时补录播放开始时间
        component?.stats?.pauseStartTime = SystemClock.elapsedRealtime()
    }

    /**
     * closeType is 1 from onLaunchPlay and 2 from onPlayEnd. The scene flag is 0 only when the
     * page scene is exactly 0, and the preview flag is sent as the string "1" or "0". On success,
     * a non-null source in the reply overwrites the page's source and notifies the listener.
     */
    private fun notifyServer(
        pageItem: PageItem,
        onceTotalPlayTime: Long,
        currentPlayPosition: Long,
        closeType: Int,
    ) {
        val bookId = pageItem.data?.chapterInfo?.bookId.orEmpty()
        val chapterId = pageItem.data?.chapterInfo?.chapterId.orEmpty()
        // Needs exact equality: a duration of 60000 with a last progress position of 59800 sends
        // 0.
        val episodeEnd = (pageItem.data?.chapterInfo?.totalDuration == currentPlayPosition)
        PlayDetailNetWork.get().playReport().setPlayReport(bookId,chapterId,onceTotalPlayTime,currentPlayPosition,closeType, if(pageItem.scene==null || pageItem.scene!=0) 1 else 0,if(episodeEnd) 1 else 0,getSource(),if(PageItemHelper.isPreview(pageItem)) "1" else "0"
        ).withOnSuccess {
            it.data?.source?.let {source->
                pageItem.data?.source = source
                sourceListener?.onSourceChanged(source)
            }
        }.send()
    }

    /**
     * A second start without an end overwrites the first start time and page.
     */
    private fun onBufferingStart(pageItem: PageItem) {
        bufferStartTime = SystemClock.elapsedRealtime()
        bufferingItem = pageItem
    }

    /**
     * Sent only when a component exists; a buffer with no component is dropped.
     */
    private fun reportBuffer(bufferDuration: Long) {
        val errorReport = ErrorReport().apply {
            errorType = "buffer卡顿"
            bufferTime = bufferDuration
        }
        component?.let { sendError(errorReport, it) }
    }

    /**
     * Routes to reportError, as onRequestError does.
     */
    fun onRequestFailure(e: RequestException?) {
        reportError(e)
    }

    fun onRequestError(e: RequestException?) {
        reportError(e)
    }

    fun onErrorRetry() {
        playStatus = "异常重试"
    }

    /**
     * Writes position and duration back into chapterInfo, which notifyServer compares for its
     * episode-end flag.
     */
    private fun onProgressUpdate(event: PlayerEvent) {
        playPosition = event.position
        event.pageItem?.data?.chapterInfo?.currentPlayPosition = playPosition
        event.pageItem?.data?.chapterInfo?.totalDuration = event.duration
        checkAutoPlayNext(event.position, event.duration)
        accumulatePlayTime()
    }

    /**
     * For example, duration 60000 and position 57500 leave 2500 ms, which is at most 3000, so the
     * toast shows once. A seek back to 50000 clears the hint so it can show again.
     */
    private fun checkAutoPlayNext(position: Long, duration: Long) {
        val remainingTime = duration - position

        if (playMode != 0) {
            return
        }
        if (remainingTime > 3 * 1000) {
            autoPlayHinted = false
            return
        }
        if (autoPlayHinted) {
            return
        }
        ToastUtil.show("即将为您自动播放下一集")

        autoPlayHinted = true
    }

    /**
     * An interval over 2000 ms is treated as a gap (the first tick, a pause or a stall) and
     * dropped, but lastProgressTime still advances. Ticks at 10000 and 10500 add 500; a next tick
     * at 15000 adds nothing.
     */
    private fun accumulatePlayTime() {
        val currentTime = SystemClock.elapsedRealtime()
        val progressInterval = currentTime - lastProgressTime
        lastProgressTime = SystemClock.elapsedRealtime()
        if (progressInterval > 2000) {
            return
        }
        totalPlayTime += progressInterval
        component?.addPlayTime(progressInterval)
        // Checked after the time is added, so the tick that reaches the threshold sends the
        // record.
        recordChapterPlayRecord()
    }

    fun setOnlyBookId(value:String?){
        bookId=value
    }

    /**
     * eventName serves only the log line at the end; the work is done inside each branch.
     */
    override fun onEvent(event: PlayerEvent) {
        // 统一处理所有事件
        var eventName = ""
        when (event.code) {
            // 动作事件 (1000-1999)
            1003 -> {
                component?.resumePlay()
                eventName = "Action.START"
            }

            1002 -> {
                // A prepare before any page has entered only stamps the session; startPlaySession
                // later uses that stamp as the first segment's playStartTime.
                if (component == null) {
                    session?.markLastTime()
                } else {
                    component?.prepare()
                }
                eventName = "Action.PREPARE"
            }

            1001 -> {
                eventName = "Action.SET_SURFACE"
            }

            1009 -> {
                component?.stats?.speed = event.speed
                eventName = event.code.toString()
            }

            // 状态事件 (2000-2999)
            2001 -> {
                eventName = "State.IDLE"
            }

            2002 -> {
                eventName = "State.PREPARING"
            }

            2003 -> {
                eventName = "State.PREPARED"
            }

            2004 -> {
                component?.startPlaying()
                eventName = "State.STARTED"
            }

            2005 -> {
                component?.pausePlay()
                onPlayStopped()
                eventName = "State.PAUSED"
            }

            2006 -> {
                onPlayStopped()
                eventName = "State.STOPPED"
            }

            2008 -> {
                component?.finishPlay()
                onPlayStopped()
                eventName = "State.COMPLETED"
            }

            2009 -> {
                val errorReport = ErrorReport().apply {
                    errorType = "播放器失败"
                    errorCode = event.errorInfo?.code
                    errorMessage = event.errorInfo?.message
                }
                val errorInfo = event.errorInfo
                // Only errors for which isTargetError holds produce a play report and the retry
                // status; every player error sends an error report when a component exists.
                if (errorInfo != null && errorInfo.isTargetError()) {
                    onPlayerError(event.errorInfo)
                }
                component?.let { sendError(errorReport, it) }
                onPlayStopped()
                eventName = "State.ERROR"
            }


            // 信息事件 (3000-3999)
            3007 -> {
                event.pageItem?.let { onBufferingStart(it) }
                eventName = "Info.BUFFERING_START"
            }

            3008 -> {
                event.pageItem?.let { onBufferingEnd(it) }
                eventName = "Info.BUFFERING_END"
            }

            3009 -> {
                eventName = "Info.BUFFERING_UPDATE"
            }

            3012 -> {
                onProgressUpdate(event)
                eventName = "Info.PROGRESS_UPDATE"
            }

            3016 -> {
                // A null byte count counts as 0, so cacheReady is true only for a positive cache.
                component?.cacheReady =(event.cachedBytes?:0L)>0L
                eventName = "Info.CACHE_UPDATE"
            }

            // 界面事件 (4000-4999)
            4001 -> {
                eventName = "Page.SELECTED"
            }

            4002 -> {
                // Each enter replaces the component, which also resets its totals and segment
                // index.
                event.pageItem?.let { onPageEnter(it) }
                eventName = "Page.ENTER"
            }

            4003 -> {
                event.pageItem?.let { onLaunchPlay(it) }
                eventName = "Page.LAUNCH_PLAY"
            }

            4004 -> {
                event.pageItem?.let { onPageDisappear(it) }
                eventName = "Page.DISAPPEAR"
            }

            4005 -> {
                onPageReappear()
                eventName = "Page.REAPPEAR"
            }

            4006 -> {
                event.pageItem?.let { onPageExit(it) }
                eventName = "Page.EXIT"
            }

            4007 -> {
                event.pageItem?.let { onPageDestroy(it) }
                eventName = "Page.DESTROY"
            }

            else -> eventName = event.code.toString()
        }

        // 在处理完成后打印事件日志
        logPlayerEvent(eventName, event)
    }

    /**
     * Counts the buffer only when a start was recorded for this same page and the page is still
     * the current one. Buffers of 1000 ms or less are ignored; a 1500 ms buffer raises the stats
     * count and time and is reported. The pending state is cleared in every case.
     */
    private fun onBufferingEnd(pageItem: PageItem) {
        val startTime = bufferStartTime
        if (startTime != null && bufferingItem == pageItem && pageItem == component?.pageItem) {
            val bufferDuration = SystemClock.elapsedRealtime() - startTime
            if (bufferDuration > 1000) {
                component?.stats?.addBufferTime(bufferDuration)
                reportBuffer(bufferDuration)
            }
        }
        bufferStartTime = null
        bufferingItem = null
    }

    /**
     * Marks the current segment as an abnormal end and reports it with the running totalPlayTime;
     * the new status label then goes with the following reports.
     */
    private fun onPlayerError(errorInfo: PlayerEvent.ErrorInfo?) {
        component?.let {
            it.stats?.apply {
                reason = "异常结束"
                errorMessage = "播放器失败"
                errorCode=errorInfo?.code
            }


            PlayTracker.reportPlay(it, playStatus, totalPlayTime)
        }

        playStatus = "403异常重试"
    }

    fun onPlayStopped() {
    }

    /**
     * Reports close type 1 with zero play time and the current playPosition.
     */
    private fun onLaunchPlay(pageItem: PageItem) {
        Logger.i(
            "PlayBehavior",
            "onEpisodeFirstPay pageItem=${pageItem.data?.chapterInfo?.chapterName} "
        )
        notifyServer(pageItem, 0, playPosition, 1)
    }

    private fun onPageEnter(pageItem: PageItem) {
        startPlaySession(pageItem)
    }

    /**
     * Non-video pages only log and return, so their totalPlayTime is not reset. The reason is set
     * before reporting so the report carries it. The status is mapped after reporting so the next
     * report uses it. The server is told only above 1000 ms, and the total is zeroed last because
     * notifyServer reads it.
     */
    private fun onPlayEnd(pageItem: PageItem, refer: String) {
        Logger.i(
            "onPage",
            "onPlayEnd totalPlayTime=$totalPlayTime  chapterName=${pageItem.data?.chapterInfo?.chapterName} position=$playPosition"
        )
        if (pageItem.type == PageItem.PageType.VIDEO) {
        } else {
            return
        }
        component?.stats?.reason = refer

        Logger.i(
            "onPage",
            "trackPlayEvent currentPageSession pageItem= bookName=${component?.pageItem?.data?.bookName} chapterName=${component?.pageItem?.data?.chapterInfo?.chapterName} totalPlayTime=$totalPlayTime "
        )

        reportPlayProgress(pageItem, totalPlayTime)
        mapPlayStatus(refer)
        component?.startStatsSegment()
        if (totalPlayTime > 1000)
            notifyServer(pageItem, totalPlayTime, playPosition, 2)
        totalPlayTime = 0L
    }

    /**
     * Sends the page-level report and, when a component exists, the component report with the
     * current status label.
     */
    private fun reportPlayProgress(pageItem: PageItem, duration: Long) {
        PlayTracker.reportPageItem(pageItem, duration)
        component?.let {
            PlayTracker.reportPlay(it, playStatus, duration)
        }
    }

    /**
     * Without a component, builds a throwaway placeholder from bookId, source, session and scene
     * so the report still has them. It is never stored in the component field.
     */
    private fun reportError(exception: RequestException?) {
        val component = component ?: let {
            val dataModel = PageItem(VideoListShareInfo())
            dataModel.data = VideoLoadInfo().apply {
                bookId = this@PlayBehavior.bookId
                source = this@PlayBehavior.source
            }
            PlayComponent(dataModel).apply {
                sessionId = session?.sessionId ?: ""
                scene = this@PlayBehavior.scene
                startStatsSegment()
                stats?.reason = "异常结束"
            }
        }

        PlayTracker.reportPlay(component, playStatus, totalPlayTime)

        val errorReport = ErrorReport().apply {
            errorType = "业务失败"
            errorCode = exception?.errorCode
            // Picks network error first, then HTTP code error, else other, and appends the code
            // and the cause's message.
            errorMessage =
                "${if (exception?.isNetWorkError == true) "网络错误" else if (exception?.isHttpCodeException == true) "响应码错误" else "其它错误"} code:${errorCode} msg:${exception?.cause?.message}"
        }
        sendError(errorReport, component)
    }

    private fun sendError(errorReport: ErrorReport, component: PlayComponent) {
        PlayTracker.reportPlayError(errorReport, component)
    }

    /**
     * The label describes how the next report's playback began: a switch-out end maps to
     * switch-in, and any unlisted reason maps to unknown.
     */
    private fun mapPlayStatus(refer: String) {
        playStatus = when (refer) {
            "切内容" -> "切内容"
            "切出" -> "切入"
            "异常结束" -> "异常重试"
            else -> "未知"
        }
    }

    /**
     * Skips progress and buffering-update events, which arrive on every tick; otherwise it logs
     * the event's page, or the current component's page when the event has none.
     */
    private fun logPlayerEvent(event: String, playerEvent: PlayerEvent) {
        if (event == "Info.PROGRESS_UPDATE" || event == "Info.BUFFERING_UPDATE") {
        } else {
            val pageItem = playerEvent.pageItem
            if (pageItem != null) {
                Logger.i(
                    "PlayBehavior",
                    "$event  pageItem= bookName=${pageItem.data?.bookName} chapterName=${pageItem.data?.chapterInfo?.chapterName}"
                )
            } else {
                Logger.i(
                    "PlayBehavior",
                    "$event currentPageItem= bookName=${component?.pageItem?.data?.bookName} chapterName=${component?.pageItem?.data?.chapterInfo?.chapterName} "
                )
            }
        }
    }

    /**
     * For example, with requiredPlayTime 5000 and 500 ms ticks, the tenth tick sends the record.
     * recordPlayed is set even when chapterInfo is null, so that component never retries.
     */
    fun recordChapterPlayRecord() {
        if (recordPlayed) {
            return
        }
        if ((component?.totalPlayTime ?: 0L) < requiredPlayTime) {
            return
        }
        val pageItem = component?.pageItem
        val chapterInfo = pageItem?.data?.chapterInfo
        if (chapterInfo != null) {
            val chapterPlayInfo = ChapterPlayInfo()
            chapterPlayInfo.apply {
                this.bookId = chapterInfo.bookId
                this.chapterId = chapterInfo.chapterId
                this.onTheShelf = pageItem?.data?.onTheShelf
            }
            BookEvents.getInstance().playRecordChanged().send(chapterPlayInfo)
            Logger.i(
                "PlayBehavior",
                "notifyChapterPlayRecordChanged totalPlayTime=$totalPlayTime chapterName = ${chapterInfo.chapterName} "
            )
        }
        recordPlayed = true
    }

    /**
     * lastTime is set only by a prepare event that arrives before any component exists.
     */
    class PlaySession {
        var sessionId: String? = null
        var startTime: Long? = null
        var lastTime: Long? = null
        fun markLastTime() {
            lastTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * errorType separates buffer, player and business failures; bufferTime is filled only for
     * buffer reports.
     */
    class ErrorReport {
        var errorType: String? = null
        var errorCode: Int? = null  // 错误码
        var errorMessage: String? = null// 错误信息
        var bufferTime: Long? = null// 缓冲时长
    }

    /**
     * One instance per segment; startStatsSegment replaces it at each page start and each play
     * end.
     */
    class PlayStats(val segmentIndex: Int) {
        var playStartTime: Long? = null
        var pauseStartTime: Long? = null
        var autoJumped: Boolean? = false
        var speed: Float = 1.0f
        var reason: String = ""
        var bufferTime: Long? = null
        var bufferCount: Int? = null
        var bufferStartTime: Long? = null
        var errorMessage: String? = null
        var errorCode:Int?=null

        fun addBufferTime(time: Long) {
            bufferCount = (bufferCount ?: 0) + 1   // 缓冲次数（次）
            bufferTime = (bufferTime ?: 0L) + time        // 总缓冲时长（ms）
        }

        /**
         * Keeps the first start time; only resetTimings clears it.
         */
        fun startBuffer() {
            if (bufferStartTime == null) {
                bufferStartTime = SystemClock.elapsedRealtime()
            }
        }

        /**
         * Sets the flag only when playback timing has started and no buffer start is recorded.
         */
        fun markAutoJump() {
            if (playStartTime != null && bufferStartTime == null) {
                autoJumped = true
            }
        }

        /**
         * Clears only the timestamps; counters, speed, reason and error fields stay.
         */
        fun resetTimings() {
            playStartTime = null
            pauseStartTime = null
            bufferStartTime = null
        }

        /**
         * Fills only the fields that are missing, so repeated start events keep the earliest
         * times.
         */
        fun startTiming() {
            if (playStartTime == null) {
                playStartTime = SystemClock.elapsedRealtime()
            }
            if (pauseStartTime == null) {
                pauseStartTime = SystemClock.elapsedRealtime()
            }
        }

        /**
         * Uses the same null-only filling; prepare calls this one and resumePlay calls
         * startTiming.
         */
        fun startPlayTiming() {
            if (playStartTime == null) {
                playStartTime = SystemClock.elapsedRealtime()
            }
            if (pauseStartTime == null) {
                pauseStartTime = SystemClock.elapsedRealtime()
            }
        }
    }

    /**
     * Per-page state: status, totals, stats segments and the auto-jump countdown, shared with
     * PlayBehavior through its public fields.
     */
    class PlayComponent(
        val pageItem: PageItem
    ) {
        var stats: PlayStats? = null
        var cacheReady: Boolean? = null
        var scene: Int? = null
        var sessionId: String = "${AccountInfo.getUserId()}_${UUID.randomUUID()}"

        /**
         * Together with lastPlayStatus and playStatusTime, this feeds effectivePlayStatus.
         */
        private var playStatus: String = "未起播"
        private var lastPlayStatus: String = "未起播"
        private var playStatusTime: Long = SystemClock.elapsedRealtime()

        // 播放进度相关
        var totalPlayTime: Long = 0L

        var segmentStartTime: Long? = null
        var segmentPlayTime: Long = 0L
        var segmentIndex: Int = 0
        /**
         * Null means the countdown is stopped, 0 means it is armed and waiting, and a positive
         * value is the progress sent on FeedEvents.
         */
        private var autoJumpTime: Long? = null




        /**
         * Only segment 0 gets pauseStartTime seeded from segmentStartTime; segmentPlayTime is
         * reset so the auto-jump threshold counts within each segment.
         */
        fun startStatsSegment() {

            stats = PlayStats(segmentIndex).apply {
                if (segmentIndex == 0) {
                    pauseStartTime = segmentStartTime
                }
            }
            segmentIndex++
            segmentPlayTime = 0L
        }

        fun updatePlayStatus(value: String) {
            lastPlayStatus = playStatus
            playStatus = value
            playStatusTime = SystemClock.elapsedRealtime()

            Logger.i("PlayBehavior", "updatePlayStatus value = $value  lastPlayStatus=$lastPlayStatus playStatus=$playStatus")
        }

        /**
         * Runs only for scene 0, user type below 3, a page that has not auto-jumped yet, and
         * positive configured durations. For example, with a total of 10000, once segmentPlayTime
         * reaches 10000 while armed, the first step sends 1 and later 500 ms ticks send 501, 1001
         * and so on.
         */
        private fun trackAutoJump(durationMills: Long) {
            if(pageItem.scene == null || pageItem.scene != 0){
                return
            }
            if(AppUserUtils.getUserType()>=3){
                return
            }
            if(pageItem.data?.hasAutoJumpedToDetail?:false){
                return
            }
            val autoJumpUninterrupted = VideoListShareInfo.autoJumpUninterruptedPlayDuration?:return
            val autoJumpTotal = VideoListShareInfo.autoJumpTotalPayDuration?:return
            if (autoJumpUninterrupted<=0 || autoJumpTotal<=0) {
                return
            }
            if(segmentPlayTime < autoJumpTotal){
                return
            }
            val currentJumpTime = autoJumpTime ?: return
            val nextJumpTime = currentJumpTime + if (currentJumpTime == 0L) 1L else durationMills
            autoJumpTime = nextJumpTime
            FeedEvents.get().autoJumpProgress().send(nextJumpTime)
        }

        /**
         * Arms the countdown once, and only while the status is playing; trackAutoJump does
         * nothing until then.
         */
        fun startAutoJump() {
            if(autoJumpTime!=null){
                return
            }
            if(playStatus != "播放中"){
                return
            }
            Logger.i("VideoInfoComp","startAutoJumpToPlayDetailTask=${autoJumpTime}")
            autoJumpTime = 0L
        }

        fun prepare() {
            stats?.startPlayTiming()
        }

        fun pausePlay() {
            stopAutoJump()
            updatePlayStatus("暂停")
            stats?.markAutoJump()
        }

        fun startPlaying() {
            updatePlayStatus("播放中")
            stats?.startBuffer()
            startAutoJump()
        }

        fun finishPlay() {
            stopAutoJump()
            updatePlayStatus("播放结束")
        }

        /**
         * A pause less than 1 s after the last status change reports the previous status; for
         * example, a completion followed by a pause 300 ms later still reads as completed.
         */
        fun effectivePlayStatus(): String {
            return if (playStatus == "暂停" && SystemClock.elapsedRealtime() - playStatusTime < 1000) {
                lastPlayStatus
            } else {
                playStatus
            }
        }

        fun resumePlay() {
            stats?.startTiming()
        }

        /**
         * Disarms the countdown and sends -1 on the auto-jump progress event.
         */
        fun stopAutoJump() {
            Logger.i("VideoInfoComp","stopAutoJumpToPlayDetailTask=${autoJumpTime}")
            autoJumpTime = null
            FeedEvents.get().autoJumpProgress().send(-1L)
        }

        /**
         * Adds to both the lifetime and segment totals, then lets the auto-jump countdown advance
         * by the same amount.
         */
        fun addPlayTime(value: Long) {
            totalPlayTime += value
            segmentPlayTime += value
            trackAutoJump(value)
        }
    }

    /**
     * Receives the source from a successful server reply in notifyServer.
     */
    interface SourceChangeListener {
        fun onSourceChanged(value: String)
    }
}
