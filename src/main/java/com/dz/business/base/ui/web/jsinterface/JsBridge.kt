package com.dz.business.base.ui.web.jsinterface

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.dz.foundation.base.utils.Logger

/**
 * What the page reaches as window.DzNative: call(json) runs, on the main thread, the first
 * registered callback of that method that handles the request.
 */
class JsBridge(val webView: WebView) {
    private val callbacks = mutableListOf<JsCallback>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun register(callback: JsCallback) {
        callbacks.add(callback)
    }

    @JavascriptInterface
    fun call(json: String) {
        mainHandler.post {
            try {
                val request = JsRequest.parse(json)
                callbacks.filter { it.getMethodName() == request.method }.firstOrNull { it.handle(this, request) }
            } catch (e: Exception) {
                Logger.e("JsBridge", "bad call $json: ${e.message}")
            }
        }
    }

    companion object {
        const val NAME = "DzNative"
    }
}
