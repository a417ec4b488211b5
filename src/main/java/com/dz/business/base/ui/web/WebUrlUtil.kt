package com.dz.business.base.ui.web

/**
 * Makes an operation action into a URL a web view can load: blanks are trimmed and a link
 * without a scheme is taken as https.
 */
object WebUrlUtil {
    fun processUrl(action: String): String {
        val url = action.trim()
        return if (url.isEmpty() || url.contains("://")) url else "https://$url"
    }
}
