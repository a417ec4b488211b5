/*
 * Sends one start-reading event per call, carrying the book id and the push tag, and a null
 * shortTagPush is passed through as it is.
 */
package com.dz.business.reader.shortstory.presenter

import com.dz.business.track.events.DzTrackEvents
import tracking.putProperty

/**
 * 短篇打开的上报：书籍 ID 与推送带来的短篇标记。
 */
object ShortStoryReporter {

    fun reportOpen(bookId: String, shortTagPush: String?) {
        DzTrackEvents.get().startReadingChapterEvent().apply {
            setBookId(bookId)
            putProperty("short_tag_push", shortTagPush)
        }.track()
    }
}
