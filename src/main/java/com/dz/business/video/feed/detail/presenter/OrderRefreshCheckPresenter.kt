/*
 * Watches app-wide activity lifecycle events to notice when the play detail activity has been
 * covered by another screen, and reloads its current page item on return if needed. start
 * registers the callbacks and clear removes them; clear also runs by itself when the play activity
 * is destroyed. The covered flag is set in onActivityCreated, then read and reset in
 * onActivityResumed. lastCallTime, set by recordCallTime, suppresses one refresh within a second
 * of that call.
 */
package com.dz.business.video.feed.detail.presenter

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import com.dz.business.base.ui.BaseActivity
import com.dz.business.video.feed.databinding.VideoFeedPlayDetailActivityBinding
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.business.video.feed.detail.vm.PlayDetailActivityVM
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.Logger
import recharge.RechargeComponentFactory
import session.ChapterSessionInfo

class OrderRefreshCheckPresenter(
    private val playActivity: PlayDetailActivity,
    private val mViewModel: PlayDetailActivityVM,
    private val mViewBinding: VideoFeedPlayDetailActivityBinding
) {

    private var lastCallTime = 0L
    private var covered = false

    fun start() {
        registerCallbacks()
    }

    fun clear() {
        Logger.log(TAG, "clear ")
        unregisterCallbacks()
    }

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Logger.log(TAG, "onActivityCreated ${ActivityStack.getStackSize()}")
            // Only the two topmost stack entries are checked. covered is set when the play
            // activity sits just below the top entry, and that top entry is a BaseActivity whose
            // class name matches neither the recharge service's pay description nor the chapter
            // session key.
            ActivityStack.count().let { curr ->
                if (curr >= 2) {
                    val top = ActivityStack.activityAt(curr - 1)
                    val preTop = ActivityStack.activityAt(curr - 2)
                    val payPath =
                        RechargeComponentFactory.service?.getPayDescription()
                    if (preTop == playActivity
                        && !TextUtils.equals(payPath, top?.javaClass?.name)
                        && top is BaseActivity<*, *>
                    ) {
                        if (!TextUtils.equals(ChapterSessionInfo.getInstance()?.getSessionKey(), top.javaClass.name)) {
                            covered = true
                        }
                    }
                }
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            Logger.log(TAG, "onActivityDestroyed activity=$activity")
            if (activity == playActivity) {
                clear()
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // no op
        }

        override fun onActivityResumed(activity: Activity) {
            if (activity == playActivity) {
                Logger.log(TAG, "onResume covered=$covered")
                if (covered) {
                    refreshIfNeeded()
                }
                // Reset on every resume of the play activity, so one covering screen leads to at
                // most one refresh check.
                covered = false
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // no op
        }

        override fun onActivityStarted(activity: Activity) {
            // no op
        }

        override fun onActivityStopped(activity: Activity) {
            // no op
        }
    }

    fun recordCallTime() {
        val now = SystemClock.elapsedRealtime()
        lastCallTime = now
    }

    private fun isThrottled(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // A check within 1000 ms of recordCallTime is skipped once, and lastCallTime is zeroed so
        // the next check passes. Example: recorded at 5000, checked at 5600, skipped; checked
        // again at 5800, 5800 - 0 is not under 1000, so it proceeds.
        if (now - lastCallTime < 1000) {
            lastCallTime = 0
            return true
        }
        return false
    }

    fun refreshIfNeeded() {
        if (isThrottled()) {
            return
        }
        val currentItem = mViewModel.getCurrentPageItem() ?: return
        // Only items whose data code is 4 or 5 are reloaded; null data skips the reload.
        val refresh = currentItem.data?.code == 4 || currentItem.data?.code == 5
        if (!refresh) {
            return
        }
        mViewModel.loadPageItem(currentItem)
    }

    private fun registerCallbacks() {
        // Unregistering first keeps a repeated start from adding the same callbacks twice.
        unregisterCallbacks()
        AppModule.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun unregisterCallbacks() {
        AppModule.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    companion object {
        private const val TAG = "OrderRefreshCheckPresenter"
    }
}
