/*
 * Collects the properties of a playback event through chained setters, each storing one named
 * property on the event and returning the same instance, so calls can be strung together before
 * the event is sent through its TrackEvent base. Most setters pass their argument, null included,
 * straight to putProperty. setHitCache and setSupport265 reshape their value first. The two
 * source-node setters go through the inherited SourceTE.applySourceNode instead, which writes the
 * whole block of origin, channel, column and content properties at once.
 */
package com.dz.business.track.events.sensor

import tracking.putProperty as set
import com.dz.business.track.trace.SourceNode

open class PlayActionTE : SourceTE() {
    fun setBookId(bookId: String?): PlayActionTE = apply { set("book_id", bookId) }
    fun setBufferTimes(bufferTimes: Int?): PlayActionTE = apply { set("buffer_times", bufferTimes) }
    fun setDecodeType(decodeType: String?): PlayActionTE = apply { set("decode_type", decodeType) }
    fun setChapterIndex(chapterIndex: Int?): PlayActionTE = apply { set("chapter_index", chapterIndex) }
    fun setChapterCoins(chapterCoins: Int?): PlayActionTE = apply { set("chapter_coins", chapterCoins) }
    /**
     * Takes a non-null node and copies all of its fields onto this event via
     * SourceTE.applySourceNode.
     */
    fun setSourceNode(sourceNode: SourceNode): PlayActionTE = apply { applySourceNode(sourceNode) }
    /**
     * A null hitCache makes no call, so no hit_cache property is written. Otherwise the flag is
     * stored as the text label 真 for true or 假 for false rather than as a boolean.
     */
    fun setHitCache(hitCache: Boolean?): PlayActionTE = apply { if (hitCache != null) set("hit_cache", if (hitCache) "真" else "假") }
    fun setChapterId(chapterId: String?): PlayActionTE = apply { set("chapter_id", chapterId) }
    fun setUrlIndex(urlIndex: Int?): PlayActionTE = apply { set("url_index", urlIndex) }
    fun setChapterName(chapterName: String?): PlayActionTE = apply { set("chapter_name", chapterName) }
    fun setSpeed(speed: Float): PlayActionTE = apply { set("speed", speed) }
    fun setStartPlayerDuration(startPlayerDuration: Long?): PlayActionTE = apply { set("start_player_duration", startPlayerDuration) }
    fun setStartBusinessDuration(startBusinessDuration: Long?): PlayActionTE = apply { set("start_business_duration", startBusinessDuration) }
    fun setPlayResolution(playResolution: String?): PlayActionTE = apply { set("play_resolution", playResolution) }
    /**
     * Stored as an integer flag: true becomes 1 and false becomes 0.
     */
    fun setSupport265(support265: Boolean): PlayActionTE = apply { set("support265", if (support265) 1 else 0) }
    fun setPlayEnd(playEnd: String?): PlayActionTE = apply { set("play_end", playEnd) }
    fun setPlayType(playType: String?): PlayActionTE = apply { set("play_type", playType) }
    /**
     * Null input is skipped before parsing. A string that SourceNode.parse turns into null also
     * adds no properties, so either case leaves the chain going without touching the source-node
     * keys.
     */
    fun setSourceNodeFromString(sourceNodeString: String?): PlayActionTE = apply {
        if (sourceNodeString != null) {
            SourceNode.parse(sourceNodeString)?.let { setSourceNode(it) }
        }
    }
    fun setStartDuration(startDuration: Long?): PlayActionTE = apply { set("start_duration", startDuration) }
    fun setInterrupted(interrupted: Boolean?): PlayActionTE = apply { set("is_interrupted", interrupted) }
    fun setEnterMode(enterMode: String?): PlayActionTE = apply { set("enter_mode", enterMode) }
    fun setUrl(url: String?): PlayActionTE = apply { set("url", url) }
    fun setFollowed(followed: Boolean?): PlayActionTE = apply { set("is_followed", followed) }
    fun setPlayDuration(playDuration: Long?): PlayActionTE = apply { set("play_duration", playDuration) }
    fun setTitle(title: String?): PlayActionTE = apply { set("title", title) }
    fun setCodec(codec: String?): PlayActionTE = apply { set("codec", codec) }
    fun setTrackId(trackId: String): PlayActionTE = apply { set("track_id", trackId) }
    fun setPlayReferrer(playReferrer: String?): PlayActionTE = apply { set("play_referrer", playReferrer) }
    fun setTrackIndex(trackIndex: Int): PlayActionTE = apply { set("track_index", trackIndex) }
    fun setVideoDuration(videoDuration: Long?): PlayActionTE = apply { set("video_duration", videoDuration) }
    fun setDefinition(definition: String?): PlayActionTE = apply { set("definition", definition) }
    fun setPlayStatus(playStatus: String?): PlayActionTE = apply { set("play_status", playStatus) }
    fun setPlayPosition(playPosition: Long?): PlayActionTE = apply { set("play_position", playPosition) }
    fun setPlayerName(playerName: String): PlayActionTE = apply { set("player_name", playerName) }
}
