/*
 * A hint bar for the 1080p trial, shown only to users who are not active members.
 * checkTryOutStatus moves the trial's localStatus on the TryOut1080pInfo held in
 * videoListShareData from 0 (not started) to 1 (running) to 2 (ended), showing a toast at each
 * change. refreshTryOut runs that check first and then reads the new status to choose between show
 * and hide. Definition changes drive it through onDefinitionSelected with the bound mData. Any
 * recharge flow emission or page unselect hides the bar. A tap posts the video load info to the
 * detail page when the host is PlayDetailActivity.
 */
package com.dz.business.video.feed.ui.compnent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.base.video.data.TryOut1080pInfo
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.databinding.VideoFeedCompTryOut1080HintBinding
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.ViewDebug
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import recharge.RechargeService
import app.video.detail.PlayDetailData as PlayDetailEvents

class TryOut1080HintComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedCompTryOut1080HintBinding, PageItem>(context, attrs, defStyleAttr) {

    // 是否为当前页
    private var pageSelected = false

    /**
     * Chapter id of the last show event; together with hasTrackedShow it stops repeated show
     * events for the same chapter.
     */
    private var lastChapterId: String? = null
    private var hasTrackedShow = false
    private var sourceNode: SourceNode? = null


    private fun setViewData(tryOut1080pInfo: TryOut1080pInfo?) {
        mViewBinding.tvTitle.text = "1080P"
        // localStatus是本地的状态 ，0未开始，1进行中, 2已结束
        val isStart = tryOut1080pInfo?.localStatus == 1
        // Status 1 uses the running-trial reminder; any other status, including 2 on the
        // refreshTryOut path, uses the general reminder.
        if (isStart) {
            mViewBinding.tvDes.text = tryOut1080pInfo?.tryReminderText
        } else {
            mViewBinding.tvDes.text = tryOut1080pInfo?.reminderText
        }
        mViewBinding.tvAction.text = "点击开通"
        // A zero width means the root has not been laid out with its new text yet, so it is logged
        // and a new layout is requested.
        if (mViewBinding.llRoot.width == 0) {
            Logger.log("TryOut1080HintComp",
                "width==0 重新绘制 visibility=${mViewBinding.llRoot.visibility} ${ViewDebug.describe(this)}")
            mViewBinding.llRoot.requestLayout()
        }
    }


    override fun bindData(data: PageItem?) {
        super.bindData(data)
    }

    fun show() {
        visibility = VISIBLE
        trackShow()
        Logger.log("TryOut1080DefinitionComp",
            "show ${ViewDebug.describe(this)} chapterName=${mData?.data?.chapterInfo?.chapterName}")
    }

    fun hide() {
        visibility = GONE
        Logger.log("TryOut1080DefinitionComp", "hide ${ViewDebug.describe(this)}")
    }

    /**
     * Every emission hides the bar, whatever value the flow carries.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        RechargeService.get().getEnabledFlow().observe(lifecycleOwner, lifecycleTag) {
            hide()
        }
    }


    /**
     * checkTryOutStatus must run first, because the visibility choice below reads the localStatus
     * it may have just changed.
     */
    fun refreshTryOut(data: PageItem?, definitionLabel: String?) {
        checkTryOutStatus(data, definitionLabel)
        val tryOut1080pInfo = data?.videoListShareData?.tryOut1080Info
        // tryOutStartShow=1 进行中
        val tryOutStartShow = tryOut1080pInfo?.localStatus == 1
        // tryOutEndShow 试用结束显示 status=2
        val tryOutEndShow = tryOut1080pInfo?.localStatus == 2

        val tryOutDefinition1080 = tryOutStartShow || tryOutEndShow
        // A null chapterInfo or watchCge makes this false, so the bar hides.
        val isFirstWatched = (data?.data?.chapterInfo?.watchCge == 0)

        // Example: a non-member at status 2 on a chapter with watchCge 0 sees the bar; at status 0
        // it is hidden.
        if (!AppUserUtils.isMemberActive() && tryOutDefinition1080 && isFirstWatched) {
            setViewData(tryOut1080pInfo)
            show()
        } else {
            hide()
        }
    }

