/*
 * Backs properties with SharedPreferences: each implementation opens a private file named by
 * storeName(), and delegate returns a KvProperty bound to one key. Every read or write calls
 * prefs() again and picks the typed getter or putter from the runtime type of the default (on
 * read) or the value (on write).
 */
package kv

import android.content.Context
import android.content.SharedPreferences
import com.dz.foundation.base.module.AppModule
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 键值存储（SharedPreferences），文件名为 storeName()。
 * 属性用 delegate / createPreference 委托到某个键，支持 String、Int、Long、Float、Boolean。
 */
interface KvStore {

    /**
     * Defaults to the implementing class's JVM name, so each store object gets its own file unless
     * it overrides this.
     */
    fun kvName(): String = javaClass.name

    fun storeName(): String = kvName()

    fun prefs(): SharedPreferences =
        AppModule.application.getSharedPreferences(storeName(), Context.MODE_PRIVATE)

    fun <T> delegate(key: String, default: T): ReadWriteProperty<Any?, T> = KvProperty(this, key, default)

    fun <T> createPreference(key: String, default: T): ReadWriteProperty<Any?, T> = delegate(key, default)
}

private class KvProperty<T>(
    private val store: KvStore,
    private val key: String,
    private val default: T
) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val prefs = store.prefs()
        // The default's type picks the getter, so a delegate whose default is none of the five
        // types throws on its first read.
        return when (default) {
            is String -> prefs.getString(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            else -> throw IllegalArgumentException("unsupported type for $key")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = store.prefs().edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> throw IllegalArgumentException("unsupported type for $key")
        }
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a read right after sees the new value.
        editor.apply()
    }
}
