package app.stats

import com.dz.business.base.utils.AppUserUtils

/**
 * State of the current launch: where it came from, whether the privacy dialog is up, whether the
 * main screen is active, and whether its launch data was already fetched.
 */
object LaunchStats {

    private var launchFrom: String = ""
    private var active: Boolean = false
    private var flag: Boolean = false

    var privacyDialogShowing: Boolean = false

    /** Launches of this app install, counted by AppUserUtils.recordLaunch. */
    fun getLaunchCount(): Int = AppUserUtils.getLaunchCount()

    fun getLaunchFrom(): String = launchFrom

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun isFlag(): Boolean = flag

    fun setFlag(flag: Boolean) {
        this.flag = flag
    }
}
