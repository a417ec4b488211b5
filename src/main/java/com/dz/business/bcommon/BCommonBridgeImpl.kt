package com.dz.business.bcommon

import android.app.AlarmManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.OperationController
import com.dz.business.base.bcommon.ShareListener
import com.dz.business.base.bcommon.data.Opera1030Bean
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.data.bean.LocalPushInfoData
import com.dz.business.bcommon.databinding.BcommonAdTimePendantBinding
import com.dz.business.bcommon.ui.OpenPushPermissionComp
import com.dz.business.bcommon.utils.ConfigInfoUtil
import com.dz.business.bcommon.utils.FreeReadTimeRewardManagerImpl
import com.dz.business.bcommon.utils.LocalPushReceiver
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ConnectivityUtil
import com.dz.platform.common.router.onDismiss
import request.RequestToken

/**
 * The common business module's service: operations (1030), the push permission check, local
 * pushes, the free reading time state and the operation views other pages embed.
 */
class BCommonBridgeImpl : BCommonBridge {
    private val freeReadTime: OperationController = FreeReadTimeRewardManagerImpl()

    /**
     * With notifications on, [success] gets true at once; otherwise the push guide asks, and
     * [success] gets whether they are on once it closes.
     */
    override fun checkPushPermission(
        action: String,
        extra: String,
        from: Int,
        showBlock: String?,
        success: (Boolean) -> Unit
    ) {
        val context = AppModule.application
        if (ConnectivityUtil.isNotificationEnabled(context)) {
            success(true)
            return
        }
        BCommonMR.get().pushPermissionGuide().apply {
            operationBean = OperationBean().apply { id = action; activityId = extra; popupScene = showBlock }
        }.onDismiss { success(ConnectivityUtil.isNotificationEnabled(context)) }.start()
    }

    /**
     * Asks the server for the operations [token] names; [success] gets them when they come (the
     * top notification among them shows as a floating coupon notice).
     */
    override fun fetchOperation(token: RequestToken, success: (Opera1030Bean?) -> Unit) {
        ConfigInfoUtil.getConfig1030Info(token) { success(it) }
    }

    override fun share(shareInfoBean: ShareInfoBean, shareListener: ShareListener?) {
        BCommonMR.get().shareDialog().apply {
            this.shareInfoBean = shareInfoBean
            this.shareListener = shareListener
        }.start()
    }

    /**
     * Leaves the local push [localPush] describes to the system's alarms, which post it its delay
     * (seconds) from now, even after the app has exited.
     */
    override fun handleLocalPush(localPush: LocalPushInfoData) {
        val context = AppModule.application
        val alarms = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarms.set(
            AlarmManager.RTC,
            System.currentTimeMillis() + (localPush.delay ?: 0) * 1000,
            LocalPushReceiver.pendingIntent(context, localPush.toPushBean())
        )
    }

    /** The login guide operation of the latest config (1020). */
    override fun getOperationBean(): OperationBean? = ConfigInfoUtil.loginGuideVo

    override fun getDialogState(): OperationController = freeReadTime

    /** The free reading time pendant of the store and personal tabs. */
    override fun createView(context: Context, tag: Any?): View =
        BcommonAdTimePendantBinding.inflate(LayoutInflater.from(context)).root

    /** The "turn on notifications" bar for [operationBean]. */
    override fun createOperationView(context: Context, operationBean: OperationBean): View =
        OpenPushPermissionComp(context).apply { bindData(operationBean) }

    override fun release() {
        freeReadTime.release()
    }
}
