/*
 * Declares the main module's routes. Each @Route method is tied to one path constant in the
 * companion and returns the intent type that holds that route's parameters. get() hands out one
 * shared instance. The privacy policy route reuses PrivacyPolicyIntent from the splash package.
 */
package com.dz.business.base.main

import com.dz.business.base.main.intent.MainIntent
import com.dz.business.base.main.intent.OcpcBookDialogIntent
import com.dz.business.base.splash.intent.PrivacyPolicyIntent
import com.dz.business.base.main.intent.ShortcutIntent
import com.dz.business.base.main.intent.UpdateAppIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import route.Route

interface MainMR : IModuleRouter {
    companion object {
        /**
         * lazy runs the Router lookup on the first get() only and then reuses the result; if the
         * lookup yields anything but a MainMR, the cast throws at that call.
         */
        private val instance: MainMR by lazy {
            Router.getInstance().of(MainMR::class.java) as MainMR
        }

        fun get(): MainMR = instance

        /** 主页 */
        const val MAIN = "main"

        /** 隐私政策更新弹窗 */
        const val PRIVACY_POLICY_UPDATE = "privacy_policy_update"

        /** 版本更新弹窗 */
        const val UPDATE_APP_DIALOG = "update_app_dialog"

        /** 投放书籍弹窗 */
        const val OCPC_BOOK_DIALOG = "ocpc_book_dialog"

        /** 桌面快捷方式 */
        const val SHORTCUT_DATA = "shortcut_data"
    }

    @Route(MAIN)
    fun main(): MainIntent

    @Route(PRIVACY_POLICY_UPDATE)
    fun privacyPolicyUpdate(): PrivacyPolicyIntent

    @Route(UPDATE_APP_DIALOG)
    fun updateAppDialog(): UpdateAppIntent

    @Route(OCPC_BOOK_DIALOG)
    fun ocpcBookDialog(): OcpcBookDialogIntent

    @Route(SHORTCUT_DATA)
    fun getShortcutData(): ShortcutIntent
}
