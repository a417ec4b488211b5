/*
 * Plain TrackEvent whose setters record a book id and name, an exposure book id and name, and a
 * position name, each as one non-null string property.
 */
package com.dz.business.track.events.sensor

import tracking.TrackEvent
import tracking.putProperty as put

class EndRecommendBookTE : TrackEvent() {

    fun setBookId(bookId: String) = put("book_id", bookId)

    fun setExposureBookName(exposureBookName: String) = put("exposure_book_name", exposureBookName)

    fun setPositionName(positionName: String) = put("position_name", positionName)

    fun setBookName(bookName: String) = put("book_name", bookName)

    fun setExposureBookId(exposureBookId: String) = put("exposure_book_id", exposureBookId)
}
