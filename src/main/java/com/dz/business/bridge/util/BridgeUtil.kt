/*
 * Caches BridgeMS.instance on the first init call; later calls keep the cached value.
 */
package com.dz.business.bridge.util

import com.dz.business.base.api.BridgeMS

/**
 * 页面打开时准备好桥接服务，之后的页面内容可直接使用
 */
object BridgeUtil {
    @Volatile
    private var bridge: BridgeMS? = null

    fun init() {
        if (bridge == null) {
            bridge = BridgeMS.instance
        }
    }
}
