/*
 * Immutable data for one settings row; the line and arrow flags default to shown.
 */
package setting

/**
 * 设置页的一行（样式一）：标题、字号（px）、是否显示分割线与右侧箭头。
 */
open class ExposableComponent(
    val title: String?,
    val textSize: Float?,
    private val line: Boolean = true,
    private val rightIcon: Boolean = true,
) {
    fun showLine(): Boolean = line

    fun showRightIcon(): Boolean = rightIcon
}
