/*
 * Lays interactive overlays over one video feed page and keeps each child view in step with the
 * bound page item and with the player. bindData sends a PageItem through setViewData, where each
 * setter shows, hides or binds one child based on the item's type, scene and mode flags. Page
 * selection, play state, progress and seek callbacks then forward to those children and record
 * tracking events. Only two flags carry state between callbacks: pageSelected lets the preview
 * hint report exposure when it is bound after selection, and blurActive makes the blur toggle run
 * only when the trial state changes.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.View

import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusConfig
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoFeedBisLayerCompBinding
import com.dz.business.video.ui.component.comp.BaseVideoLayerComp
import com.dz.foundation.ui.widget.shape.setShapeBackground
import app.track.impl.trackElement
import app.video.detail.PlayDetailData as VideoDetailManager
import config.FeatureConfig
import listener.ActionListenable
import listener.ActionListener
import unnamed.ChapterProgressHelper as PlayModeHelper

/**
 * Acts as a video layer over its generated binding and exposes a listener slot of its own nested
 * listener type.
 */
class BisLayerComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVideoLayerComp<VideoFeedBisLayerCompBinding>(context, attrs, defStyleAttr),
    ActionListenable<BisLayerComp.BisLayerListener> {
    /**
     * Adds no members to ActionListener, so any listener can be attached through this narrower
     * type.
     */
    interface BisLayerListener : ActionListener

    override var mActionListener: BisLayerListener? = null

    /**
     * Set true in onPageSelected and false in onPageUnSelected, and read only by
     * setPreviewPlayHint.
     */
    private var pageSelected = false

    /** 上次记录的试看状态，用于判断是否切换模糊蒙层 */
    private var blurActive = false

    /**
     * Every lifecycle hook here is empty; all child setup happens in bindData.
     */
    override fun initData() {
        // no op
    }

    override fun initListener() {
        // no op
    }

    override fun initView() {
        // no op
    }

    /**
     * A null item leaves every child exactly as the previous binding left it.
     */
    override fun bindData(itemData: PageItem?) {
        super.bindData(itemData)
        if (itemData != null) {
            setViewData(itemData)
        }
    }

    /**
     * The tracked label reflects the state passed in, so the caller decides whether it records
     * pause or play.
     */
    override fun onPlayActionButtonClick(isPlaying: Boolean) {
        val text = if (isPlaying) "暂停" else "播放"
        mViewBinding.root.trackElement(
            text, bookId = mData?.data?.bookId
        )
    }

    override fun onScrollRTLStop(finalX: Float) {
        // Integer division of the width sets the threshold, e.g. width 1080 gives 270, so a swipe
        // ending at 300 navigates and one ending at 200 does nothing.
        if (finalX > width / 4) {
            val mData = mData ?: return
            // Left-swipe navigation is limited to scene 0.
            if (mData.scene != 0) {
                return
            }
            val loadInfo = mData.data ?: return
            mViewBinding.root.trackElement(
                "左滑", bookId = mData.data?.bookId
            )
            navigateToBook(loadInfo)
        }
    }

    override fun onTrackChanged() {
        mViewBinding.compTryOut1080Hint.onDefinitionSelected(currentDefinition())
    }

    /**
     * Reruns setLoadStatus and refreshes the speed view on selection so they reflect the shared
     * data at the moment the page becomes current.
     */
    override fun onPageSelected() {
        pageSelected = true
        mViewBinding.end.onPageSelected()
        mData?.let { data ->
            setLoadStatus(data)
            mViewBinding.videoFunction.setSpeedView(data.videoListShareData.playSpeed)
            // In preview play the generic video hint is hidden and the preview hint takes the
            // selection; otherwise the video hint receives it.
            if (PlayModeHelper.isPreview(data)) {
                mViewBinding.videoHint.hide()
                mViewBinding.compPreviewHint.onPageSelected(data)
            } else {
                mViewBinding.videoHint.onPageSelected(data.videoListShareData, data)
            }
        }
        mViewBinding.unlock.onPageSelected()
        mViewBinding.iaaUnlock.onPageSelected()

        mViewBinding.compBottomHint.onExpose(true)

        // The draw ad child is notified only for AD pages, matching the same guard in
        // onPageUnSelected.
        mData?.let { data ->
            if (data.type == PageItem.PageType.AD) {
                mViewBinding.drawAd.onPageSelected()
            }

            mViewBinding.compTryOut1080Hint.onPageSelected(data)
        }
        mViewBinding.videoInfo.onPageSelected()
    }

    override fun onPageUnSelected() {
        pageSelected = false
        mViewBinding.end.onPageUnSelected()
        mViewBinding.videoHint.onPageUnSelected()
        mViewBinding.unlock.onPageUnSelected()
        mViewBinding.iaaUnlock.onPageUnSelected()
        if (mData?.type == PageItem.PageType.AD) {
            mViewBinding.drawAd.onPageUnSelected()
        }
        mViewBinding.compPreviewHint.onPageUnSelected()
        mViewBinding.videoInfo.onPageUnSelected()
        mViewBinding.compTryOut1080Hint.onPageUnSelected()
    }

    /**
     * The IAA unlock child is told about play and pause only when the item is in IAA mode.
     */
    override fun onPlayStateStarted() {
        if (isIaaMode(mData)) {
            mViewBinding.iaaUnlock.onVideoPlay()
        }
    }

    override fun onPlayStatePaused() {
        if (isIaaMode(mData)) {
            mViewBinding.iaaUnlock.onVideoPause()
        }
    }

    /**
     * Runs on each progress tick; IAA mode always hides the preview hint and skips the blur and
     * mute logic below.
     */
    override fun onProgressUpdate(current: Long, total: Long) {
        // IAA 模式：隐藏预览提示
        if (isIaaMode(mData)) {
            mViewBinding.compPreviewHint.hide()
            return
        }

        val isPreviewPlay = PlayModeHelper.isPreview(mData)
        val isTryout = PlayModeHelper.isTrial(mData)
        // For an item that is neither preview nor trial, this removes the blur and unmutes on
        // every tick, and the hint is not refreshed.
        if (!isPreviewPlay && !isTryout) {
            setBlurEffectToVideoView(false)
            return
        }
        // 试看状态变化时切换模糊蒙层
        val blurOn = isTryout
        // Example: on the first tick of a trial item, blurOn is true and blurActive is false, so
        // blur is applied and unlock is rebound once; later ticks skip this block, and a
        // preview-only item with blurActive true removes the blur.
        if (blurActive != blurOn) {
            blurActive = blurOn
            updateBlurEffect(blurOn)
        }
        // 试看且结束类型为 3 时静音，否则取消静音
        setMute(if (blurOn) {
            mData?.data?.tryPlayInfoVo?.endType == 3
        } else {
            false
        })
        // The preview hint receives the current position only while it is visible.
        if (mViewBinding.compPreviewHint.isShowing()) {
            mViewBinding.compPreviewHint.refreshData(current)
        }
    }

    override fun onSeekBarUserDragStop(current: Long, newProgress: Long) {
        // Equal positions count as a backward drag.
        if (newProgress > current) {
            mViewBinding.root.trackElement(
                "拖动进度条", "向前", bookId = mData?.data?.bookId
            )
        } else {
            mViewBinding.root.trackElement(
                "拖动进度条", "向后", bookId = mData?.data?.bookId
            )
        }
    }

    private fun isIaaMode(playerData: PageItem?): Boolean {
        // Returns false when the item or its data is null.
        return playerData?.data?.isIAAMode() == true
    }

    /**
     * 更新模糊蒙层状态
     * @param enable 是否启用模糊蒙层
     */
    private fun updateBlurEffect(enable: Boolean) {
        if (enable) {
            // Enabling blur also rebinds the unlock panel through setUnlock with the current item.
            setBlurEffectToVideoView(true)
            mData?.let(::setUnlock)
        } else {
            setBlurEffectToVideoView(false)
        }
    }

    /**
     * 给播放器上层视频流渲染视图控制模糊效果（Android 12+）
     */
    private fun setBlurEffectToVideoView(enable: Boolean) {
        // Android 12 以上才支持 RenderEffect
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
        // Below API 31 the method returns early, so neither blur nor the mute below is touched; it
        // also does nothing when no display view is available.
        val videoView = getVideoDisplayView() ?: return

        if (enable) {
            // 添加模糊效果
            val blurEffect = RenderEffect.createBlurEffect(
                120f,
                120f,
                Shader.TileMode.CLAMP
            )
            // Applies a 120 pixel blur radius on both axes, with edges clamped.
            videoView.setRenderEffect(blurEffect)
            // 试看结束类型为 3 时静音
            val isPreviewEnd = mData?.data?.tryPlayInfoVo?.endType == 3
            setMute(isPreviewEnd)
        } else {
            // 移除模糊效果
            videoView.setRenderEffect(null)
            // 取消静音
            setMute(false)
        }
    }

    /**
     * 设置视频信息
     */
    private fun setViewData(playerData: PageItem) {
        // Each setter decides the visibility of one child; setLoadStatus runs again on page
        // selection.
        setVideoInfo(playerData)
        setVideoFunction(playerData)
        setUnlock(playerData)
        setIaaUnlock(playerData)
        setFinalRecommend(playerData)
        setDrawAd(playerData)
        setLoadStatus(playerData)
        setBottomChapterSelector(playerData)
        setBottomHint(playerData)
        setPreviewPlayHint(playerData)
        setTryOut1080PHint(playerData)
    }

    /**
     * 设置视频信息
     */
    private fun setVideoInfo(playerData: PageItem) {
        if (isIaaMode(playerData)) {
            mViewBinding.videoInfo.hide()
            return
        }

        // Video info is shown only for VIDEO, UNLOCK and UNKNOWN pages.
        if (playerData.type != PageItem.PageType.VIDEO && playerData.type != PageItem.PageType.UNLOCK
            && playerData.type != PageItem.PageType.UNKNOWN
        ) {
            mViewBinding.videoInfo.hide()
        } else {
            mViewBinding.videoInfo.scene = playerData.scene
            // Copies the shared alias into the item's data before binding, so the child reads the
            // alias from the data it receives.
            playerData.data?.bookAlias = playerData.videoListShareData.bookAlias
            mViewBinding.videoInfo.bindData(playerData.data)
            mViewBinding.videoInfo.show()
        }

    }

    /**
     * 展示错误提示
     */
    private fun showLoadError(item: PageItem) {
        // Builds status 2 with the error icon, a message and a retry listener that holds this
        // item.
        val config = StatusConfig()
            .setStatus(2)
            .setIconOverride(R.drawable.video_feed_ic_load_error)
            .setMessage("暂无法观看请稍后再试")
            .setActionListener(RetryListener(item))
        mViewBinding.statusComp.background(R.color.video_feed_FF000000)
        mViewBinding.statusComp.bindData(config)
    }

    /**
     * A nested class, not inner, so it keeps only the item; a retry dispatches the same PageItem
     * again through the manager's pageItem.
     */
    private class RetryListener constructor(private val item: PageItem) : StatusComponent.ActionListener {
        override fun onActionClick() {
            VideoDetailManager.get().pageItem.dispatch(item)
        }
    }

    /**
     * 展示加载提示
     */
    private fun showLoading() {
        // Sets no background, so the status view keeps whatever background an earlier error or
        // empty call set.
        val config = StatusConfig()
            .setStatus(4)
        mViewBinding.statusComp.bindData(config)
    }

    /**
     * 展示空状态提示
     */
    private fun showEmptyStatus() {
        mViewBinding.statusComp.setBackgroundResource(R.color.video_feed_B3000000)
        val config = StatusConfig()
            .setStatus(3)
            .setErrorCode(1)
        mViewBinding.statusComp.bindData(config)
    }

    /**
     * 设置视频功能控件。
     */
    private fun setVideoFunction(playerData: PageItem) {
        if (isIaaMode(playerData)) {
            mViewBinding.videoFunction.hide()
            return
        }

        // A feature mode of 1 hides the function bar whatever the page type is.
        if (FeatureConfig.videoFunctionMode() == 1) {
            mViewBinding.videoFunction.hide()
            return
        }
        // 非视频、解锁、未知类型时隐藏
        if (playerData.type != PageItem.PageType.VIDEO && playerData.type != PageItem.PageType.UNLOCK
            && playerData.type != PageItem.PageType.UNKNOWN
        ) {
            mViewBinding.videoFunction.hide()
        } else {
            mViewBinding.videoFunction.scene = playerData.scene
            mViewBinding.videoFunction.bindData(playerData.data)
            mViewBinding.videoFunction.setSpeedView(playerData.videoListShareData.playSpeed)
            mViewBinding.videoFunction.show()
        }
    }

    /**
     * 设置 IAA 解锁按钮
     */
    private fun setIaaUnlock(playerData: PageItem) {
        if (isIaaMode(playerData)) {
            mViewBinding.iaaUnlock.bindData(playerData)
            mViewBinding.iaaUnlock.show()
        } else {
            // Binding null clears any earlier item before hiding.
            mViewBinding.iaaUnlock.bindData(null)
            mViewBinding.iaaUnlock.hide()
        }
    }

    /**
     * 设置解锁按钮。
     */
    private fun setUnlock(playerData: PageItem) {
        if (isIaaMode(playerData)) {
            mViewBinding.unlock.hide()
            return
        }

        // UNLOCK pages get a solid background, while items that are both preview and trial get a
        // gradient from dark to transparent.
        if (playerData.type == PageItem.PageType.UNLOCK) {
            mViewBinding.unlock.bindData(playerData.data)
            mViewBinding.unlock.setShapeBackground(
                solidColor = getColor(R.color.video_feed_B3000000),
            )
            mViewBinding.unlock.show()
        } else if (PlayModeHelper.isPreview(playerData) && PlayModeHelper.isTrial(playerData)
        ) {
            mViewBinding.unlock.bindData(playerData.data)
            mViewBinding.unlock.setShapeBackground(
                radius = 1,
                startColor = getColor(R.color.video_feed_B3000000),
                endColor = getColor(R.color.video_feed_transparent),
            )
            mViewBinding.unlock.show()
        } else {
            mViewBinding.unlock.hide()
        }
    }

    private fun setFinalRecommend(playerData: PageItem) {
        if (playerData.type == PageItem.PageType.END) {
            // End pages bind the read-end response, which may be null when the item has no data.
            mViewBinding.end.bindData(playerData.data?.readEndResponse)
            mViewBinding.end.show()
        } else {
            mViewBinding.end.hide()
        }
    }

    private fun setDrawAd(playerData: PageItem) {
        if (playerData.type == PageItem.PageType.AD) {
            mViewBinding.drawAd.bindData(playerData.drawAdData)
            mViewBinding.drawAd.show()
        } else {
            mViewBinding.drawAd.hide()
        }
    }

    private fun setTryOut1080PHint(playerData: PageItem) {
        mViewBinding.compTryOut1080Hint.bindData(playerData)
    }

    /**
     * Asks for the book to load from position 0 by dispatching a LoadState request through the
     * manager.
     */
    fun navigateToBook(videoLoadInfo: VideoLoadInfo) {
        val request = VideoDetailManager.LoadState()
        request.loadInfo = videoLoadInfo
        request.position = 0
        VideoDetailManager.get().loadState.dispatch(request)
    }

    private fun setLoadStatus(playData: PageItem) {
        // Example: an UNLOCK page with loadStatus 0 shows the empty state, 2 shows the error, and
        // 1 shows loading; a null loadStatus leaves the status view unchanged, and any other page
        // type shows loading.
        when (playData.type) {
            PageItem.PageType.UNKNOWN,
            PageItem.PageType.UNLOCK -> {
                playData.data?.loadStatus?.let {
                    when (it) {
                        0 -> showEmptyStatus()
                        2 -> showLoadError(playData)
                        else -> showLoading()
                    }
                }
            }

            else -> showLoading()
        }


    }

    private fun setBottomChapterSelector(playData: PageItem) {
        // The chapter selector shows only when the shared data enables it and the item is not in
        // IAA mode.
        if (playData.videoListShareData.showContentAreaChapterSelector && !isIaaMode(playData)) {
            mViewBinding.compBottomChapterSelector.show()
            mViewBinding.compBottomChapterSelector.bindData(playData)
        } else {
            mViewBinding.compBottomChapterSelector.hide()
        }
    }

    private fun setBottomHint(playData: PageItem) {
        // Scene 0 takes the hint from the item's own data; every other scene uses the shared hint.
        val hint = when (playData.scene) {
            0 -> playData.data?.hint
            else -> playData.videoListShareData.hint
        }
        // Uses GONE rather than hide, so the hint takes no layout space when absent.
        if (hint != null && !isIaaMode(playData)) {
            mViewBinding.compBottomHint.visibility = View.VISIBLE
            mViewBinding.compBottomHint.bindData(hint)
            mViewBinding.compBottomHint.setSourceNode(playData.data?.exposureSourceNode)
        } else {
            mViewBinding.compBottomHint.visibility = View.GONE
        }
    }

    /**
     * 设置试看预览播放提示控件。
     */
    private fun setPreviewPlayHint(playerData: PageItem) {
        // IAA 模式：隐藏预览提示
        if (isIaaMode(playerData)) {
            mViewBinding.compPreviewHint.hide()
            return
        }

        val isPreviewPlay = PlayModeHelper.isPreview(playerData)
        val isTryout = PlayModeHelper.isTrial(playerData)
        // Either preview or trial shows the preview hint in place of the generic video hint.
        if (isPreviewPlay || isTryout) {
            mViewBinding.videoHint.hide()
            mViewBinding.compPreviewHint.bindData(playerData)
            mViewBinding.compPreviewHint.show()
            // 如果已经选中当前页，立即触发统计
            if (pageSelected) {
                mViewBinding.compPreviewHint.trackShow()
            }
        } else {
            // 非预览播放状态隐藏
            mViewBinding.compPreviewHint.hide()
        }
    }
}
