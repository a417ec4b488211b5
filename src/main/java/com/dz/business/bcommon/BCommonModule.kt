package com.dz.business.bcommon

import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.bcommon.ui.GotoLoginDialog
import com.dz.business.bcommon.ui.OperationBookDialog
import com.dz.business.bcommon.ui.OperationCouponDialog
import com.dz.business.bcommon.ui.OperationDialog
import com.dz.business.bcommon.ui.OperationFreeTimeByAdDialog
import com.dz.business.bcommon.ui.OperationGearPriceDialog
import com.dz.business.bcommon.ui.OperationHighlightsPreviewDialog
import com.dz.business.bcommon.ui.OperationReadExitBookRecDialog
import com.dz.business.bcommon.ui.OperationRechargeSingleGearDialog
import com.dz.business.bcommon.ui.OperationRechargeVipDialog
import com.dz.business.bcommon.ui.notification.PushPermissionGuideDialog
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router

/**
 * 业务组件：运营弹窗等公共业务
 */
class BCommonModule : LibModule() {
    override fun onCreate() {
        with(BCommonMR.get()) {
            Router.register(operationDialog(), OperationDialog::class.java)
            Router.register(gotoLoginDialog(), GotoLoginDialog::class.java)
            Router.register(operationCouponDialog(), OperationCouponDialog::class.java)
            Router.register(operationAdFreeTimeDialog(), OperationFreeTimeByAdDialog::class.java)
            Router.register(operationGearPriceDialog(), OperationGearPriceDialog::class.java)
            Router.register(operationBookDialog(), OperationBookDialog::class.java)
            Router.register(operationRechargeVipDialog(), OperationRechargeVipDialog::class.java)
            Router.register(operationRechargeSingleGearDialog(), OperationRechargeSingleGearDialog::class.java)
            Router.register(pushPermissionGuide(), PushPermissionGuideDialog::class.java)
            Router.register(operationHighLightsPreviewDialog(), OperationHighlightsPreviewDialog::class.java)
            Router.register(operationReadExitBookRecDialog(), OperationReadExitBookRecDialog::class.java)
        }
    }
}
