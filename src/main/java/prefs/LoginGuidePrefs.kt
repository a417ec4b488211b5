/*
 * Persists the login guide's last day, show count and last show time in the KvStore under lastDay,
 * showCount and lastShowTime, behind plain getters and setters.
 */
package prefs

import kv.KvStore

/** 个人页登录引导的展示次数与时间 */
object LoginGuidePrefs : KvStore {
    private var lastDayValue: String by delegate("lastDay", "")
    private var showCountValue: Int by delegate("showCount", 0)
    private var lastShowTimeValue: Long by delegate("lastShowTime", 0L)

    fun getLastDay(): String = lastDayValue
    /**
     * A null day is stored as the empty string.
     */
    fun setLastDay(day: String?) { lastDayValue = day ?: "" }
    fun getShowCount(): Int = showCountValue
    fun setShowCount(count: Int) { showCountValue = count }
    fun getLastShowTime(): Long = lastShowTimeValue
    fun setLastShowTime(time: Long) { lastShowTimeValue = time }
}
