/*
 * Holds process-wide reader settings. Only the setters of animType, fontSize, colorStyle and
 * layoutStyle notify the listeners, which XoReader adds while attached and uses to lay out again.
 * statusFontSize and the paddings change silently and take effect at the next relayout.
 */
package reader.xo.config

import android.content.res.Resources

/**
 * The live settings of the reader view. Changing one re-lays out every attached reader.
 */
object ReaderConfigs {
    private val listeners = LinkedHashSet<() -> Unit>()

    var animType: AnimType = AnimType.COVER
        set(value) { field = value; notifyChanged() }

    /** Text size in dp. */
    var fontSize: Int = 20
        set(value) { field = value; notifyChanged() }

    var statusFontSize: Float = 12f

    var paddingLeft: Int = dp(20)
    var paddingRight: Int = dp(20)
    var paddingTop: Int = dp(40)
    var paddingBottom: Int = dp(40)

    var colorStyle: ColorStyle = ColorStyle(0xFFF5F1E8.toInt(), 0xFF333333.toInt(), 0xFF999999.toInt())
        set(value) { field = value; notifyChanged() }

    var layoutStyle: LayoutStyle = LayoutStyle()
        set(value) { field = value; notifyChanged() }

    private var pageHeight = 0

    /**
     * Falls back to the screen's full pixel height until XoReader's pagination stores a measured
     * height.
     */
    fun getPageHeight(): Int = if (pageHeight > 0) pageHeight else Resources.getSystem().displayMetrics.heightPixels

    internal fun setPageHeight(height: Int) { pageHeight = height }

    fun addListener(listener: () -> Unit) { listeners.add(listener) }

    fun removeListener(listener: () -> Unit) { listeners.remove(listener) }

    /**
     * Iterates a copy, so a listener may add or remove listeners during notification without a
     * ConcurrentModificationException.
     */
    private fun notifyChanged() = listeners.toList().forEach { it() }

    /**
     * Truncates rather than rounds: at density 2.625, dp(20) is 52.5 and gives 52.
     */
    private fun dp(v: Int) = (v * Resources.getSystem().displayMetrics.density).toInt()
}
