/*
 * Checks the store channel tab, the category tab, the common-channel route and the route-intent
 * cache by driving the app through AppDriver, which runs Robolectric against `app.server` and
 * settles the looper and network calls. Some tests host one tab fragment in a bare
 * FragmentActivity through `showTab`. Others go through the launcher, tap 同意, close the popups and
 * switch to 书城. Each test reads the shown texts and asserts on them, passing the text list as the
 * failure message. One test points the app at its own socket, which cuts each answer short.
 */
package com.dz.business.store

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.user.UserStore
import com.dz.business.base.store.StoreMR
import com.dz.business.category.ui.CategoryFragment
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.splash.SplashModule
import com.dz.business.store.ui.page.BookFilterActivity
import com.dz.business.store.ui.page.CommonChannelActivity
import com.dz.business.store.ui.page.CommonListActivity
import com.dz.business.store.ui.page.LimitFreeActivity
import com.dz.business.store.ui.page.StoreChannelFragment
import com.dz.foundation.router.RouteIntentCache
import com.dz.foundation.router.Router
import com.dz.foundation.ui.view.banner.DzBanner
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.reader.AppDriver
import java.io.DataInputStream
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store and category tabs, each shown as the main screen shows it: a fragment of its activity. */
@RunWith(RobolectricTestRunner::class)
class StoreTabTest {

    /**
     * Hosts a tab fragment alone. The agreement flag is set first, then the host activity is
     * launched, and only then is the fragment added, because `top` must already be that activity.
     */
    private fun AppDriver.showTab(fragment: Fragment): AppDriver {
        SplashModule.PrivacyAgreement.agreed = true
        // FragmentActivity is in no manifest, so AppDriver starts it in the standard launch mode.
        launch(Intent(app, FragmentActivity::class.java))
        (top as FragmentActivity).supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()
        return settle()
    }

    @Test
    fun storeTabShowsTheChannelsColumnsAndLoadsTheNextOnesAtTheEnd() {
        AppDriver().use { app ->
            app.showTab(StoreChannelFragment())
            // This snapshot holds only the first screen. Later checks call `texts()` again because
            // scrolling changes what is shown.
            val texts = app.texts()
            assertTrue(texts.toString(), "本周主编推荐" in texts)
            assertTrue(texts.toString(), "雾港灯塔" in texts)
            // The rank column must be absent at first, which proves that the scroll below loads it
            // as a next page.
            assertFalse(texts.toString(), "排行榜" in texts)
            // scrolling to the end loads the channel's next columns, the rank column first
            val rv = app.top!!.findViewById<DzRecyclerView>(R.id.rv)
            // Scrolling to the last item reaches the end of the list. The settle then runs the
            // scroll and the next-page request.
            rv.smoothScrollToPosition(rv.itemCount - 1)
            app.settle()
            assertTrue(app.texts().toString(), "排行榜" in app.texts())
            // the last page is the guess-you-like column; after it the footer says there is no more
            repeat(3) {
                rv.smoothScrollToPosition(rv.itemCount - 1)
                app.settle()
            }
            assertTrue(app.texts().toString(), "猜你喜欢" in app.texts() && "没有更多了" in app.texts())
            // With no loading footer left, the list has stopped loading rather than stalling
            // mid-request.
            assertFalse(app.texts().toString(), "加载中..." in app.texts())
        }
    }

    @Test
    fun theStoreBannerOpensTheLimitedFreeTheColumnListAndTheFilterPages() {
        AppDriver().use { app ->
            app.launch().click("同意")
            app.closePopups().click("书城")
            // Finds the shown store fragment among the main screen's fragments. `first` throws if
            // none is a StoreChannelFragment.
            val store = (app.top as FragmentActivity).supportFragmentManager.fragments.first { it is StoreChannelFragment }
            val banner = store.requireView().findViewById<DzBanner>(R.id.banner)
            // the banner turns its pages by itself; each is tapped when it shows
            listOf(1 to LimitFreeActivity::class.java, 2 to CommonListActivity::class.java, 3 to BookFilterActivity::class.java).forEach { (page, opens) ->
                repeat(20) { if (banner.viewPager2.currentItem != page) app.settle(1) }
                app.tap(banner)
                assertTrue(app.top.toString(), opens.isInstance(app.top))
                // Finishing the opened page brings the main screen back, so the next banner page
                // is tapped there.
                app.leave()
            }
        }
    }

