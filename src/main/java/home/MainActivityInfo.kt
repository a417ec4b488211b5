package home

/**
 * What the operation and ad timers ask about the main screen: which activities are the main and
 * the splash screen, and the store column the main screen shows (set by the main screen).
 */
class MainActivityInfo private constructor() {
    var currentColumnId: String = ""
    var currentColumnName: String = ""

    fun mainActivityName(): String = "com.dz.business.main.ui.MainActivity"

    fun splashActivityName(): String = "com.dz.business.splash.ui.SplashActivity"

    fun columnId(): String = currentColumnId

    fun columnName(): String = currentColumnName

    companion object {
        private val instance = MainActivityInfo()

        fun get(): MainActivityInfo? = instance
    }
}
