/*
 * After init(), counts activities between started and stopped. When the count rises from zero
 * after it has dropped to zero at least once, TrackUserInfo gets a new random session id. The
 * first start after launch keeps the existing id.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dz.foundation.base.module.AppModule
import d2.TrackUserInfo
import java.util.UUID

/**
 * Counts the started activities; when the app comes back to the foreground a new tracking session
 * begins.
 */
object TrackLifecycleObserver : Application.ActivityLifecycleCallbacks {
    private var started = 0
    private var wasInBackground = false

    fun init() = AppModule.getApplication().registerActivityLifecycleCallbacks(this)

    override fun onActivityStarted(activity: Activity) {
        // The post-increment tests the old count, so only the 0→1 step means the app is coming to
        // the foreground.
        if (started++ == 0 && wasInBackground) TrackUserInfo.sessionId = UUID.randomUUID().toString()
    }

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) wasInBackground = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
