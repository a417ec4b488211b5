/*
 * Declares the base module's routes; the Router builds their implementation lazily on the first
 * get call.
 */
package com.dz.business.base

import com.dz.business.base.intent.AlertDialogIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import route.Route

interface BBaseMR : IModuleRouter {
    companion object {
        private val instance: BBaseMR by lazy {
            Router.getInstance().of(BBaseMR::class.java) as BBaseMR
        }

        fun get(): BBaseMR = instance

        /** 通用确认弹窗 */
        const val COMMON_ALERT_DIALOG = "common_alert_dialog"
    }

    /**
     * The route key ties this method to the dialog that BBaseModule registers.
     */
    @Route(COMMON_ALERT_DIALOG)
    fun commonAlertDialog(): AlertDialogIntent
}
