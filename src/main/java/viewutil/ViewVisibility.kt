/*
 * Gives the visible height of the view's local rect divided by its full height; for example, 150
 * of 300 px on screen gives 0.5.
 */
package viewutil

import android.graphics.Rect
import android.view.View

/**
 * 视图在屏幕上可见部分的高度占比：0 为不可见，1 为完全可见
 */
fun View.visibleRatio(): Float {
    if (!isShown || height <= 0) return 0f
    val rect = Rect()
    if (!getLocalVisibleRect(rect)) return 0f
    return rect.height().toFloat() / height
}
