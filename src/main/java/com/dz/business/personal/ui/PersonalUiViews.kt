/*
 * Contract that gives PersonalBaseFragment its views. refreshLayout, headerView, loadEndComp and
 * guideContainer must return a view. Banner, record, continue-pay and top containers default to
 * null, and the fragment skips them through safe calls. readingStats has no default, but it may
 * also return null.
 */
package com.dz.business.personal.ui

import android.view.View
import android.widget.FrameLayout
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.base.ui.refresh.ListLoadEndComp
import com.dz.business.personal.ui.component.ContinueToPayComp
import com.dz.business.personal.ui.component.PersonalReadingStatsComp
import com.dz.business.personal.ui.component.RecordCardComp

interface PersonalUiViews {

    /**
     * 刷新组件
     */
    fun refreshLayout(): DzSmartRefreshLayout

    /**
     * 刷新页面内容
     */
    fun refreshContent()

    /**
     * 头部容器
     */
    fun headerView(): View

    /**
     * banner容器
     */
    fun bannerContainer(): FrameLayout? = null

    /**
     * 看剧统计数据
     */
    fun readingStats(): PersonalReadingStatsComp?

    /**
     * 看剧记录组件
     */
    fun recordCard(): RecordCardComp? = null

    /**
     * 一键充值组件
     */
    fun continuePayComp(): ContinueToPayComp? = null

    /**
     * 到底样式
     */
    fun loadEndComp(): ListLoadEndComp

    /**
     * 运营引导控件容器
     */
    fun guideContainer(): FrameLayout

    /**
     * 顶部容器
     */
    fun topContainer(): FrameLayout? = null

}
