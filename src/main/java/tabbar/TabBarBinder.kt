/*
 * Forwards a ViewPager2's scroll offsets and page selections to a DzTabBar through a page-change
 * callback, then selects the pager's current page on the bar.
 */
package tabbar

import androidx.viewpager2.widget.ViewPager2
import com.dz.foundation.ui.view.tabbar.DzTabBar

/**
 * Makes a tab bar follow a ViewPager2: its pages moving and being selected.
 */
object TabBarBinder {
    fun bind(tabBar: DzTabBar, viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                tabBar.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                tabBar.onPageSelected(position)
            }
        })
        // Brings the bar in line with the page already showing before any page-change callback
        // arrives.
        tabBar.onPageSelected(viewPager.currentItem)
    }
}
