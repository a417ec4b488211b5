/*
 * Route parameters for the teen-mode page, carrying which tab opens first; it defaults to the
 * shelf tab, with personal as the other value.
 */
package com.dz.business.base.teenager.intent

import com.dz.foundation.router.RouteIntent

/**
 * 青少年模式 RouteIntent
 */
class TeenagerIntent : RouteIntent() {
    /**
     * 选中tab键值
     */
    var selectTab: String = TAB_SHELF

    companion object {
        /**
         * 选中tab-我的书架
         */
        const val TAB_SHELF = "shelf"

        /**
         * 选中tab-个人中心
         */
        const val TAB_PERSONAL = "personal"
    }
}
