/*
 * Reports whether a home-screen widget of this app is placed, by checking whether any installed
 * widget provider from this package has widget ids; a null manager gives false.
 */
package widget

import android.appwidget.AppWidgetManager
import com.dz.foundation.base.module.AppModule

/**
 * 桌面福利小组件：用户在桌面放置了本应用的小组件时为启用。
 */
object WidgetConfig {

    fun isEnabled(): Boolean {
        val context = AppModule.application
        val manager = AppWidgetManager.getInstance(context) ?: return false
        return manager.installedProviders
            .filter { it.provider.packageName == context.packageName }
            .any { manager.getAppWidgetIds(it.provider).isNotEmpty() }
    }
}
