package com.dz.business.reader.utils

import com.dz.business.track.events.DzTrackEvents
import tracking.putProperty

/** Tracking of the listening player. */
object ReaderTrackUtil {

    /** A synthesis error: the book and chapter, the voice, play mode and speed it happened with. */
    fun trackTtsError(
        bookId: String, chapterId: String, voiceName: String, playMode: String, trackTag: String,
        speed: String, errorCode: String, errorMsg: String,
    ) {
        DzTrackEvents.get().voiceErrorEvent().apply {
            setErrorCode(errorCode)
            setErrorMsg(errorMsg)
            setTone(voiceName)
            setSpeed(speed)
            setVoiceType(playMode)
            setBookId(bookId)
            putProperty("chapter_id", chapterId)
            putProperty("track_tag", trackTag)
        }.send()
    }
}
