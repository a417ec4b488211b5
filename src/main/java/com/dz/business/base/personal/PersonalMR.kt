/*
 * Declares the personal module's routes, each @Route method tied to one path constant in the
 * companion. Seven return a plain RouteIntent. Setting, login and the verification code page have
 * their own intent types, and online service returns a WebViewIntent from the web package.
 */
package com.dz.business.base.personal

import com.dz.business.base.personal.intent.LoginIntent
import com.dz.business.base.personal.intent.LoginVerifyCodeIntent
import com.dz.business.base.personal.intent.SettingIntent
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router
import route.Route

interface PersonalMR : IModuleRouter {
    companion object {
        /**
         * lazy runs the Router lookup once, on the first get(); if the lookup yields anything but
         * a PersonalMR, the cast throws at that call.
         */
        private val instance: PersonalMR by lazy {
            Router.getInstance().of(PersonalMR::class.java) as PersonalMR
        }

        fun get(): PersonalMR = instance

        /** 阅读偏好 */
        const val READ_PREFER = "read_prefer"

        /** 免费阅读时长 */
        const val FREE_READ_TIMER = "free_read_timer"

        /** 活动中心 */
        const val ACTIVITY_CENTER = "activity_center"

        /** 我的优惠券 */
        const val COUPON = "coupon"

        /** 设置 */
        const val SETTING = "setting"

        /** 消息通知（推送开关） */
        const val MESSAGE_NOTIFICATION = "message_notification"

        /** 账号与安全 */
        const val ACCOUNT_SECURITY = "account_security"

        /** 在线客服 */
        const val ONLINE_SERVICE = "online_service"

        /** 关于我们 */
        const val ABOUT_US = "about_us"

        /** 登录 */
        const val LOGIN = "login"

        /** 验证码登录 */
        const val LOGIN_VERIFY_CODE = "login_verify_code"
    }

    @Route(READ_PREFER)
    fun readPrefer(): RouteIntent

    @Route(FREE_READ_TIMER)
    fun freeReadTimer(): RouteIntent

    @Route(ACTIVITY_CENTER)
    fun activityCenter(): RouteIntent

    @Route(COUPON)
    fun coupon(): RouteIntent

    @Route(SETTING)
    fun setting(): SettingIntent

    @Route(MESSAGE_NOTIFICATION)
    fun messageNotification(): RouteIntent

    @Route(ACCOUNT_SECURITY)
    fun accountSecurity(): RouteIntent

    /**
     * Online service goes through WebViewIntent rather than an intent type from the personal
     * package.
     */
    @Route(ONLINE_SERVICE)
    fun onlineService(): WebViewIntent

    @Route(ABOUT_US)
    fun aboutUs(): RouteIntent

    @Route(LOGIN)
    fun login(): LoginIntent

    /**
     * LoginVerifyCodeIntent starts with type -1 and second 0, so a caller that sets neither passes
     * those values rather than null.
     */
    @Route(LOGIN_VERIFY_CODE)
    fun loginVerifyCode(): LoginVerifyCodeIntent
}
