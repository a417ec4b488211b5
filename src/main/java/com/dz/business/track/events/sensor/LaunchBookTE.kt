/*
 * Book launch event with one setter per property: action and launch type, pull type, origin link,
 * book id, shelf status, open source, chapter id and index, duration, a count of times, and
 * old_mchid. Only book_open_from and chapter_index accept null.
 */
package com.dz.business.track.events.sensor

import tracking.TrackEvent
import tracking.putProperty as put

class LaunchBookTE : TrackEvent() {
    companion object

    fun setAction(action: String) = put("action", action)

    fun setChapterId(chapterId: String) = put("chapter_id", chapterId)

    fun setChapterIndex(chapterIndex: Int?) = put("chapter_index", chapterIndex)

    fun setPullType(pullType: String) = put("pull_type", pullType)

    fun setOldMchid(old_mchid: String) = put("old_mchid", old_mchid)

    fun setDuration(duration: Int) = put("duration", duration)

    fun setBookId(bookId: String) = put("book_id", bookId)

    fun setLaunchType(launchType: String) = put("launch_type", launchType)

    fun setOnShelf(onShelf: Boolean) = put("on_shelf", onShelf)

    fun setBookOpenFrom(bookOpenFrom: String?) = put("book_open_from", bookOpenFrom)

    fun setOriginLink(originLink: String) = put("origin_link", originLink)

    fun setTimes(times: Int) = put("times", times)

}
