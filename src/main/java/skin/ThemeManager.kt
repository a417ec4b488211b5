/*
 * Returns the implementation that ServiceManager caches or creates for a registered theme
 * interface.
 */
package skin

import servicemanager.ServiceManager
import theme.ThemeBase

/**
 * 主题登记处：样式模块（Style2Module）把主题接口登记在 ServiceManager，页面按接口取用，没有登记时为 null。
 */
object ThemeManager {
    fun getTheme(type: Class<out ThemeBase>): ThemeBase? = ServiceManager.get(type)
}
