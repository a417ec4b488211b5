/*
 * Open base for voice-reading events, adding action, tone, speed, voice type, timing and start and
 * end times to the ReadingTE book and chapter properties. Setters return VoiceReadingTE, so they
 * chain with each other but not after a ReadingTE setter, which returns the wider type.
 */
package com.dz.business.track.events.sensor

import tracking.putProperty as set

open class VoiceReadingTE : ReadingTE() {
    fun setAction(action: String): VoiceReadingTE = apply { set("action", action) }
    fun setTone(tone: String): VoiceReadingTE = apply { set("tone", tone) }
    fun setSpeed(speed: String): VoiceReadingTE = apply { set("speed", speed) }
    fun setEndTime(endTime: Long?): VoiceReadingTE = apply { set("end_time", endTime) }
    fun setApiEndTime(apiEndTime: Long?): VoiceReadingTE = apply { set("api_end_time", apiEndTime) }
    fun setResEndTime(resEndTime: Long?): VoiceReadingTE = apply { set("res_end_time", resEndTime) }
    fun setTiming(timing: Int): VoiceReadingTE = apply { set("timing", timing) }
    fun setVoiceType(voiceType: String): VoiceReadingTE = apply { set("voice_type", voiceType) }
    fun setStartTime(startTime: Long?): VoiceReadingTE = apply { set("start_time", startTime) }
}
