/*
 * Chapter-end reading event on ReadingTE whose setters each write one property: listening mode,
 * duration, voice type, progress, and whether a score was shown, given and its value. Unlike
 * EndReadingBookTE, its progress setter accepts null.
 */
package com.dz.business.track.events.sensor

import tracking.putProperty as put

class EndReadingChapterTE : ReadingTE() {
    fun setIsListening(isListening: Boolean) = put("is_listening", isListening)

    fun setReadingDuration(readingDuration: Int) = put("reading_duration", readingDuration)

    fun setIsShowScore(isShowScore: Boolean) = put("is_show_score", isShowScore)

    fun setIsScore(isScore: Boolean) = put("is_score", isScore)

    fun setRateOfProgress(rateOfProgress: Float?) = put("rate_of_progress", rateOfProgress)

    fun setVoiceType(voiceType: String) = put("voice_type", voiceType)

    fun setScore(score: Int) = put("score", score)
}
