/*
 * Keeps two exit values that only the setters change, and reads the launch count from LaunchStats
 * again on each access instead of storing it.
 */
package stats

import app.stats.LaunchStats

/**
 * 退出统计：第一次按返回键提示退出时记下的应用信息与所在 tab，以及本安装的启动次数。
 */
object ExitStats {

    var appInfo: String? = null
        private set
    var tabName: String? = null
        private set

    val launchCount: Int
        get() = LaunchStats.getLaunchCount()

    fun setAppInfo(info: String?) {
        appInfo = info
    }

    fun setTabName(name: String?) {
        tabName = name
    }
}
