/*
 * Implements OperationController for a free-reading time. Visibility is persisted in BCommonKV,
 * and reportOperation preloads the operation's ad when its page is still open. recordTime keeps
 * the latest time for one id in companion state shared by every instance. When that time drops to
 * null while the reader or main screen is on top, the code fetches operation config and dispatches
 * its homePageOverlay.
 */
package com.dz.business.bcommon.utils

import ad.AdModule
import android.app.Activity
import android.text.TextUtils
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.base.bcommon.OperationFlows
import com.dz.business.base.bcommon.Marker
import com.dz.business.base.bcommon.OperationController
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.ActivityStack
import com.dz.platform.common.router.SchemeRouter
import home.MainActivityInfo
import app.ui.home.OperationHandler
import request.Opera1030Param
import storage.BCommonKV

class FreeReadTimeRewardManagerImpl : OperationController {
    private var marker: Marker? = null

    override fun setVisible(b: Boolean) {
        BCommonKV.freeReadTimeVisible = b
    }

    override fun isVisible(): Boolean {
        return BCommonKV.freeReadTimeVisible
    }

    override fun init() {

    }

    override fun getPlayTime(): Long? {
        return freeReadTime
    }

    override fun reportOperation(
        activityPageId: String,
        operationBean: OperationBean,
        marker: Marker?
    ) {
        this.marker = marker
        // Returns when the bean has no advert id; the ad is preloaded only if ActivityStack still
        // finds an Activity for activityPageId.
        val param = buildAdLoadParam(operationBean) ?: return
        if (findActivityByPageId(activityPageId) != null) {
            AdModule.get()?.preloadAd(param)
        }
    }

    private fun buildAdLoadParam(bean: OperationBean): AdLoadParam? {
        val advertId = bean.advertInfoVo?.advertId
        if (advertId.isNullOrEmpty()) return null
        // This writes the bean's own id into its tactic info, when present, before that object is
        // attached to the param.
        bean.userTacticInfo?.optId = bean.id
        val param = AdLoadParam(advertId)
        param.adPosition = bean.advertInfoVo?.locationId?.toString()
        param.userTacticsVo = bean.userTacticInfo
        param.loadTimeOut = 10000
        return param
    }

    private fun findActivityByPageId(pageId: String?): Activity? {
        return ActivityStack.findActivity(pageId)
    }

    companion object {
        /**
         * Shared by all instances; getPlayTime returns this time whichever id it belongs to.
         */
        private var freeReadTime: Long? = null
        private var bookId: String? = null
    }

    override fun recordTime(pageId: String?, timeOrNull: Long?) {
        pageId ?: return
        if (pageId.isEmpty()) return
        // The previous time only counts for the same id
        val originalTime = if (TextUtils.equals(bookId, pageId)) freeReadTime else null
        // For the same id a smaller time is dropped, so a stored 300 ignores 200 but takes 500;
        // null always passes.
        if (originalTime != null && timeOrNull != null && timeOrNull < originalTime) return
        bookId = pageId
        freeReadTime = timeOrNull
        // Only a change from a known time to null on the same id ends the free time, and a new id
        // arriving with null does not.
        if (originalTime != null && timeOrNull == null) {
            onFreeReadTimeEnd()
        }
        // Posts only on change, so 300 followed by 300 posts nothing.
        if (originalTime != timeOrNull) {
            OperationFlows().timeFlow.post(timeOrNull)
        }
    }

    private fun onFreeReadTimeEnd() {
        // Checked again in the callback because the top activity may change while the request is
        // in flight.
        if (!isInReaderPage()) return
        BCommonBridge.getInstance()?.fetchOperation(Opera1030Param().build()) { response ->
            if (!isInReaderPage()) return@fetchOperation
            response?.homePageOverlay?.let(::dispatchExpiredOperation)
        }
    }

    private fun isInReaderPage(): Boolean {
        val activity = ActivityStack.getTopActivity() ?: return false
        val cls = activity.javaClass.name
        if (cls != OperationHandler.get()?.getTag()) {
            if (cls != MainActivityInfo.get()?.mainActivityName()) return false
        }
        return true
    }


    private fun dispatchExpiredOperation(bean: OperationBean) {
        val currentActivity = ActivityStack.getTopActivity()
        if (currentActivity == null) {
            return
        }
        val cls = currentActivity.javaClass.name
        // The handler's own activity handles the bean directly; any other top activity goes
        // through OperationManager with an expiry source.
        if (cls == OperationHandler.get()?.getTag()) {
            OperationHandler.get()?.handleOperation(bean)
        } else {
            val source = SourceNode().apply {
                origin = "ydq"
                channelId = "reader_expo_expire"
                channelName = "阅读器浮层_已用完"
                columnId = MainActivityInfo.get()?.columnId() ?: ""
                columnName = MainActivityInfo.get()?.columnName() ?: ""
                contentType = SchemeRouter.getActionFromDeepLink(bean.action)
            }
            OperationManager.action(
                ActivityStack.getTopActivity(),
                bean,
                source,
            )
        }
    }

}
