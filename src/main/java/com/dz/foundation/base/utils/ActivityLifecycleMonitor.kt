/*
 * Counts started activities to detect the app moving to the foreground or background, and tracks
 * the last resumed activity. Listeners keyed by tag are told of each change in insertion order.
 * They are called through a copied list, so they may add or remove listeners while being called.
 */
package com.dz.foundation.base.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 应用前后台与当前活动页面的变化，按 tag 注册监听。由 ActivityStack.init 注册到 Application。
 */
object ActivityLifecycleMonitor : Application.ActivityLifecycleCallbacks {

    interface LifecycleListener {
        fun onForeground(activity: Activity)
        fun onBackground(activity: Activity)
        fun onActiveActivityChanged(activeActivity: Activity)
    }

    private val listeners = LinkedHashMap<String, LifecycleListener>()
    private var started = 0
    private var activeActivity: Activity? = null

    @JvmStatic
    fun addListener(tag: String, listener: LifecycleListener) {
        listeners[tag] = listener
    }

    @JvmStatic
    fun removeListener(tag: String) {
        listeners.remove(tag)
    }

    /** 没有处于 started 状态的页面 */
    @JvmStatic
    fun isBackground(): Boolean = started == 0

    override fun onActivityStarted(activity: Activity) {
        // Fires only on the change from 0 to 1: with one activity started, starting a second only
        // raises the count to 2.
        if (started++ == 0) listeners.values.toList().forEach { it.onForeground(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        // Resuming the activity that is already active does not notify again.
        if (activeActivity === activity) return
        activeActivity = activity
        listeners.values.toList().forEach { it.onActiveActivityChanged(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        // The started > 0 guard keeps the count from going negative if a stop arrives without a
        // matching start.
        if (started > 0 && --started == 0) listeners.values.toList().forEach { it.onBackground(activity) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activeActivity === activity) activeActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
