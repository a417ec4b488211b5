package push

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads the app's manifest meta-data.
 */
object AppMetaData {
    /**
     * The value under key as text, or null when it is missing.
     */
    fun get(context: Context, key: String): String? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString()
    }
}
