/*
 * Declares the splash module's three privacy dialog routes, reached through one instance built by
 * the Router.
 */
package com.dz.business.base.splash

import com.dz.business.base.splash.intent.PrivacyPolicyIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import route.Route

interface SplashMR : IModuleRouter {
    companion object {
        /**
         * The instance is looked up from the Router on the first get() and cached, so every caller
         * gets the same object.
         */
        private val instance: SplashMR by lazy {
            Router.getInstance().of(SplashMR::class.java) as SplashMR
        }

        fun get(): SplashMR = instance

        /** 隐私政策弹窗 */
        const val PRIVACY_POLICY = "privacy_policy"

        /** 拒绝后的挽留弹窗 */
        const val PRIVACY_POLICY_HOLD = "privacy_policy_hold"

        /** 基本功能模式弹窗 */
        const val PRIVACY_POLICY_BASIC = "privacy_policy_basic"
    }

    /**
     * All three routes return PrivacyPolicyIntent, so one intent type carries the arguments for
     * each dialog and only the route path tells them apart.
     */
    @Route(PRIVACY_POLICY)
    fun privacyPolicy(): PrivacyPolicyIntent

    @Route(PRIVACY_POLICY_HOLD)
    fun privacyPolicyHold(): PrivacyPolicyIntent

    @Route(PRIVACY_POLICY_BASIC)
    fun privacyPolicyBasic(): PrivacyPolicyIntent
}
