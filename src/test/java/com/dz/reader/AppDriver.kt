package com.dz.reader

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.user.UserStore
import http.HttpRequester
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import stubserver.StubServer

/**
 * Runs the app in Robolectric as a user would: the server stand-in on a free loopback port, the
 * app pointed at it by its debug host, the launcher activity, and every activity that the app
 * starts after it. Shared by the start command (Launcher) and the tests.
 */
class AppDriver : AutoCloseable {
    val app: Application = ApplicationProvider.getApplicationContext()
    val server = StubServer()
    private val controllers = ArrayList<ActivityController<out Activity>>()

    init {
        if (System.getProperty("log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        // the analytics SDK ends the process on an uncaught exception, after handing it on here
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in $thread"); e.printStackTrace() }
        UserStore.setDebugHost("127.0.0.1:${server.start(0)}")
    }

    private val http = HttpRequester::class.java.getDeclaredField("client")
        .apply { isAccessible = true }.let { (it.get(null) as OkHttpClient).dispatcher }

    /** The activity on top: the last one started that is not finishing. */
    val top: Activity?
        get() = alive().lastOrNull()

    fun launch(intent: Intent? = null): AppDriver {
        start(intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return settle()
    }

    /** Runs the main looper and the network threads until nothing new happens (at most [seconds] of app time). */
    fun settle(seconds: Int = 6): AppDriver {
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(15)
            // app time stands still while a request is on its way, as it would on a device
            var waited = 0
            while (http.runningCallsCount() + http.queuedCallsCount() > 0 && waited++ < 1000) Thread.sleep(10)
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                start(next)
            }
        }
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        // a test's own host page is in no manifest: it starts as a standard one
        val mode = runCatching { app.packageManager.getActivityInfo(intent.component!!, 0).launchMode }.getOrDefault(ActivityInfo.LAUNCH_MULTIPLE)
        val running = controllers.lastOrNull { it.get().javaClass.name == intent.component!!.className && it.get() in alive() }
        // a singleTask page already running takes the new intent, the pages above it closed, as Android does
        if (running != null && (mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_TOP && running.get() === top)) {
            controllers.filter { it.get() in alive() && controllers.indexOf(it) > controllers.indexOf(running) }
                .asReversed().forEach { it.apply { get().finish() }.pause().stop().destroy() }
            running.newIntent(intent)
            return
        }
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        controllers.add(Robolectric.buildActivity(cls, intent).setup())
    }

    private fun alive() = controllers.map { it.get() }.filter { !it.isFinishing && !it.isDestroyed }

    /** The roots a user sees: the top activity's window and a showing dialog. */
    fun roots(): List<View> = listOfNotNull(
        top?.window?.decorView,
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
    )

    fun texts(): List<String> = roots().flatMap { collect(it) }

    private fun collect(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown view whose text is [text] as a finger does (see [tap]). */
    fun click(text: String, seconds: Int = 6): AppDriver {
        val root = roots().lastOrNull { find(it, text).isNotEmpty() } ?: error("no view shows \"$text\"; shown: ${texts()}")
        // one on screen first, as a finger finds it; else the first, scrolled into view
        val views = find(root, text)
        return tap(views.firstOrNull { it.getGlobalVisibleRect(Rect()) } ?: views.first(), seconds)
    }

    /**
     * Taps [view] as a finger does: scrolls it into view, then touches the middle of its visible
     * area, where the view on top takes the touch; then settles for [seconds] of app time.
     */
    fun tap(view: View, seconds: Int = 6): AppDriver {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        // a frame is drawn before a finger sees it: scrolling views finish their animated scroll in computeScroll
        view.rootView.draw(Canvas(Bitmap.createBitmap(view.rootView.width.coerceAtLeast(1), view.rootView.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        val area = Rect()
        check(view.getGlobalVisibleRect(area) && !area.isEmpty) { "$view has no area on screen" }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val event = MotionEvent.obtain(time, time, it, area.exactCenterX(), area.exactCenterY(), 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        return settle(seconds)
    }

    /** Closes the popups over the page as a user does, by their close buttons (`ivClose`), the top one first. */
    fun closePopups(): AppDriver {
        repeat(5) { tap(closeButtons(roots().lastOrNull() ?: return this).lastOrNull() ?: return this, 2) }
        return this
    }

    private fun closeButtons(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view.id > 0 && runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() == "ivClose" -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { closeButtons(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): List<View> = when {
        !view.isShown -> emptyList()
        view is TextView && view.text?.toString()?.trim() == text -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), text) }
        else -> emptyList()
    }

    /** Leaves the top page as a back press does: it finishes and is paused, stopped and destroyed. */
    fun leave(seconds: Int = 2): AppDriver {
        controllers.last { it.get() === top }.apply { get().finish() }.pause().stop().destroy()
        return settle(seconds)
    }

    fun screenshot(file: File) {
        val root = roots().last()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Ends the run as the process would: the pages still open are destroyed, so their observers leave. */
    override fun close() {
        controllers.filter { !it.get().isDestroyed }.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }
}
