/*
 * Shows a tappable operation hint over a feed page, taken from the shared recHintOpera on
 * VideoListShareInfo. onPageSelected makes the hint visible, reports its first exposure and wires
 * its click. When countDown is positive, it also loads the icon, fills in the text and starts a
 * once-per-second countdown coroutine kept in job. Both a click and an expired countdown clear
 * recHintOpera from the shared data and call hide, which cancels job, so the hint is not shown
 * again for that data.
 */
package com.dz.business.video.feed.ui.compnent

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.utils.toIntOrZero
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.base.video_feed.intent.PlayDetailIntent
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoFeedCompOperaHintBinding
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.foundation.imageloader.ImageTransform
import com.dz.foundation.imageloader.load
import com.dz.foundation.router.Router
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import branovia.BranoViaStack
import app.video.detail.PlayDetailData as DetailProvider
import app.player.SourceNodeFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoFeedOperaHintComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<VideoFeedCompOperaHintBinding, VideoListShareInfo?>(
        context, attrs, defStyleAttr
    ) {
    /**
     * Holds the countdown coroutine launched in onPageSelected so hide can cancel it; it stays
     * null until a countdown has started.
     */
    private var job: Job? = null

    /**
     * Leaving a page only hides the view and stops the countdown. recHintOpera stays on the shared
     * data, so selecting the page again shows the hint with countDown where it stopped.
     */
    fun onPageUnSelected() {
        hide()
    }

    /**
     * Nulling the shared field is what stops later onPageSelected calls from showing this hint
     * again.
     */
    private fun clearRecHintOpera(videoListShareData: VideoListShareInfo) {
        videoListShareData.recHintOpera = null
        hide()
    }

    fun onPageSelected(videoListShareData: VideoListShareInfo, pageItem: PageItem) {
        if (videoListShareData.recHintOpera == null) return
        videoListShareData.recHintOpera.let { recHintOpera ->
            recHintOpera ?: return
            // Visibility is set before countDown is checked, so a hint whose countDown is zero or
            // not a number is still shown and clickable but gets no icon, text or timer.
            mViewBinding.llGroupHint.visibility = View.VISIBLE
            // The flag lives on the bean, so trackShow runs once per bean even across repeated
            // page selections.
            if (!recHintOpera.isLocalIntactExposure) {
                recHintOpera.isLocalIntactExposure = true
                OperationManager.trackShow(recHintOpera)
            }
            mViewBinding.llGroupHint.registerClickAction {
                reportHintClick(recHintOpera, pageItem)
                // Clearing happens before any routing, so the hint is gone whichever branch the
                // click takes.
                clearRecHintOpera(videoListShareData)
                val schemeRouterInfo = SchemeRouter.parseUri(recHintOpera.action)
                if (schemeRouterInfo.action == "play_detail") {
                    val intent = Router.getInstance()
                        .build(schemeRouterInfo.action)
                        .withJsonParams(schemeRouterInfo.jsonParam)
                    // Only a play_detail intent with a non-empty playDetailHint gets this
                    // handling; any other action falls through to SchemeRouter.route.
                    if (intent is PlayDetailIntent && !intent.playDetailHint.isNullOrEmpty()) {
                        // Inside PlayDetailActivity, the existing load info is dispatched again
                        // with the current stack as its source, and no page is opened. If
                        // videoLoadInfo is not a VideoLoadInfo, nothing happens, since the return
                        // below skips routing.
                        if (context is PlayDetailActivity) {
                            val videoLoadInfo = videoListShareData.videoLoadInfo as? VideoLoadInfo
                            if (videoLoadInfo != null) {
                                videoLoadInfo.source = BranoViaStack.getCurrentJson()
                                DetailProvider.get().loadInfo.dispatch(videoLoadInfo)
                            }
                        } else {
                            // Outside the detail page, the intent carries this page's book and
                            // chapter ids, or empty strings when they are missing.
                            intent.bookId = nullToEmpty(pageItem.data?.chapterInfo?.bookId)
                            intent.chapterId = nullToEmpty(pageItem.data?.chapterInfo?.chapterId)
                            intent.start()
                        }
                        return@registerClickAction
                    }
                }
                SchemeRouter.route(recHintOpera.action)
            }
            if (toIntOrZero(recHintOpera.countDown) > 0) {
                mViewBinding.ivIcon.load(
                    recHintOpera.image,
                    R.drawable.bbase_app_default_pendant,
                    R.drawable.bbase_app_default_pendant,
                    ImageTransform.Normal
                )
                // Each placeholder that is set is replaced in showText by its day count. For
                // example, with vipRemainStr "{r}" and vipRemainDays 3, "left {r} days" becomes
                // "left 3 days". The result is written back to showText, so later calls find no
                // placeholder left.
                recHintOpera.vipRemainStr?.let { vipRemainStr ->
                    recHintOpera.showText = recHintOpera.showText?.replace(
                        vipRemainStr,
                        recHintOpera.vipRemainDays.toString()
                    )
                }
                recHintOpera.vipExpiredStr?.let { vipExpiredStr ->
                    recHintOpera.showText = recHintOpera.showText?.replace(
                        vipExpiredStr,
                        recHintOpera.vipExpiredDays.toString()
                    )
                }
                mViewBinding.tvHint.text = recHintOpera.showText ?: ""
                // With no lifecycle owner, job stays null and no countdown runs.
                job = getUILifecycleOwner()?.lifecycleScope?.launch {
                    // Tick the countdown once per second until it runs out
                    withContext(Dispatchers.IO) {
                        delay(1000L)
                        do {
                            // While the page is not resumed, the loop keeps waking each second
                            // without counting. A countDown of "5" reaches 0 after five resumed
                            // seconds.
                            if (getUILifecycleOwner()?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
                                //页面可见状态才执行倒计时
                                recHintOpera.countDown = toIntOrZero(recHintOpera.countDown) - 1
                            }
                            if (toIntOrZero(recHintOpera.countDown) <= 0) break
                            delay(1000L)
                        } while (true)
                    }
                    // This runs back on the lifecycle scope's dispatcher after the IO block, so
                    // clearing and hiding touch the view off the IO thread.
                    if (toIntOrZero(recHintOpera.countDown) <= 0) {
                        clearRecHintOpera(videoListShareData)
                    }
                }
            }
        }
    }

    private fun reportHintClick(recHintOpera: OperationBean, pageItem: PageItem) {
        // Records a source node carrying this hint's action, or an empty string when it is null,
        // before the click is tracked.
        BranoViaStack.record(
            SourceNodeFactory.createNode(
                pageItem,
                "播放器运营位hint",
                "",
                action = recHintOpera.action ?: ""
            )
        )
        OperationManager.trackClick(recHintOpera)
    }

    fun hide() {
        mViewBinding.llGroupHint.visibility = View.GONE
        // job may be null or already finished; the call is skipped or has no further effect.
        job?.cancel()
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * These recycler hooks all pass this view to RecyclerItemHelper and add no behaviour of their
     * own.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemHelper.onExpose(this, expose)
    }

    override fun getNestRecyclerView(cell: View): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, cell)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, nestRecyclerView)
    }
}
