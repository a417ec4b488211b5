/*
 * Tracks whether a specific reader page gets covered by another screen while a chapter preview is
 * pending, and asks that chapter to reload when the reader comes back. start stores the pending
 * LoadOneChapterBean, chapter id and reader page id, then registers application-wide activity
 * lifecycle callbacks. Those callbacks set the shared covered flag when activities are created,
 * and consume it when the matching reader resumes. clear, or the matching reader's destruction,
 * drops the state and unregisters. checkOrderRefresh compares a newly loaded bean's order info
 * against the pending bean.
 */
package com.dz.business.reader.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.ReloadChapterEventInfo
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.base.ui.PBaseActivity
import recharge.RechargeComponentFactory
import session.ChapterSessionInfo

object ChapterPreviewManager {

    private var pendingBean: LoadOneChapterBean? = null
    private var currentFid: String? = null
    private var readerPageId: String? = null
    private var covered = false
    private var lastTapTime: Long = 0

    // ───── 公开方法 ─────

    fun start(bean: LoadOneChapterBean, fid: String, pageId: String) {
        // resetState leaves lastTapTime alone, so a tap recorded before start still counts in
        // consumeRapidTap.
        resetState()
        pendingBean = bean
        currentFid = fid
        readerPageId = pageId
        registerCallbacks()
    }

    fun recordTapTime() {
        lastTapTime = SystemClock.elapsedRealtime()
    }

    fun consumeRapidTap(): Boolean {
        // Example: a tap recorded at 5000 ms and a check at 5600 ms gives 600 < 1000, so this is a
        // rapid tap.
        val isRapid = SystemClock.elapsedRealtime() - lastTapTime < 1000L
        // Zeroing makes the tap count once: a second call soon after compares against 0 and
        // normally returns false.
        if (isRapid) lastTapTime = 0
        return isRapid
    }

    fun clear() {
        Logger.i("ChapterPreview", "clear ")
        resetState()
        unregisterCallbacks()
    }

    fun checkOrderRefresh(bean: LoadOneChapterBean): Boolean {
        val orderPageVo = bean.orderPageVo
        Logger.i("ChapterOrderRefreshCheckUtil", "needToRefreshOrderUI:${orderPageVo?.refreshRequest}")

        // Beans that do not ask for a refresh always get true.
        if (bean.orderPageVo?.refreshRequest != true) return true
        // TextUtils.equals treats two nulls as equal, so a missing chapter id on both beans also
        // takes the comparison path.
        if (TextUtils.equals(bean.orderPageVo?.chapterId, pendingBean?.orderPageVo?.chapterId)) {
            if (!isOrderChanged(bean)) return false
            // The insert-page-ad event is sent only for the same chapter when its order info
            // actually changed.
            ReaderInsideEvents.bus.insertPageAdSender().send(null)
        }
        return true
    }

    // ───── 订单信息变化判定 ─────

    private fun isOrderChanged(bean: LoadOneChapterBean): Boolean {
        val current = bean.orderPageVo?.cgeInfo?.gearList
        val pending = pendingBean?.orderPageVo?.cgeInfo?.gearList

        // A difference in gear count (a null list counts as empty) is a gear change; otherwise the
        // gears are compared pairwise.
        val gearChanged = (current?.size ?: 0) != (pending?.size ?: 0) ||
                !current.isNullOrEmpty() &&
                !pending.isNullOrEmpty() &&
                current.zip(pending).any { (c, p) ->
                    c.id != p.id || c.optimalStuck?.mon != p.optimalStuck?.mon
                }

        // Apart from the gears, a change in status, total amount or book amount also counts as a
        // change.
        return gearChanged ||
                bean.status != pendingBean?.status ||
                bean.orderPageVo?.totalAmount != pendingBean?.orderPageVo?.totalAmount ||
                bean.orderPageVo?.bookAmount != pendingBean?.orderPageVo?.bookAmount
    }

    // ───── 阅读页被覆盖感知的页面生命周期监听 ─────

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, p1: Bundle?) {
            Logger.i("ChapterPreview", "onActivityCreated ${ActivityStack.dump()}")
            val size = ActivityStack.count()
            // The reader counts as covered when a PBaseActivity opens directly over it. Catalog
            // screens are excluded, as is any class whose name matches the pay description or the
            // session key.
            if (size >= 2) {
                val top = ActivityStack.activityAt(size - 1)
                val below = ActivityStack.activityAt(size - 2)
                if (below is ReaderActivity && top is PBaseActivity && top !is ReaderCatalogActivity &&
                    !TextUtils.equals(RechargeComponentFactory.service?.getPayDescription(), top.javaClass.name) &&
                    !TextUtils.equals(
                        ChapterSessionInfo.getApi()?.getSessionKey(),
                        top.javaClass.name
                    )) {
                    covered = true
                }
                // The reader also counts as covered when it sits third from the top, unless the
                // activity just above it is the pay-description class.
                if (size >= 3 && ActivityStack.activityAt(size - 3) is ReaderActivity
                    && !TextUtils.equals(
                        RechargeComponentFactory.service?.getPayDescription(),
                        below?.javaClass?.name
                    )
                ) {
                    covered = true
                }
            }
        }

        override fun onActivityStarted(p0: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            Logger.i("ChapterPreview", "onResume activity=$activity")
            if (activity is ReaderActivity && TextUtils.equals(readerPageId, activity.uiId)) {
                Logger.i("ChapterPreview", "onResume covered=$covered")
                if (covered) {
                    reloadChapter()
                }
                // Every resume of the matching reader clears the flag, so one covering leads to at
                // most one reload.
                covered = false
            }
        }

        override fun onActivityPaused(p0: Activity) {}
        override fun onActivityStopped(p0: Activity) {}
        override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            Logger.i("ChapterPreview", "onActivityDestroyed activity=$activity")
            if (activity is ReaderActivity && TextUtils.equals(readerPageId, activity.uiId)) {
                // Destroying the tracked reader ends tracking entirely, because clear also
                // unregisters these callbacks.
                clear()
            }
        }
    }

    private fun reloadChapter() {
        ReaderInsideEvents.bus.getReloadChapterLiveData().send(ReloadChapterEventInfo().apply {
            chapterId = currentFid
        })
    }

    private fun registerCallbacks() {
        // Unregistering first keeps repeated start calls from registering the same callback object
        // twice.
        unregisterCallbacks()
        AppModule.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun unregisterCallbacks() {
        AppModule.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun resetState() {
        pendingBean = null
        currentFid = null
        readerPageId = null
        covered = false
    }
}
