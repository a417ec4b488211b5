package com.dz.business.base.ui.web.jsinterface

import android.webkit.WebView
import org.json.JSONObject

/**
 * Calls into the page: window.DzBridge.onNative(module, method, data), when the page has it.
 */
object JsBridgeHelper {
    fun callJs(webView: WebView?, module: String, method: String, data: String) {
        webView ?: return
        val args = listOf(module, method, data).joinToString(",") { JSONObject.quote(it) }
        webView.post {
            webView.evaluateJavascript("window.DzBridge && window.DzBridge.onNative($args)", null)
        }
    }
}
