/*
 * Page exposure event whose nullable string setters record the title, ptype, book id and book
 * name.
 */
package com.dz.business.track.events.sensor

import tracking.TrackEvent
import tracking.putProperty as put

class PageShowTE : TrackEvent() {

    fun setBookId(bookId: String?) = put("book_id", bookId)

    fun setTitle(title: String?) = put("title", title)

    fun setBookName(bookName: String?) = put("book_name", bookName)

    fun setPtype(ptype: String?) = put("ptype", ptype)
}
