package common

import com.dz.foundation.base.utils.AppInfo

/** Whether the app is in the foreground (1) or the background (0). */
object AppStatus {
    const val BACKGROUND = 0
    const val FOREGROUND = 1

    fun current(): Int = if (AppInfo.isBackground()) BACKGROUND else FOREGROUND
}
