package com.dz.business.reader.utils

import android.os.SystemClock
import android.text.TextUtils
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.ui.page.PageContext
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.Logger
import reader.xo.base.DocInfo

/**
 * 阅读行为记录：按章节累计阅读（或听书）时长，页面可见时计时，暂停、换章、结束时记下一条；
 * saveRecords 把记下的时长作为"结束阅读章节"事件上报。
 */
class ReadBehaviourManager(private val pageContext: PageContext) {

    private class Record(
        val bookId: String,
        val chapterId: String,
        val listening: Boolean,
        var durationMs: Long = 0L,
        var progress: Float? = null,
    )

    private val records = ArrayList<Record>()
    private var current: Record? = null
    private var startTime = 0L
    private var listening = false
    private var bookOpenBean: BookOpenBean? = null

    fun bindBookOpenBean(bean: BookOpenBean?) {
        bookOpenBean = bean
    }

    /** Starts (or continues) timing the chapter; another chapter closes the running record first. */
    @Synchronized
    fun resume(bookId: String, chapterId: String) {
        val record = current
        if (record != null && TextUtils.equals(record.bookId, bookId) &&
            TextUtils.equals(record.chapterId, chapterId) && record.listening == listening
        ) {
            if (startTime == 0L) startTime = SystemClock.elapsedRealtime()
            return
        }
        closeCurrent()
        current = Record(bookId, chapterId, listening)
        startTime = SystemClock.elapsedRealtime()
    }

    /** A chapter came on screen: its time starts, unless the book has ended. */
    fun trackChapterOpen(bookId: String, chapterId: String, docInfo: DocInfo?, isBookEnd: Boolean) {
        if (isBookEnd) {
            updateDocInfo(docInfo)
            stop()
        } else {
            resume(bookId, chapterId)
            updateDocInfo(docInfo)
        }
    }

    /** The reading position in the chapter, reported with the chapter's record. */
    @Synchronized
    fun updateDocInfo(docInfo: DocInfo?) {
        val record = current ?: return
        if (docInfo == null || !TextUtils.equals(docInfo.fid, record.chapterId) || docInfo.pageCount <= 0) return
        record.progress = (docInfo.pageIndex + 1) * 100f / docInfo.pageCount
    }

    /** Stops the clock; the record stays open for the next resume of the same chapter. */
    @Synchronized
    fun pause() {
        val record = current ?: return
        if (startTime > 0L) {
            record.durationMs += SystemClock.elapsedRealtime() - startTime
            startTime = 0L
        }
    }

    /** A page turn means the reader is being read: a paused clock starts again. */
    @Synchronized
    fun onPageChange(pageIndex: Int) {
        val record = current ?: return
        if (startTime == 0L) startTime = SystemClock.elapsedRealtime()
        Logger.d(TAG, "page $pageIndex of ${record.chapterId}")
    }

    /** Ends the running record (reading stopped, or the listening mode ended). */
    @Synchronized
    fun stop() {
        closeCurrent()
        listening = false
    }

    /** From now on the time counts as listening. */
    @Synchronized
    fun startTts() {
        closeCurrent()
        listening = true
    }

    /** Listening time runs only while the player plays. */
    fun updatePlayStatus(bookId: String, chapterId: String, status: Int) {
        if (status == TtsPlayer.STATUS_PLAYING) resume(bookId, chapterId) else pause()
    }

    /** Reports every finished record, with the running one closed first. */
    fun saveRecords() {
        val done = synchronized(this) {
            closeCurrent()
            ArrayList(records).also { records.clear() }
        }
        val bookName = bookOpenBean?.bookInfo?.bookName
        done.filter { it.durationMs >= 1000L }.forEach {
            Logger.d(TAG, "save ${it.bookId}/${it.chapterId} ${it.durationMs}ms listening=${it.listening}")
            DzTrackEvents.get().endReadingChapterEvent().apply {
                setBookId(it.bookId)
                setBookName(bookName)
                setIsListening(it.listening)
                setReadingDuration((it.durationMs / 1000).toInt())
                setRateOfProgress(it.progress)
            }.track()
        }
    }

    private fun closeCurrent() {
        pause()
        current?.let { if (it.durationMs > 0) records.add(it) }
        current = null
    }

    companion object {
        private const val TAG = "ReadBehaviourManager"
    }
}
