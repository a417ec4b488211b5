/*
 * Keeps the activities that are created and not yet destroyed, in creation order, updated by its
 * own lifecycle callbacks. Lookups, the finishing helpers and dump all read this list, and every
 * top-activity accessor returns peek.
 */
package com.dz.foundation.base.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 应用内存活的 Activity，按创建顺序排列，栈顶是最后创建的。
 * 由 AppModule.init 注册到 Application，先于其它生命周期回调更新。
 */
object ActivityStack : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()

    @JvmStatic
    val instance: ActivityStack
        get() = this

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(ActivityLifecycleMonitor)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Removing first keeps each activity in the list at most once, and moves it to the top if
        // it is created again.
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    @JvmStatic fun count(): Int = activities.size
    @JvmStatic fun getStackSize(): Int = activities.size
    @JvmStatic fun activityAt(index: Int): Activity? = activities.getOrNull(index)

    @JvmStatic fun peek(): Activity? = activities.lastOrNull()
    @JvmStatic fun getTopActivity(): Activity? = peek()
    @JvmStatic fun topActivity(): Activity? = peek()
    @JvmStatic fun getTop(): Activity? = peek()
    @JvmStatic fun currentActivity(): Activity? = peek()

    /** 按页面标识（uiId）或类名查找，取最靠近栈顶的一个 */
    @JvmStatic
    fun findActivity(key: String?): Activity? {
        if (key.isNullOrEmpty()) return null
        return activities.lastOrNull {
            // Matches either the uiId or the fully qualified class name; searching from the end
            // returns the most recent match.
            UiIdProvider.ActivityIdResolver.uiIdOf(it) == key || it.javaClass.name == key
        }
    }

    @JvmStatic
    fun finishByPageId(pageId: String?) {
        findActivity(pageId)?.finish()
    }

    /** 结束除 activity 之外的所有页面 */
    @JvmStatic
    fun resetTo(activity: Activity) {
        // Iterates a filtered copy, so entries removed by onActivityDestroyed cannot disturb the
        // loop.
        activities.filter { it !== activity }.forEach { it.finish() }
    }

    @JvmStatic
    fun finishAll() {
        // Finishes activities from top to bottom, over a copy of the list.
        activities.toList().asReversed().forEach { it.finish() }
    }

    @JvmStatic
    fun dump(): String = activities.joinToString(prefix = "[", postfix = "]") { it.javaClass.simpleName }
}
