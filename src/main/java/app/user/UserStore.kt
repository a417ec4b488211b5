package app.user

import android.content.Context
import app.device.DeviceFlags
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.base.utils.UserPrefs
import com.dz.foundation.base.module.AppModule

/**
 * The user and device values that every request sends in its headers, and the debug host
 * setting: when set, requests go to that host (over http in debug builds) instead of the domain
 * list.
 */
object UserStore {

    private const val KEY_DEBUG_HOST = "debug_host"
    private const val KEY_CHANGE_CHID_DATE = "change_chid_date"

    private val prefs
        get() = AppModule.getApplication().getSharedPreferences("user_store", Context.MODE_PRIVATE)

    fun getToken(): String = UserPrefs.token

    fun getUserId(): String = UserPrefs.userId

    fun getUtdid(): String = AppUserUtils.getDeviceId()

    fun getSex(): Int = UserPrefs.sex

    fun getLaunchNum(): Int = UserPrefs.launchCount

    fun getNoDd100(): Int = if (DeviceFlags.checkDd100(AppModule.getApplication())) 2 else 1

    fun getNoDd300(): Int = if (DeviceFlags.checkDd300(AppModule.getApplication())) 2 else 1

    /** When the channel was last changed, or 0. */
    fun getChangeChidDate(): Long = prefs.getLong(KEY_CHANGE_CHID_DATE, 0L)

    /** The domains pushed by the server config, as a JSON array, or "". */
    fun getDomainListJson(): String = UserPrefs.backupDomainsText

    /** Host (and port) of the server to use instead of the domain list, e.g. "127.0.0.1:8080". */
    fun getDebugHost(): String? = prefs.getString(KEY_DEBUG_HOST, null)

    fun setDebugHost(host: String?) {
        prefs.edit().putString(KEY_DEBUG_HOST, host).apply()
    }
}
