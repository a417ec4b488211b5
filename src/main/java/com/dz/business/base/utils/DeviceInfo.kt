package com.dz.business.base.utils

import android.content.Context
import android.provider.Settings
import com.dz.foundation.base.module.AppModule

/**
 * Device values kept on the device: its id, the host cached from the last session, and the theme
 * style.
 */
object DeviceInfo {

    private val sp
        get() = AppModule.getApplication().getSharedPreferences("device_info", Context.MODE_PRIVATE)

    /** The Android id of this device and user, or "" when there is none. */
    fun getDeviceId(): String =
        Settings.Secure.getString(AppModule.getApplication().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The API host cached on the device, or null: then the domain list decides. */
    fun getCachedHost(): String? = sp.getString("cached_host", null)

    /** The theme style name ("style0" is the default theme), or null. */
    fun getTheme(): String? = sp.getString("theme", null)
}
