package com.dz.business.base.ui.web

import android.annotation.SuppressLint
import android.webkit.WebView
import com.dz.business.base.ui.web.jsinterface.JsBridge
import com.dz.business.base.ui.web.jsinterface.JsCallback
import com.dz.business.base.ui.web.jsinterface.JsRequest

/**
 * Joins a web view to its host: the page's calls come through a [JsBridge], and its
 * "closeDialog" call (params {"type": n}) closes the hosting dialog.
 */
class WebManager @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface") constructor(val webView: WebView) {
    val bridge = JsBridge(webView)
    var webDialogListener: WebDialogListener? = null
        private set

    init {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(bridge, JsBridge.NAME)
        bridge.register(object : JsCallback {
            override fun getMethodName() = "closeDialog"

            override fun handle(bridge: JsBridge, request: JsRequest): Boolean {
                val listener = webDialogListener ?: return false
                listener.dismissWebDialog(request.params.optInt("type"))
                return true
            }
        })
    }

    fun setWebDialogListener(listener: WebDialogListener?) {
        webDialogListener = listener
    }
}
