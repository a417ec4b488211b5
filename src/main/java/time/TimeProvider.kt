package time

/**
 * The current wall-clock time, in milliseconds since the epoch.
 */
object TimeProvider {
    fun now(): Long = System.currentTimeMillis()
}
