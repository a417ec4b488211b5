package adshow

/**
 * How a loaded ad is shown: whether it counts down before it can be closed.
 */
class AdShowParam {
    private var countdown: Boolean = true

    val countdownEnabled: Boolean
        get() = countdown

    fun setCountdownEnabled(enabled: Boolean) {
        countdown = enabled
    }
}
