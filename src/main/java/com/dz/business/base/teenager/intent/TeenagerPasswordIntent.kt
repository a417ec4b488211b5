/*
 * Route parameters for the teen-mode password page: which password operation to perform,
 * defaulting to first-time setting, and a password string that starts empty until a caller fills
 * it in.
 */
package com.dz.business.base.teenager.intent

import com.dz.foundation.router.RouteIntent

/**
 * 青少年模式密码 RouteIntent
 */
class TeenagerPasswordIntent : RouteIntent() {
    /**
     * 操作类型
     */
    var type: TeenagerPasswordType = TeenagerPasswordType.TYPE_SET_PASSWORD

    var password: String = ""

    /**
     * 密码操作类型
     */
    enum class TeenagerPasswordType {
        /**
         * 首次设置密码
         */
        TYPE_SET_PASSWORD,

        /**
         * 再次确认密码
         */
        TYPE_CONFIRM_PASSWORD,

        TYPE_TURN_OFF_TEEN_MODE,
        TYPE_VERIFY_PASSWORD
    }


}
