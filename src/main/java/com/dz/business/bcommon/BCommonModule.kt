/*
 * Wires the common business module into the app as its lifecycle callbacks run. onCreate registers
 * the bridge service and binds each operation, login, recharge, coupon, push guide and share route
 * to its dialog class, so BCommonMR intents can open them. onAgreeProtocol does its network and
 * push work only after consent, and onAppExit hands the exit over to the local push config.
 */
package com.dz.business.bcommon

import app.push.VivoPushService
import app.push.oppo.OppoPushProvider
import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.bcommon.ui.OperationBookDialog
import com.dz.business.bcommon.ui.GotoLoginDialog
import com.dz.business.bcommon.ui.OperationDialog
import com.dz.business.bcommon.ui.OperationRechargeSingleGearDialog
import com.dz.business.bcommon.ui.OperationRechargeVipDialog
import com.dz.business.bcommon.ui.OperationHighlightsPreviewDialog
import com.dz.business.bcommon.ui.OperationReadExitBookRecDialog
import com.dz.business.bcommon.ui.OperationGearPriceDialog
import com.dz.business.bcommon.ui.OperationCouponDialog
import com.dz.business.bcommon.ui.OperationFreeTimeByAdDialog
import com.dz.business.bcommon.ui.notification.PushPermissionGuideDialog
import com.dz.business.bcommon.utils.ConfigInfoUtil
import com.dz.business.bcommon.utils.LocalPushConfigUtil
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.router.Router
import push.PushCallback
import servicemanager.ServiceManager

/**
 * 业务组件：运营弹窗等公共业务
 */
class BCommonModule : LibModule() {
    override fun onCreate() {
        // Lets other modules look up BCommonBridge by interface and get BCommonBridgeImpl, without
        // depending on this module directly.
        ServiceManager.register(BCommonBridge::class.java, BCommonBridgeImpl::class.java)
        // All twelve routes come from the one BCommonMR instance; BCommonBridgeImpl itself starts
        // pushPermissionGuide and shareDialog, so it relies on the bindings below.
        with(BCommonMR.get()) {
            Router.register(operationDialog(), OperationDialog::class.java)
            Router.register(gotoLoginDialog(), GotoLoginDialog::class.java)
            Router.register(operationRechargeVipDialog(), OperationRechargeVipDialog::class.java)
            Router.register(operationRechargeSingleGearDialog(), OperationRechargeSingleGearDialog::class.java)
            Router.register(operationGearPriceDialog(), OperationGearPriceDialog::class.java)
            Router.register(pushPermissionGuide(), PushPermissionGuideDialog::class.java)
            Router.register(operationBookDialog(), OperationBookDialog::class.java)
            Router.register(operationHighLightsPreviewDialog(), OperationHighlightsPreviewDialog::class.java)
            Router.register(operationReadExitBookRecDialog(), OperationReadExitBookRecDialog::class.java)
            Router.register(operationCouponDialog(), OperationCouponDialog::class.java)
            Router.register(operationAdFreeTimeDialog(), OperationFreeTimeByAdDialog::class.java)
            Router.register(shareDialog(), com.dz.business.bcommon.ui.ShareDialogComp::class.java)
        }
    }

    /**
     * Once the privacy policy is agreed, the config (1020: local pushes, login guide) is fetched
     * and each vendor push channel the device supports registers.
     */
    override fun onAgreeProtocol(agree: Boolean) {
        // A refusal does nothing, so neither the config request nor push registration runs without
        // consent.
        if (!agree) return
        ConfigInfoUtil.getConfig1020Info()
        // Each vendor channel is built, then kept only if it supports this device; unsupported
        // ones are dropped before init.
        listOf(VivoPushService(), OppoPushProvider()).filter { it.isSupported(application) }.forEach {
            // Registration results are only logged under the push tag; the callback is set before
            // init so it is in place when registration runs.
            it.setRegisterCallback(object : PushCallback {
                override fun onSuccess(tag: String, regId: String) = Logger.d("push", "$tag registered: $regId")

                override fun onError(tag: String, message: String) = Logger.d("push", "$tag: $message")
            })
            it.init(application)
        }
    }

    /**
     * Exit handling is left to LocalPushConfigUtil.
     */
    override fun onAppExit() {
        LocalPushConfigUtil.onAppExit()
    }
}
