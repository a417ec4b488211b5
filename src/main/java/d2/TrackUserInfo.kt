package d2

import android.os.Build
import com.dz.foundation.base.module.AppModule
import java.util.UUID

/**
 * User, device and install facts that every hive event carries. The app sets the user's figures
 * as it learns them; the rest is read from the device.
 */
object TrackUserInfo {
    var userId = ""
    var isVip = false
    var accountBalance = 0
    var cashCoupon = 0
    var channel = ""
    var launchFrom = ""
    var ih = 0
    var ise = 0
    var ph = Build.MODEL ?: ""
    var p = ""
    var trackId = ""

    /** Started anew each time the app comes to the foreground (TrackLifecycleObserver). */
    var sessionId = UUID.randomUUID().toString()

    fun uid() = userId
    fun accountBalance() = accountBalance
    fun cashCoupon() = cashCoupon
    fun channelId() = channel
    fun currentApkChannel() = channel
    fun launchFrom() = launchFrom
    fun sessionId() = sessionId
    fun trackId() = trackId
    fun userAgent(): String = System.getProperty("http.agent") ?: ""

    fun appName(): String = AppModule.getApplication().let { it.applicationInfo.loadLabel(it.packageManager).toString() }

    fun firstInstallTime() = packageInfo()?.firstInstallTime ?: 0L

    fun lastUpdateTime() = packageInfo()?.lastUpdateTime ?: 0L

    private fun packageInfo() = AppModule.getApplication().let { it.packageManager.getPackageInfo(it.packageName, 0) }
}
