/*
 * Reading event for the start of a chapter, adding an is_listening flag to the ReadingTE
 * properties.
 */
package com.dz.business.track.events.sensor

import tracking.putProperty as set

class StartReadingChapterTE : ReadingTE() {
    fun setListening(listening: Boolean): StartReadingChapterTE = apply { set("is_listening", listening) }
}
