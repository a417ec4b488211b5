package com.dz.business.bcommon

import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.bcommon.ui.OperationDialog
import com.dz.business.bcommon.ui.OperationGearPriceDialog
import com.dz.business.bcommon.ui.notification.PushPermissionGuideDialog
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router
import servicemanager.ServiceManager

/**
 * 业务组件：运营弹窗等公共业务
 */
class BCommonModule : LibModule() {
    override fun onCreate() {
        ServiceManager.register(BCommonBridge::class.java, BCommonBridgeImpl::class.java)
        with(BCommonMR.get()) {
            Router.register(operationDialog(), OperationDialog::class.java)
            Router.register(operationGearPriceDialog(), OperationGearPriceDialog::class.java)
            Router.register(pushPermissionGuide(), PushPermissionGuideDialog::class.java)
        }
    }
}
