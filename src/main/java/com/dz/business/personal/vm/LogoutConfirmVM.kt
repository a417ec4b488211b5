/*
 * Holds the two texts for a logout confirmation, taken from the route intent. loadFromIntent must
 * return true before the texts are read.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.LogoutConfirmIntent
import com.dz.business.base.vm.PageVM

class LogoutConfirmVM : PageVM<LogoutConfirmIntent>() {

    var redText: String? = null
        private set

    var blackText: String? = null
        private set


    fun loadFromIntent(): Boolean {
        val logoutIntent = intent
        if (logoutIntent == null) {
            return false
        }
        // Only blackText is required. redText may stay null.
        if (logoutIntent.blackText.isNullOrEmpty()) {
            return false
        }
        this.blackText = logoutIntent.blackText
        this.redText = logoutIntent.redText
        return true
    }
}
