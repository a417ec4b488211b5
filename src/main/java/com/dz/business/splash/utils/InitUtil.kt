/*
 * Polls the AppKV flag every 50 ms and returns without error once 3 seconds pass, so callers
 * continue either way.
 */
package com.dz.business.splash.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kv.AppKV

/**
 * 应用初始化：直接启动时闪屏先等初始化完成（最多 3 秒）
 */
object InitUtil {
    suspend fun awaitInit() {
        withTimeoutOrNull(3000L) {
            while (!AppKV.isAppInitialized()) {
                delay(50L)
            }
        }
    }
}
