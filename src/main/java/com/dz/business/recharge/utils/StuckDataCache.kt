/*
 * Caches StuckData in memory by book id and amount; keys never stored return null.
 */
package com.dz.business.recharge.utils

import com.dz.business.base.recharge.data.StuckData
import app.recharge.StuckRequest

class StuckDataCache {
    private val stuckMap = mutableMapOf<String, StuckData>()

    var listener: StuckRequest? = null

    fun getStuck(bookId: String?, amount: Double?): StuckData? {
        // The key uses the Double's text, so book "b1" with 6.0 gives "b1-6.0".
        val key = "$bookId-${amount}"
        return stuckMap[key]
    }

    fun putStuck(bookId: String?, amount: Double?, stuck: StuckData) {
        val key = "$bookId-${amount}"
        stuckMap[key] = stuck
    }
}
