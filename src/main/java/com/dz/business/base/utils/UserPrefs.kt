/*
 * Exposes each stored user value as a property keyed by its own name in the "user_prefs" file. The
 * delegate picks the typed get or put from the type, so renaming a property changes its key and
 * loses the stored value.
 */
package com.dz.business.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.dz.foundation.base.module.AppModule
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The user's stored values (account, launch counts, channel, config), kept in SharedPreferences
 * under their property names.
 */
object UserPrefs {

    /**
     * Fetched on every access; Android returns the same instance for the same file name.
     */
    private val sp: SharedPreferences
        get() = AppModule.getApplication().getSharedPreferences("user_prefs", Context.MODE_PRIVATE)

    var token by Pref("")
    var accessToken by Pref("")
    var userId by Pref("")
    var name by Pref("")
    var nickname by Pref("")
    var autoNickname by Pref("")
    var storedName by Pref("")
    var storedChannel by Pref("")
    var uuid by Pref("")
    var avatar by Pref("")
    var phone by Pref("")
    var sex by Pref(0)
    var svipEndDate by Pref("")
    /**
     * A default of -1 tells a value that was never saved apart from a stored 0.
     */
    var amount by Pref(-1)
    var award by Pref(-1)
    var vipStatus by Pref(0)
    var memberStatus by Pref(0)
    var youngMode by Pref(0)
    var userType by Pref(0)
    var personalize by Pref("0")
    var userInfoSaved by Pref(false)
    var adRegTime by Pref(-1L)
    var adBackDate by Pref(-1L)
    var loggedIn by Pref(false)
    var needBindPhone by Pref(false)
    var cachedAppId by Pref("")
    var launchCount by Pref(0)
    var launchDayAppId by Pref("")
    var launchDayCount by Pref(0)
    var firstLaunchTime by Pref(0L)
    var channelId by Pref("")
    var bookId by Pref("")
    var backupDomainsText by Pref("")
    var forceLogin by Pref(false)
    var autoPay by Pref(-1)
    var tel by Pref("")
    var customerUrl by Pref("")
    var vipTips by Pref("")
    var lastChannelName by Pref("")
    /**
     * Private, so it is read and written only through getOaidCache and setOaidCache.
     */
    private var oaid by Pref("")

    fun getOaidCache(): String = oaid

    fun setOaidCache(value: String) {
        oaid = value
    }

    @Suppress("UNCHECKED_CAST")
    private class Pref<T>(private val default: T) : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(sp) {
            val key = property.name
            // The type comes from the default, not from the stored value. Any default that isn't a
            // String, Int or Long is cast to Boolean, so another type throws ClassCastException.
            // For example, Pref(0L) reads with getLong.
            when (default) {
                is String -> getString(key, default)
                is Int -> getInt(key, default)
                is Long -> getLong(key, default)
                else -> getBoolean(key, default as Boolean)
            } as T
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val key = property.name
            with(sp.edit()) {
                // Dispatches on the new value's type, which matches the default's because T is
                // fixed for each property.
                when (value) {
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    else -> putBoolean(key, value as Boolean)
                }
                // apply() updates memory at once and writes to disk later, so a read right after
                // this sees the new value.
                apply()
            }
        }
    }
}
