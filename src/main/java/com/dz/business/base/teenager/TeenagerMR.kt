/*
 * Route table for teenager mode: each @Route method maps a route string to the intent its page
 * takes, and get() returns one Router-made instance, built lazily on its first call.
 */
package com.dz.business.base.teenager

import com.dz.business.base.teenager.intent.TeenagerIntent
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import com.dz.platform.common.router.DialogRouteIntent
import route.Route

interface TeenagerMR : IModuleRouter {
    companion object {
        private val instance: TeenagerMR by lazy {
            Router.getInstance().of(TeenagerMR::class.java) as TeenagerMR
        }

        fun get(): TeenagerMR = instance

        /** 青少年模式主页 */
        const val TEENAGER_MODE = "teenager_mode"

        /** 青少年模式提示弹窗 */
        const val TEENAGER_MODE_DIALOG = "teenager_mode_dialog"

        /** 设置、确认、校验密码 */
        const val TEENAGER_SET_PASSWORD = "teenager_set_password"
    }

    @Route(TEENAGER_MODE)
    fun teenagerMode(): TeenagerIntent

    /**
     * The prompt dialog takes the plain dialog intent, which adds no fields of its own.
     */
    @Route(TEENAGER_MODE_DIALOG)
    fun teenagerModeDialog(): DialogRouteIntent

    @Route(TEENAGER_SET_PASSWORD)
    fun teenagerSetPassword(): TeenagerPasswordIntent
}
