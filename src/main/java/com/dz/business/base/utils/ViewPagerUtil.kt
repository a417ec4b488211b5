/*
 * Keeps ViewPager2 pages aligned after scrolling stops by listening on the pager's inner
 * RecyclerView. When scrolling goes idle and is still idle 60 ms later, checkToFixScroll measures
 * how far the first visible page is from the leading edge. It then smooth-scrolls to the nearer
 * page boundary. Each call to attachScrollFix adds another listener.
 */
package com.dz.business.base.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dz.foundation.base.utils.Logger
import kotlin.math.abs

/**
 * ViewPager2 专用工具类，在滑动停止后修复页面对齐偏移。
 */
class ViewPagerUtil {
    companion object {

        private const val TAG = "ViewPager2Util"

        /**
         * 获取当前首个可见项的边界差值，并平滑滚动到合适位置。
         */
        private fun checkToFixScroll(view: RecyclerView, viewPager2: ViewPager2) {
            val lm = view.layoutManager
            // Only linear layout managers are handled; with any other manager the position is left
            // unchanged.
            if (lm !is LinearLayoutManager) return

            val firstVisiblePos = lm.findFirstVisibleItemPosition()
            if (firstVisiblePos == RecyclerView.NO_POSITION) {
                return
            }
            val firstView = lm.findViewByPosition(firstVisiblePos) ?: return

            when (viewPager2.orientation) {
                ViewPager2.ORIENTATION_VERTICAL -> {
                    // This is the distance of the first page's top from the padded top. With a
                    // height of 1000 and a top of -300, 300 is less than 500, so the offset of
                    // -300 scrolls back to that page. With a top of -700, the offset of 1000 - 700
                    // = 300 moves on to the next page.
                    val topMarin = abs(firstView.top - view.paddingTop)
                    Logger.log(TAG, "onScrollStateChanged checkToFixScroll topMargin =$topMarin")
                    if (view.height <= 0) {
                        return
                    }
                    if (topMarin == 0) return
                    val offset = if (topMarin < view.height / 2) -topMarin else view.height - topMarin
                    // The scroll is posted to the view's queue instead of being started inside the
                    // scroll callback.
                    view.post {
                        view.smoothScrollBy(0, offset)
                        Logger.log(TAG, "onScrollStateChanged checkToFixScroll smoothScrollBy =$offset")
                    }
                }

                ViewPager2.ORIENTATION_HORIZONTAL -> {
                    // The same rule applies horizontally using the width and left edge: less than
                    // half a width scrolls back, otherwise the view moves forward.
                    val leftMarin = abs(firstView.left - view.paddingLeft)
                    Logger.log(TAG, "onScrollStateChanged checkToFixScroll leftMargin =$leftMarin")

                    if (view.width <= 0) {
                        return
                    }
                    if (leftMarin == 0) return
                    val offset = if (leftMarin < view.width / 2) -leftMarin else view.width - leftMarin
                    view.post {
                        view.smoothScrollBy(offset, 0)
                        Logger.log(TAG, "onScrollStateChanged checkToFixScroll smoothScrollBy =$offset")
                    }
                }
            }
        }

        /**
         * 为 ViewPager2 内部的 RecyclerView 注册滚动校正监听。
         */
        fun attachScrollFix(viewPager2: ViewPager2) {
            // Only the pager's first child is used, and only if it is a RecyclerView; with no
            // children or another view type, nothing is registered.
            if (viewPager2.childCount == 0) {
                return
            }
            val view = viewPager2.getChildAt(0)
            if (view is RecyclerView) {
                view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // The delay and recheck skip the correction if a new scroll starts
                            // within 60 ms.
                            recyclerView.postDelayed({
                                // 仅在完全停止时才进行校正
                                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                    checkToFixScroll(recyclerView, viewPager2)
                                }
                            }, 60)
                        }
                    }
                })
            }
        }
    }
}
