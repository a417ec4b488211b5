package com.dz.business.base.bcommon

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.router.onDismiss

/**
 * Shows the server's operations (1030) as dialogs and reports what the user does with them.
 * The dialog is chosen by the operation: a coupon, a discounted gear, a book card, else the image/web popup
 * that [MarketingDialogManager] shows.
 */
object OperationManager {
    const val ACTION_SHOW = 1
    const val ACTION_CLICK = 2
    const val ACTION_CLOSE = 3

    /**
     * Called when an operation is queued: warms its web page or image on [activity], so that it is
     * ready by the time its turn comes.
     */
    fun checkOperateTimes(activity: Activity, bean: OperationBean) {
        MarketingDialogManager.preloadMarketing(activity, bean)
    }

    /**
     * Shows [bean] on [activity]. [onShow] runs once the dialog is started; [dismissCallback] runs
     * when it is dismissed, or at once when there is nothing to show it on, so a queue waiting on
     * it goes on.
     */
    fun action(
        activity: Activity?,
        bean: OperationBean,
        sourceNode: SourceNode? = null,
        onShow: (() -> Unit)? = null,
        dismissCallback: (() -> Unit)? = null
    ) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            dismissCallback?.invoke()
            return
        }
        val route = when {
            bean.isCouponDialog -> BCommonMR.get().operationCouponDialog()
            bean.isGearPriceDialog -> BCommonMR.get().operationGearPriceDialog()
            // A book card (actTypeVo12: its tags, reason and countdown).
            bean.actTypeVo12 != null -> BCommonMR.get().operationBookDialog()
            // An ad to watch for free reading time.
            bean.isAdUnlock -> BCommonMR.get().operationAdFreeTimeDialog()
            // A recharge page: with VIP rights the VIP popup, else the single-gear popup.
            bean.operaPageVo?.rightList?.isNotEmpty() == true -> BCommonMR.get().operationRechargeVipDialog()
            bean.operaPageVo != null -> BCommonMR.get().operationRechargeSingleGearDialog()
            else -> null
        }
        if (route == null) {
            MarketingDialogManager.showMarketingDialog(activity, bean, sourceNode, dismissBlock = dismissCallback)
        } else {
            if (activity is BaseActivity<*, *>) route.activityPageId = activity.activityPageId
            route.operationBean = bean
            route.sourceNode = sourceNode
            route.onDismiss { dismissCallback?.invoke() }.start()
        }
        onShow?.invoke()
    }

    /**
     * Shows [bean] in [container] of [activity]; [showType] 1 is the go-to-login guide, any other
     * the operation dialog. [dismissCallback] runs when it is dismissed.
     */
    fun show(
        activity: Activity?,
        bean: OperationBean,
        container: FrameLayout? = null,
        showType: Int = 0,
        dismissCallback: (() -> Unit)? = null
    ) = MarketingDialogManager.showMarketingDialog(
        activity, bean, layout = container, dialogType = showType, dismissBlock = dismissCallback
    )

    /** The web page of a web operation, the preloaded one when there is one. */
    fun createWebViewComp(context: Context, bean: OperationBean): WebViewComp =
        MarketingDialogManager.getWebViewComp(context, bean)

    /**
     * Reports [eventType] ([ACTION_SHOW], [ACTION_CLICK] or [ACTION_CLOSE]) on [bean]; [element]
     * names the button or part acted on.
     */
    fun trackOperation(bean: OperationBean, eventType: Int, element: String? = null) {
        DzTrackEvents.get()
            .positionActionEvent()
            .setAction(eventType)
            .setActivityId(bean.activityId)
            .setOtypeId(bean.id)
            .setTitle(bean.title)
            .setTacticInfo(bean.userTacticInfo)
            .applyScheme(bean.action)
            .setPtype(bean.popupScene)
            .setOtypeType(bean.actTypeInfo)
            .setEleContent(element)
            .track()
    }

    fun trackShow(bean: OperationBean) = trackOperation(bean, ACTION_SHOW)

    fun trackClick(bean: OperationBean, element: String? = null) = trackOperation(bean, ACTION_CLICK, element)

    fun trackClose(bean: OperationBean, element: String? = null) = trackOperation(bean, ACTION_CLOSE, element)
}
