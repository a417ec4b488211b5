/*
 * Book-level reading-end event on ReadingTE that adds listening mode, reading duration and a float
 * progress rate as properties.
 */
package com.dz.business.track.events.sensor

import tracking.putProperty as put

class EndReadingBookTE : ReadingTE() {

    fun setIsListening(isListening: Boolean) = put("is_listening", isListening)

    fun setReadingDuration(readingDuration: Int) = put("reading_duration", readingDuration)

    fun setRateOfProgress(rateOfProgress: Float) = put("rate_of_progress", rateOfProgress)
}
