/*
 * Reader-entry event on ReadingTE whose setters each write one property: display settings
 * (background colour style name, tone, font size, page turning, reader type), listening mode, and
 * two first-time flags, one for the book and one for reading.
 */
package com.dz.business.track.events.sensor

import tracking.putProperty as put

class EnterReaderTE : ReadingTE() {

    fun setBgColor(colorStyleName: String) = put("bg_color", colorStyleName)

    fun setTone(tone: String) = put("tone", tone)

    fun setIsListening(isListening: Boolean) = put("is_listening", isListening)

    fun setFontSize(fontSize: String) = put("font_size", fontSize)

    fun setBookIsFirst(bookIsFirst: Boolean) = put("book_is_first", bookIsFirst)

    fun setIsFirstTimeRead(isFirstTimeRead: Boolean) = put("is_first_time_read", isFirstTimeRead)

    fun setReaderType(readerType: String) = put("reader_type", readerType)

    fun setPageTurning(pageTurning: String) = put("page_turning", pageTurning)
}