    /**
     * Each early return leaves localStatus unchanged: null data, a non-VIDEO page, an active
     * member, or a missing info, start, end or index.
     */
    fun checkTryOutStatus(data: PageItem?, definitionLabel: String?) {
        data ?: return
        if (data.type != PageItem.PageType.VIDEO) {
            return
        }
        if (AppUserUtils.isMemberActive()) {
            return
        }
        val tryOutVip = data.videoListShareData.tryOut1080Info ?: return
        val startTryOut = tryOutVip.startChapterIndex ?: return
        val endTryOut = tryOutVip.endChapterIndex ?: return
        val index = data.data?.chapterInfo?.index ?: return
        // is in try out range
        val currentTabIn1080pTry = startTryOut <= index && index < endTryOut
        data.data?.chapterInfo?.videoUrlVo?.selectedDefinition
        // 首次命中试用区间且为 1080p 时提示
        if (tryOutVip.localStatus == 0) {
            // The label must equal "1080p" exactly; the string comparison is case-sensitive.
            if (currentTabIn1080pTry && definitionLabel == "1080p") {
                var startToast = tryOutVip.startToast
                if (startToast.isNullOrEmpty()) {
                    startToast = "1080P清晰度试用中，快去体验吧！"
                }
                ToastUtil.show(startToast, 3000)
                // The status is written onto the info object itself, so later calls that read the
                // same object see the trial as running.
                tryOutVip.localStatus = 1
            }
        } else if (tryOutVip.localStatus == 1) {
            // left the try out range or definition is not 1080p
            if (!currentTabIn1080pTry || definitionLabel != "1080p") {
                var endToast = tryOutVip.endToast
                if (endToast.isNullOrEmpty()) {
                    endToast = "1080P清晰度试用结束，开通会员即享高清体验哦~"
                }
                // 本地未切换过清晰度时才提示
                if (!tryOutVip.localUserHasSwitchedDefinition) {
                    ToastUtil.show(endToast, 3000)
                }
                tryOutVip.localStatus = 2
            }
        }
    }


    fun notifyLoadInfo() {
        // Outside PlayDetailActivity, or when videoLoadInfo is null or not a VideoLoadInfo,
        // nothing is posted.
        if (context is PlayDetailActivity) {
            val loadInfo = mData?.videoListShareData?.videoLoadInfo as? VideoLoadInfo
            loadInfo?.let {
                PlayDetailEvents.get().loadInfo.post(loadInfo)
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        // A tap on the root posts the load info first and then records the click.
        registerClickAction(mViewBinding.llRoot) {
            notifyLoadInfo()
            trackClick()
        }
    }

    override fun initView() {
    }

    /**
     * These recycler hooks all hand this view to RecyclerItemHelper.
     */
    override fun getRecyclerCell() = RecyclerItemHelper.findRecyclerCell(this)

    override fun getRecyclerView() = RecyclerItemHelper.findRecyclerView(this)

    override fun getNestRecyclerView(recyclerView: View?) =
        RecyclerItemHelper.findNestRecyclerView(this, recyclerView)

    override fun decideExposeView() = RecyclerItemHelper.decideExposeView(this)

    override fun getRecyclerViewItemPosition() = RecyclerItemHelper.findItemPosition(this)

    override fun nestExpose(nested: DzRecyclerView?) =
        RecyclerItemHelper.exposeNestRecyclerView(this, nested)

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView?,
        view: View?,
    ) = RecyclerItemHelper.createLayoutParams(this, parent, view)

    override fun onExpose(exposed: Boolean) = RecyclerItemHelper.onExpose(this, exposed)

    fun setSourceNode(sourceNode: SourceNode?) {
        this.sourceNode = sourceNode
    }

    fun onPageSelected(videoFeedVo: PageItem) {
        this.pageSelected = true
    }

    /**
     * Unselecting hides the bar; selecting does not show it, because only refreshTryOut does that.
     */
    fun onPageUnSelected() {
        this.pageSelected = false
        hide()
    }

    /**
     * The new definition is checked against whatever PageItem is currently bound.
     */
    fun onDefinitionSelected(definition: String?) {
        Logger.log("TryOut1080DefinitionComp", "onDefinitionSelected definition=$definition")
        refreshTryOut(mData, definition)
    }

    fun trackClick() {
        DzTrackEvents.get().componentClickEvent().setName("1080p试用组件").track()
    }

    /**
     * One show event per chapterId. The first show always sends one, even with a null chapterId.
     */
    fun trackShow() {
        // Only the last chapter id is kept: a show on A sends an event, A again does not, B does,
        // and A after B sends one again.
        if (hasTrackedShow && lastChapterId == mData?.data?.chapterInfo?.chapterId) {
            return
        }
        hasTrackedShow = true
        DzTrackEvents.get().componentShowEvent().setName("1080p试用组件").track()
        lastChapterId = mData?.data?.chapterInfo?.chapterId
    }


}
