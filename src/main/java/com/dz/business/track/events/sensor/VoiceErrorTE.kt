/*
 * Voice-reading failure event that adds a string error code and message to the VoiceReadingTE
 * properties.
 */
package com.dz.business.track.events.sensor

import tracking.putProperty as set

class VoiceErrorTE : VoiceReadingTE() {
    fun setErrorCode(code: String): VoiceErrorTE = apply { set("error_code", code) }
    fun setErrorMsg(msg: String): VoiceErrorTE = apply { set("error_msg", msg) }
}
