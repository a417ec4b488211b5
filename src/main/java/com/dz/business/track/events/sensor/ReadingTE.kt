/*
 * Base for reading events that share book and chapter properties, with source-node fields applied
 * through SourceTE. Setters store one property each via putProperty and return ReadingTE, so a
 * subclass that chains one of them gets a ReadingTE back and must call its own setters earlier in
 * the chain. applyProperties copies a ReadingProperties holder onto the event in one call.
 */
package com.dz.business.track.events.sensor

import tracking.putProperty as set
import com.dz.business.track.trace.SourceNode

abstract class ReadingTE : SourceTE() {
    fun setBookName(bookName: String?): ReadingTE = apply { set("book_name", bookName) }
    fun setBuyWay(buyWay: String?): ReadingTE = apply { set("buy_way", buyWay) }
    fun setOnShelf(onShelf: Boolean): ReadingTE = apply { set("on_shelf", onShelf) }
    fun setChapterTotal(chapterTotal: Int): ReadingTE = apply { set("chapter_total", chapterTotal) }
    /**
     * Stores a one-based number: a zero-based index of 0 is recorded as 1, and 4 as 5.
     */
    fun setChapterIndex(chapterIndex: Int): ReadingTE = apply { set("chapter_index", chapterIndex + 1) }
    /**
     * The nullable string goes straight to SourceNode.parse. A null result from parse adds no
     * properties.
     */
    fun setSourceNodeFromString(sourceNodeString: String?): ReadingTE = apply {
        SourceNode.parse(sourceNodeString)?.let { applySourceNode(it) }
    }
    fun setChapterName(chapterName: String?): ReadingTE = apply { set("chapter_name", chapterName) }
    fun setChapterWordNumber(chapterWordNumber: Int): ReadingTE = apply { set("chapter_word_number", chapterWordNumber) }
    fun setBookId(bookId: String?): ReadingTE = apply { set("book_id", bookId) }
    fun setSerialStatus(serialStatus: String?): ReadingTE = apply { set("serial_status", serialStatus) }
    fun setChargeable(chargeable: Boolean): ReadingTE = apply { set("is_chargeable", chargeable) }

    /**
     * Writes the holder's fields through the single setters, so setChapterIndex still adds one and
     * sourceNode is parsed. Fields left at their defaults are sent as empty strings, zero or
     * false, and a default chapterIndex of 0 is recorded as 1.
     */
    fun applyProperties(properties: ReadingProperties): ReadingTE = apply {
        setBookId(properties.bookId)
        setBookName(properties.bookName)
        setChapterName(properties.chapterName)
        setChapterIndex(properties.chapterIndex)
        setBuyWay(properties.buyWay)
        setChapterWordNumber(properties.chapterWordNumber)
        setChargeable(properties.chargeable)
        setChapterTotal(properties.chapterTotal)
        setSerialStatus(properties.serialStatus)
        setSourceNodeFromString(properties.sourceNode)
        setOnShelf(properties.onShelf)
    }

    /**
     * Mutable holder with defaults of empty strings, zeros and false. Callers fill it in and pass
     * it to applyProperties.
     */
    class ReadingProperties {
        var bookId = ""
        var chapterId = ""
        var bookName = ""
        var chapterName = ""
        var buyWay = ""
        var chapterIndex = 0
        var chapterWordNumber = 0
        var chargeable = false
        var chapterTotal = 0
        var serialStatus = ""
        var sourceNode = ""
        var onShelf = false
    }
}