    @Test
    fun subChannelRouteOpensTheChannelPageWithAllItsColumns() {
        AppDriver().use { app ->
            SplashModule.PrivacyAgreement.agreed = true
            app.launch(Intent(app.app, FragmentActivity::class.java))
            // The route starts its activity through the app. `settle` then picks up that start
            // from `nextStartedActivity` and builds the page.
            StoreMR.get().commonChannel().apply {
                channelId = "2"
                title = "男生"
            }.start()
            app.settle()
            assertTrue(app.top is CommonChannelActivity)
            assertTrue(app.texts().toString(), "男生" in app.texts() && "男生热读" in app.texts())
        }
    }

    /** A page opened by a route lets its route intent go once it is left. */
    @Test
    fun aPageLeftLetsItsRouteIntentGo() {
        AppDriver().use { app ->
            SplashModule.PrivacyAgreement.agreed = true
            app.launch(Intent(app.app, FragmentActivity::class.java))
            StoreMR.get().commonChannel().apply { channelId = "2" }.start()
            app.settle()
            // The opened page carries its route id under `Router.KEY_ID`. That id is the key into
            // the cache.
            val id = app.top!!.intent.getStringExtra(Router.KEY_ID)
            assertNotNull(RouteIntentCache.getInstance().get(id))
            app.leave()
            // `leave` finishes and destroys the page and settles 2 s. By then the cache entry for
            // this id must be gone.
            assertNull(RouteIntentCache.getInstance().get(id))
        }
    }

    @Test
    fun categoryTabFiltersBooksByCategoryAndSecondLevelName() {
        AppDriver().use { app ->
            app.showTab(CategoryFragment())
            assertTrue(app.texts().toString(), "悬疑" in app.texts())
            assertTrue(app.texts().toString(), "雾港灯塔" in app.texts())
            // 科幻 is a different category, so the 悬疑 book must drop out of the list.
            app.click("科幻")
            assertFalse(app.texts().toString(), "雾港灯塔" in app.texts())
        }
    }

    /** A next page that fails to load leaves the books already shown in place. */
    @Test
    fun aFailedNextPageOfTheCategoryKeepsTheBooksShown() {
        AppDriver().use { app ->
            val tab = CategoryFragment()
            app.showTab(tab)
            // With the server down, the next request fails.
            app.server.stop()
            // Asks the tab's view model for more books directly, bypassing a scroll.
            tab.mViewModel.loadBooks(false)
            app.settle()
            assertTrue(app.texts().toString(), "雾港灯塔" in app.texts())
        }
    }

    /** An answer whose connection drops while its body is read fails: the category tab shows the error. */
    @Test
    fun aCategoryAnswerCutOffMidwayShowsTheNetworkError() {
        AppDriver().use { app ->
            ServerSocket(0, 8, InetAddress.getLoopbackAddress()).use { server ->
                thread(isDaemon = true) {
                    while (true) {
                        // Once the socket is closed, `accept` fails, the result is null and the
                        // daemon loop ends.
                        val socket = runCatching { server.accept() }.getOrNull() ?: break
                        val input = DataInputStream(socket.getInputStream())
                        val head = StringBuilder()
                        // Reads the request head one byte at a time until the blank line that ends
                        // it.
                        while (!head.endsWith("\r\n\r\n")) head.append(input.readByte().toInt().toChar())
                        // The header name is matched in any case. A request without a
                        // Content-Length, such as a GET, is taken as having no body.
                        val length = Regex("(?i)content-length: *(\\d+)").find(head)?.groupValues?.get(1)?.toInt() ?: 0
                        // Reads the whole request body before answering, so the client is not cut
                        // off while still sending.
                        input.readFully(ByteArray(length))
                        // The answer promises 100 bytes but sends only the 8 bytes of `{"code":`.
                        // Closing the socket then ends the body early.
                        socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"code\":".toByteArray())
                        socket.close()
                    }
                }
                // Must come before `showTab`, so the tab's first request goes to this socket and
                // not to `app.server`.
                UserStore.setDebugHost("127.0.0.1:${server.localPort}")
                app.showTab(CategoryFragment())
                assertTrue(app.texts().toString(), "当前网络欠佳，点击重新尝试" in app.texts())
            }
        }
    }

    @Test
    fun aBookTappedOnTheStoreTabFromTheStartOpensItInTheReader() {
        AppDriver().use { app ->
            app.launch().click("同意")
            app.closePopups().click("书城")
            // Taps the book's title on the store screen that `closePopups` left showing.
            app.click("雾港灯塔")
            assertTrue(app.top.toString(), app.top is ReaderActivity)
        }
    }
}
