package com.dz.platform.common.router

import android.net.Uri
import android.os.Bundle
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router
import org.json.JSONObject

/**
 * Deep links: `dz://<package>?action=<route action>&param=<JSON of the intent's fields>`; any other
 * query parameter (e.g. launchFrom) is passed as a field too.
 */
object SchemeRouter {
    const val KEY_ACTION = "action"
    const val KEY_PARAM = "param"

    class RouteInfo(
        val action: String?,
        /** The intent's fields as JSON. */
        val jsonParam: String,
        /** The same fields as strings. */
        val extras: Bundle
    )

    @JvmStatic
    fun parseUri(scheme: String?): RouteInfo {
        val uri = try {
            Uri.parse(scheme ?: "")
        } catch (e: Exception) {
            null
        }
        if (uri == null || uri.isOpaque) {
            return RouteInfo(null, "{}", Bundle())
        }
        val json = try {
            JSONObject(uri.getQueryParameter(KEY_PARAM) ?: "{}")
        } catch (e: Exception) {
            JSONObject()
        }
        for (name in uri.queryParameterNames) {
            if (name != KEY_ACTION && name != KEY_PARAM && !json.has(name)) {
                json.put(name, uri.getQueryParameter(name))
            }
        }
        val extras = Bundle()
        json.keys().forEach { key ->
            val value = json.opt(key)
            if (value != null && value != JSONObject.NULL) extras.putString(key, value.toString())
        }
        return RouteInfo(uri.getQueryParameter(KEY_ACTION), json.toString(), extras)
    }

    /** The route action a deep link names; empty when it names none. */
    @JvmStatic
    fun getActionFromDeepLink(deepLink: String?): String {
        if (deepLink.isNullOrEmpty()) return ""
        return parseUri(deepLink).action ?: ""
    }

    /** The intent a deep link stands for, or null when it names no action. */
    @JvmStatic
    fun buildIntent(deepLink: String?): RouteIntent? {
        val info = parseUri(deepLink)
        val action = info.action
        if (action.isNullOrEmpty()) return null
        return Router.getInstance().build(action).withJsonParams(info.jsonParam)
    }

    /** Opens what the deep link names; returns false when it names nothing that can open. */
    @JvmStatic
    fun route(deepLink: String?): Boolean {
        val intent = buildIntent(deepLink) ?: return false
        if (!Router.hasRoute(intent.action)) return false
        intent.start()
        return true
    }
}
