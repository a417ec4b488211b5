/*
 * Default behavior shared by UI implementations, which supply mLazyFiledMap and uiId.
 * bindLifecycle resolves a LifecycleOwner (the UI itself, or for a UIComponent its host activity
 * or container fragment) and passes it to the two subscribe hooks. Click actions are routed
 * through one ClickEventHandler, cached per UI in mLazyFiledMap, and wrapped with instrumentation
 * enter/exit calls. activityPageId gives the uiId of the hosting activity, or an empty string when
 * there is none.
 */
package com.dz.platform.common.base.ui

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import click.ClickEventHandler
import click.ClickListener
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.UiIdProvider
import com.dz.platform.common.base.ui.component.UIComponent
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import tracker.PageTracker
import util.ActivityUtils

/**
 * UI 接口，用于封装UI的公共行为。
 *
 * 责任：提供UI的公共行为，例如生命周期处理、延迟点击事件处理等。
 *
 * 对客户端：各种UI的公共行为。
 */
interface UI: UiIdProvider {
    /**
     * The LifecycleOwner check comes first, so a UIComponent that is itself a LifecycleOwner
     * returns itself.
     */
    fun getUILifecycleOwner(): LifecycleOwner? {
        return when (this) {
            is LifecycleOwner -> this
            is UIComponent<*, *> -> getComponentLifecycleOwner(this)
            else -> null
        }
    }

    // 默认空实现，由实现类按需订阅
    fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {}

    // 默认空实现，由实现类按需订阅
    fun subscribeObserver(lifecycleOwner: LifecycleOwner) {}

    /**
     * String-keyed store for lazily created members; a key must always hold a single type because
     * reads are unchecked casts.
     */
    val mLazyFiledMap: MutableMap<String, Any>

    /** Short name of the UI for logs. */
    val uiTag: String
        get() = javaClass.simpleName

    /**
     * 设置延迟的点击事件, 用于界面上需要在一定时间内防止重复点击的情况
     * @param clickDelayTime 延迟的时间
     * @param clickAction 点击事件回调
     */
    fun <T : View> T.setDelayedClick(
        clickDelayTime: Long,
        clickAction: (View) -> Unit
    ) {
        // The delay is handled by ClickEventHandler.dispatch; the action runs between the
        // instrumentation enter and exit calls.
        getClickEventHandler().dispatch(clickDelayTime, this, object : ClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                NBSActionInstrumentation.onClickEventEnter(v)
                clickAction.invoke(v)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                NBSActionInstrumentation.onClickEventExit()
            }
        })
    }

    /**
     * Precondition: this must be a View, or the cast throws ClassCastException. The host activity
     * is used unless it is a PBaseActivity with containsFragment and the component has a
     * containerFragment, in which case the fragment is used; the result is null if the activity is
     * not a LifecycleOwner.
     */
    fun getComponentLifecycleOwner(uiComponent: UIComponent<*, *>): LifecycleOwner? {
        Logger.log("isInFragment UI", " getComponentLifecycleOwner: uiComponent = $uiComponent start")
        var lifecycleOwner: LifecycleOwner? = null
        val containerActivity = ActivityUtils.activityOf(this as View)
        if (containerActivity is LifecycleOwner) {
            lifecycleOwner = containerActivity
        }
        if (containerActivity is PBaseActivity && containerActivity.containsFragment) {
            Logger.log("isInFragment", " getComponentLifecycleOwner: containerActivity = $containerActivity  containFragment=${containerActivity.containsFragment}")
            // 类型判断，看所在宿主容器是Fragment, 设置对应的lifecycle
            val fragment = uiComponent.containerFragment
            if (fragment != null) {
                lifecycleOwner = fragment
            }
        }
        Logger.log("isInFragment UI", " getComponentLifecycleOwner: uiComponent = $uiComponent end lifecycleOwner=$lifecycleOwner ")
        return lifecycleOwner
    }

    private fun View.findFragmentActivity(): FragmentActivity? = ActivityUtils.activityOf(this) as? FragmentActivity

    /**
     * Fragments and views resolve the id through their activity; with no activity the result is an
     * empty string.
     */
    val activityPageId: String get() {
        return when (this) {
            is Activity -> uiId
            is Fragment -> activity?.let { UiIdProvider.ActivityIdResolver.uiIdOf(it) } ?: ""
            is View -> ActivityUtils.activityOf(this)?.let { UiIdProvider.ActivityIdResolver.uiIdOf(it) } ?: ""
            else -> ""
        }
    }

    /**
     * Created on the first call and reused afterwards, so every click registration on this UI
     * shares one handler.
     */
    fun getClickEventHandler(): ClickEventHandler {
        return getLazyFiledOrPut("mClickEventHandler") {
            ClickEventHandler.create()
        }
    }

    /**
     * 设置点击事件
     * @param clickAction 点击事件回调
     */
    fun <T : View> T.registerClickAction(
        clickAction: (View) -> Unit
    ) {
        setViewClick(this, clickAction)
    }

    fun registerClickAction(view: View, clickDelayTime: Long = -1L, clickAction: (View) -> Unit) {
        // Only positive delays use the delayed path: 500 goes to setDelayedClick(500, ...), while
        // the default -1 or 0 gives a plain click.
        if (clickDelayTime > 0) view.setDelayedClick(clickDelayTime, clickAction) else setViewClick(view, clickAction)
    }

    private fun setViewClick(view: View, clickAction: (View) -> Unit) {
        // -1 is passed as the no-delay value.
        getClickEventHandler().dispatch(-1L, view, object : ClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                NBSActionInstrumentation.onClickEventEnter(v)
                clickAction.invoke(v)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                NBSActionInstrumentation.onClickEventExit()
            }
        })
    }

    private fun <T : Any> getLazyFiledOrPut(key: String, defaultValue: () -> T): T
    {
        val lazyFiledMap = mLazyFiledMap
        var value = lazyFiledMap[key]
        // A miss calls the factory once and stores the result, so later calls return the same
        // instance.
        if (value == null)
        {
            value = defaultValue()
            lazyFiledMap[key] = value
        }
        return value as T
    }

    fun bindLifecycle()
    {
        val uiLifecycleOwner = getUILifecycleOwner()
        // If there is no lifecycle owner, nothing is subscribed; the observer is subscribed before
        // events, and events are tagged with uiId.
        if (uiLifecycleOwner != null)
        {
            subscribeObserver(uiLifecycleOwner)
            subscribeEvent(uiLifecycleOwner, uiId)
        }
    }

    fun logUiId()
    {
        // Passes this UI's uiId to PageTracker.log.
        logUiIdValue(uiId)
    }

    private fun logUiIdValue(id: String)
    {
        PageTracker.log(id)
    }
}
