package com.dz.business.base.bcommon

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout

import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.WebUrlUtil
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityIdUtil
import com.dz.foundation.base.utils.Logger as LogUtil
import com.dz.foundation.imageloader.GlideUtils
import com.dz.platform.common.router.onDismiss

object MarketingDialogManager {

    /**
     * Guards registration so the lifecycle callbacks are added once; setting this back to false
     * makes the next preload register them a second time.
     */
    var marketingPreloaded = false

    /**
     * Keyed by identifyId, so a second preload with the same id replaces the earlier entry.
     * Entries leave when getWebViewComp takes them or when their activity is destroyed.
     */
    private val marketingTaskMap = mutableMapOf<String, MarketingDialogCache?>();
// 增加 Activity 生命周期观测

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            val currentActivityId = ActivityIdUtil.getActivityId(activity)
            LogUtil.d("MarketingDialogManager", "onActivityDestroyed  $currentActivityId")
            val iterator = marketingTaskMap.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val dialogCache = entry.value
                if (dialogCache != null && TextUtils.equals(
                        dialogCache.activityPageId,
                        currentActivityId
                    )
                ) {
                    LogUtil.d(
                        "MarketingDialogManager",
                        "onActivityDestroyed remove =${dialogCache.activityPageId}",
                    )
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // looping over the map.
                    iterator.remove() // 仅移除清理的缓存
                }
            }
        }
    }

    /**
     * 预加载 marketingBean 的图片，H5资源
     */
    fun preloadMarketing(activity: Activity, marketingBean: BaseOperationBean) {
        LogUtil.d("MarketingDialogManager", "preloadMarketing ")
        if (!marketingPreloaded) {
            marketingPreloaded = true
            registerLifecycleCallbacks()
        }
        if (marketingBean.isWebDialog) {
            val dialogCache =
                MarketingDialogCache(marketingBean, marketingBean.identifyId)
            // Only BaseActivity pages supply a page id; caches built from other activities keep
            // the default id.
            if (activity is BaseActivity) {
                dialogCache.activityPageId = activity.activityPageId
            }
            // Loading starts now so the page is already warm when the dialog shows it.
            val webViewComp = WebViewComp(activity)
            webViewComp.loadUrl(resolveActionUrl(marketingBean.action ?: ""))
            dialogCache.webViewComp = webViewComp
            marketingTaskMap.put(dialogCache.identifyId, dialogCache)
            LogUtil.d(
                "MarketingDialogManager",
                "preloadMarketing  marketingTaskMap" + marketingTaskMap.size
            )
        } else {
            // Image beans are only warmed in Glide with the application context and are never
            // stored in the map.
            if (!marketingBean.image.isNullOrEmpty()) {
                GlideUtils.preload(
                    AppModule.application, marketingBean.image
                )
            }
        }
    }

    fun registerLifecycleCallbacks() {
        AppModule.application.registerActivityLifecycleCallbacks(
            lifecycleCallbacks
        )
    }

    fun getWebViewComp(context: Context, marketingBean: BaseOperationBean): WebViewComp {
        LogUtil.d("MarketingDialogManager", "getWebViewComp  ${marketingBean.identifyId}")
        // Removed on read, so a preloaded WebViewComp is handed out at most once; a later call for
        // the same id builds and loads a fresh one.
        val webCache = marketingTaskMap.remove(marketingBean.identifyId)
        var webViewComp: WebViewComp? = null;
        if (webCache?.webViewComp != null) {
            webViewComp = webCache.webViewComp
            LogUtil.d("MarketingDialogManager", "getWebViewComp  webCache${marketingBean.identifyId}")
        }
        // The fallback is built with the caller's context, not the activity used for preloading.
        if (webViewComp == null) {
            webViewComp = WebViewComp(context)
            webViewComp.loadUrl(resolveActionUrl(marketingBean.action ?: ""))
        }
        return webViewComp
    }

    fun showMarketingDialog(
        activity: Activity?,
        marketingBean: BaseOperationBean,
        node: SourceNode? = null,
        layout: FrameLayout? = null,
        dialogType: Int? = 0,
        close: (() -> Unit)? = null,
        dismissBlock: (() -> Unit)? = null
    ) {
        if (activity == null) return
        if (!activity.isDestroyed && !activity.isFinishing) {
            doShowMarketingDialog(
                activity,
                marketingBean,
                node,
                layout,
                dialogType,
                close,
                dismissBlock
            )
        }
    }

    fun doShowMarketingDialog(
        activity: Activity,
        marketingBean: BaseOperationBean,
        node: SourceNode?,
        layout: FrameLayout?,
        dialogType: Int?,
        close: (() -> Unit)?,
        dismissBlock: (() -> Unit)?
    ) {
        // Checked again because this is public and can be called without going through
        // showMarketingDialog.
        if (activity.isDestroyed || activity.isFinishing) return
        // 1 表示登录弹窗，其余为运营弹窗
        if (dialogType == 1) {
            val defaultDialog = BCommonMR.get()
                .gotoLoginDialog()
            if (activity is BaseActivity) {
                defaultDialog.activityPageId = activity.activityPageId
            }
            defaultDialog.operationBean = marketingBean
            defaultDialog.rootFrameLayout = layout
            defaultDialog.close = close
            defaultDialog.onDismiss {
                dismissBlock?.invoke()
            }.start()
        } else {
            val defaultDialog = BCommonMR.get()
                .operationDialog()
            if (activity is BaseActivity) {
                defaultDialog.activityPageId = activity.activityPageId
            }
            defaultDialog.operationBean = marketingBean
            defaultDialog.sourceNode = node
            defaultDialog.close = close
            defaultDialog.onDismiss {
                dismissBlock?.invoke()
            }.start()
        }
    }

    fun resolveActionUrl(action: String): String = WebUrlUtil.processUrl(action)


    fun trackMarketingEvent(baseOperationBean: BaseOperationBean, eventType: Int) {
        DzTrackEvents.get()
            .positionActionEvent()
            .setAction(eventType)
            .setActivityId(baseOperationBean.activityId)
            .setOtypeId(baseOperationBean.id)
            .setTitle(baseOperationBean.title)
            .setTacticInfo(baseOperationBean.userTacticInfo)
            .applyScheme(baseOperationBean.action)
            .setPtype(baseOperationBean.popupScene)
            .setOtypeType(baseOperationBean.actTypeInfo)
            .track()
    }
}
