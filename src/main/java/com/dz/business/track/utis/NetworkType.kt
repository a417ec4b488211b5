/*
 * Names the active network's transport by testing Wi-Fi, then cellular, then Ethernet, so a
 * network that has both Wi-Fi and cellular reads as "wifi".
 */
package com.dz.business.track.utis

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * "wifi", "mobile", "ethernet", "other", or "none" without a connection.
 */
fun getNetworkType(context: Context): String {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, or no capabilities for it, the result is "none".
    val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return "none"
    return when {
        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
        else -> "other"
    }
}
