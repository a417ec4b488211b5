/*
 * Turns off overscroll on the RecyclerView that ViewPager2 holds as its first child; if that child
 * is not a RecyclerView, the pager is left unchanged.
 */
package viewpager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2 的通用设置：去掉翻页到头时的回弹光晕。
 */
object ViewPager2Helper {
    fun setup(viewPager: ViewPager2) {
        (viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
    }
}
