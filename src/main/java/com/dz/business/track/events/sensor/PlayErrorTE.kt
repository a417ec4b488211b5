/*
 * Collects the properties of a playback failure event: error code, type and description alongside
 * the book, chapter, track, codec and player in use. Each setter stores one property through
 * putProperty and returns this same instance for chaining, and source-node fields can be added
 * through the inherited applySourceNode.
 */
package com.dz.business.track.events.sensor

import tracking.putProperty as set

open class PlayErrorTE : SourceTE() {

    fun setChapterIndex(chapterIndex: Int?): PlayErrorTE = apply { set("chapter_index", chapterIndex) }
    fun setChapterName(chapterName: String?): PlayErrorTE = apply { set("chapter_name", chapterName) }
    fun setErrorType(errorType: String?): PlayErrorTE = apply { set("error_type", errorType) }
    fun setDefinition(definition: String?): PlayErrorTE = apply { set("definition", definition) }
    fun setCodec(codec: String?): PlayErrorTE = apply { set("codec", codec) }
    fun setBookId(bookId: String?): PlayErrorTE = apply { set("book_id", bookId) }
    fun setPlayerName(playerName: String): PlayErrorTE = apply { set("player_name", playerName) }
    fun setDecodeType(decodeType: String?): PlayErrorTE = apply { set("decode_type", decodeType) }
    fun setErrorCode(errorCode: Int?): PlayErrorTE = apply { set("error_code", errorCode) }
    fun setUrl(url: String?): PlayErrorTE = apply { set("url", url) }
    fun setChapterId(chapterId: String?): PlayErrorTE = apply { set("chapter_id", chapterId) }
    fun setTrackId(trackId: String): PlayErrorTE = apply { set("track_id", trackId) }
    fun setPlayResolution(playResolution: String?): PlayErrorTE = apply { set("play_resolution", playResolution) }
    fun setTitle(title: String?): PlayErrorTE = apply { set("title", title) }
    fun setTrackIndex(trackIndex: Int?): PlayErrorTE = apply { set("track_index", trackIndex) }
    fun setErrorDesc(errorDesc: String?): PlayErrorTE = apply { set("error_desc", errorDesc) }
    /**
     * The escaped dollar sign makes the key the literal string $event_duration, unlike the plain
     * snake_case keys used by the other setters.
     */
    fun setEventDuration(eventDuration: Long?): PlayErrorTE = apply { set("\$event_duration", eventDuration) }
}
