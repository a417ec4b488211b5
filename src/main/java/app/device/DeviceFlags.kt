package app.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * The network the device is on, as the noDd100 (Wi-Fi) and noDd300 (mobile data) request flags.
 */
object DeviceFlags {

    fun checkDd100(context: Context): Boolean = hasTransport(context, NetworkCapabilities.TRANSPORT_WIFI)

    fun checkDd300(context: Context): Boolean = hasTransport(context, NetworkCapabilities.TRANSPORT_CELLULAR)

    private fun hasTransport(context: Context, transport: Int): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return cm.getNetworkCapabilities(cm.activeNetwork)?.hasTransport(transport) == true
    }
}
