package skin

import theme.ThemeBase

/**
 * 主题登记处：各样式模块按主题接口登记实现，页面按接口取用，没有登记时为 null。
 */
object ThemeManager {
    private val themes = HashMap<Class<out ThemeBase>, ThemeBase>()

    fun <T : ThemeBase> register(type: Class<T>, theme: T) {
        themes[type] = theme
    }

    fun getTheme(type: Class<out ThemeBase>): ThemeBase? = themes[type]
}
