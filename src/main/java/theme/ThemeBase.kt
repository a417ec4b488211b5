package theme

/**
 * 各模块主题接口的共同父接口；实现登记在 skin.ThemeManager。
 */
interface ThemeBase
