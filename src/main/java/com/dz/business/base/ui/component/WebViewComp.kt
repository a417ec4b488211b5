package com.dz.business.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.dz.business.base.ui.web.WebManager

/**
 * A web page that can load ahead of being shown: it remembers when the page has finished
 * loading and tells its load callback then.
 */
class WebViewComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface LoadCallback {
        fun onLoaded()
    }

    private val webView = WebView(context)
    private val webManager = WebManager(webView)
    private var loaded = false
    private var loadCallback: LoadCallback? = null

    init {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                loaded = true
                loadCallback?.onLoaded()
            }
        }
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun loadUrl(url: String) {
        loaded = false
        webView.loadUrl(url)
    }

    fun getWebView(): WebView = webView

    fun getWebManager(): WebManager = webManager

    /** True once the page has finished loading. */
    fun hasReadyToShow(): Boolean = loaded

    fun setWebLoadCallback(callback: LoadCallback?) {
        loadCallback = callback
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        webManager.webDialogListener?.onDestroy()
    }
}
