package com.dz.business.bcommon

import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.bcommon.ui.OperationDialog
import com.dz.business.bcommon.ui.OperationGearPriceDialog
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router

/**
 * 业务组件：运营弹窗等公共业务
 */
class BCommonModule : LibModule() {
    override fun onCreate() {
        with(BCommonMR.get()) {
            Router.register(operationDialog(), OperationDialog::class.java)
            Router.register(operationGearPriceDialog(), OperationGearPriceDialog::class.java)
        }
    }
}
