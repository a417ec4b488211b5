/*
 * Shows a carousel built from a BannerData's items and reports analytics for it. bindData rebuilds
 * the adapter, indicator colour and click listener only when a different BannerData instance
 * arrives, and it resets the exposure state at the same time. After that, each page is
 * exposure-reported on its first selection. Page 0 is also reported once from bindData, and again
 * through reportFirstExpose each time the component becomes visible. The banner's lifecycle
 * observer is tied to the container fragment only while the view is attached.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBannerCompBinding
import model.BannerData
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.banner.indicator.RectangleIndicator
import com.dz.foundation.ui.view.banner.listener.OnPageChangeListener
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import storeui.BannerAdapter
import storeaction.ColumnItemAction as ExposableComponent
import support.ThemeConfig

class BannerComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StoreBannerCompBinding, BannerData>(context, attrs, defStyle) {

    /**
     * Set before the null check, so only the first bindData call of each BannerData can set up the
     * adapter and click listener. Later calls with the same data reach only super.
     */
    private var dataBound = false
    /**
     * Holds positions already reported, so each banner page is exposure-reported at most once for
     * each BannerData bound to this component.
     */
    private val exposedPositions = mutableSetOf<Int>()

    /** Returns true only the first time [position] is seen. */
    private fun markExposed(position: Int): Boolean {
        return if (exposedPositions.contains(position)) {
            false
        } else {
            exposedPositions.add(position)
            true
        }
    }

    /**
     * The position is marked before the item lookup, so a position with no matching item is
     * recorded anyway and is not retried until new data resets the set.
     */
    private fun exposeItem(position: Int) {
        if (markExposed(position)) {
            val item = mData?.items?.getOrNull(position) ?: return
            Logger.log("书城banner打点", "曝光 $position")
            ExposableComponent.reportExpose(item)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // Fires for each newly selected page. markExposed turns repeat visits, including a
            // return to page 0, into no-ops.
            override fun onPageSelected(position: Int) {
                exposeItem(position)
            }
        })
    }

    override fun initView() {
        mViewBinding.banner.apply {
            indicator = RectangleIndicator(context)
        }
    }

    /**
     * The observer is added on attach and removed on detach, so repeated attach and detach cycles
     * never leave more than one observer on the banner.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mViewBinding.banner.addBannerLifecycleObserver(containerFragment)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewBinding.banner.removeBannerLifecycleObserver()
    }

    /**
     * This fires every time the component becomes visible, with no once-only guard. runCatching
     * absorbs the exception that get(0) throws when items is empty.
     */
    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            kotlin.runCatching {
                mData?.items?.get(0)?.run {
                    ExposableComponent.reportFirstExpose(this)
                }
            }
        }
    }

    /**
     * The comparison is by reference and runs before super stores the new data. Binding A sets
     * everything up. Binding A again stops after super. Binding B, even with equal content, resets
     * the flags and rebuilds everything. Null data marks the component bound but sets nothing.
     */
    override fun bindData(data: BannerData?) {
        if (mData !== data) {
            dataBound = false
            exposedPositions.clear()
        }
        super.bindData(data)
        if (dataBound) return
        dataBound = true
        data ?: return
        mViewBinding.banner.adapter = BannerAdapter(data.items)
        // The indicator colour is applied only when the theme supplies one. Otherwise the banner
        // keeps its existing colour.
        ThemeConfig.instance.getSelectedIndicatorColor()?.let {
            mViewBinding.banner.setIndicatorSelectedColor(it)
        }
        // Reports the first page right away, and markExposed stops a later onPageSelected(0) from
        // reporting it a second time.
        exposeItem(0)

        mViewBinding.banner.apply {
            setOnBannerListener { itemData, position ->
                Logger.log("书城banner打点", "点击 $position")
                // A click is ignored when the page data is not a ColumnItem.
                val columnItem = itemData as? ColumnItem ?: return@setOnBannerListener
                ExposableComponent.reportClick(columnItem, mViewBinding.banner)
            }
        }
    }
}
