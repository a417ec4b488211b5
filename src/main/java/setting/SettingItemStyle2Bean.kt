/*
 * Immutable settings row data; isShowDetails defaults to true exactly when details is non-null,
 * unless a caller passes it.
 */
package setting

/**
 * 设置页的一行（样式二）：标题，右侧可带说明文字（如缓存大小、版本号）。
 */
open class SettingItemStyle2Bean(
    val title: String?,
    private val details: String? = null,
    val isShowDetails: Boolean = details != null,
    val isHideArrow: Boolean = false,
    private val line: Boolean = true,
) {
    fun showLine(): Boolean = line

    fun getDetails(): String? = details
}
