/*
 * Drives an in-player unlock panel that counts seconds down on an ad button and, when the
 * countdown ends or the button is tapped, reports a click and posts the IAA operation through
 * AdConfig. Page selection, video play and pause calls, and player play-state events all lead into
 * startCountdown. That method runs only when the page is selected, not paused, in the Play state
 * and at least RESUMED. The countdown helper is shared state: pause, unselect, hide and detach
 * stop it, and a restart reuses its remaining seconds. bindData fills the texts and then uses
 * loadStatus to choose between static text and a countdown.
 */
package com.dz.business.video.feed.detail.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ad.countdown.AdConfig
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.databinding.VideoFeedIaaUnlockCompBinding
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.business.video.feed.utils.AdCountdownHelper
import com.dz.platform.common.base.ui.PBaseActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtil
import listener.ActionListenable
import listener.ActionListener
import player.PlayState
import player.PlayerEvents
import source.EventSource
import app.player.SourceNodeFactory
import branovia.BranoViaStack
import util.ActivityUtils

class IAAUnlockComp @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyle: Int = 0,
) :
    UIConstraintComponent<VideoFeedIaaUnlockCompBinding, PageItem>(context, set, defStyle),
    ActionListenable<IAAUnlockComp.UnlockActionListener> {

    /**
     * Holds the running helper so startCountdown can resume from its remaining seconds;
     * onPageUnSelected nulls it, so the next selection starts again from tryPlayInfoVo seconds.
     */
    private var countdown: AdCountdownHelper? = null

    private var selected = false

    /**
     * Set by onVideoPause; while it is true startCountdown returns early, and onVideoPlay clears
     * it and restarts the countdown.
     */
    private var paused = false

    /**
     * Set in bindData from pauseAd == 1; unlock copies it into the helper's paused flag, and while
     * that flag is set startCountdown only shows text3.
     */
    private var pauseAd = false

    private var actionListener: UnlockActionListener? = null

    /**
     * elapsedRealtime of the last show report, used for the one-second throttle in markIaaShown.
     */
    private var lastShowTime = 0L

    /**
     * Starts as Play so a countdown can run before any player event arrives; later it changes only
     * through play-state events in subscribeEvent.
     */
    private var playState: PlayState = PlayState.Play

    override var mActionListener: IAAUnlockComp.UnlockActionListener?
        get() = actionListener
        set(mActionListener) {
            actionListener = mActionListener
        }

    fun onVideoPlay() {
        // Restarts only after a recorded pause, so repeated play calls don't replace a running
        // countdown.
        if (paused) {
            paused = false
            startCountdown()
        }
    }

    fun onVideoPause() {
        paused = true
        resetAdText()
    }

    fun onPageSelected() {
        selected = true
        startCountdown()
        markIaaShown()
    }

    fun onPageUnSelected() {
        selected = false
        countdown?.stop()
        countdown = null
        mViewBinding.tvAdAction.animate().cancel()
        // Dims the button; bindData fades it back to full alpha over 1500 ms.
        mViewBinding.tvAdAction.alpha = 0.2f
    }

    // Reports the IAA operation as shown once, at most once per second
    fun markIaaShown() {
        if (!selected) return
        val currentTime = SystemClock.elapsedRealtime()
        // lastShowTime changes only when a report is made, so a call 600 ms after a report returns
        // here, while one 1200 ms later goes on.
        if (currentTime - lastShowTime < 1000) return
        mData?.data?.orderPageVo?.iaaPageShowInfoVo?.iaaOperateInfo?.let {
            // hasUsed lives on the bean itself, so rebinding the same data never reports it twice.
            if (it.hasUsed) return
            lastShowTime = currentTime
            it.hasUsed = true
            OperationManager.trackShow(it)
        }
    }

    fun prepareCountdown() {
        startCountdown()
    }

    fun resetAdText() {
        countdown?.stop()
        mViewBinding.tvAdAction.text = mData?.data?.orderPageVo?.iaaPageShowInfoVo?.text3
    }

    @SuppressLint("SetTextI18n")
    fun startCountdown() {
        if (paused) return
        // A countdown needs the player to be in the Play state.
        if (isStateNotIdle()) return
        if (getUILifecycleOwner()?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) != true) return
        val remainingSeconds = countdown
        // After an unlock with pauseAd, the kept helper is flagged paused, so the button stays on
        // text3 and no new countdown starts here.
        if (remainingSeconds?.paused == true) {
            mViewBinding.tvAdAction.text = mData?.data?.orderPageVo?.iaaPageShowInfoVo?.text3
            return
        }
        if (!selected) return
        val data = mData ?: return
        val bean = data.data ?: return
        // Resumes from the helper's remaining seconds when one exists, or else uses
        // tryPlayInfoVo.seconds; for example, 15 starts a 15000 ms countdown, and null gives 0 ms.
        val countdownSec = remainingSeconds?.getRemainingSeconds() ?: run {
            bean.tryPlayInfoVo?.seconds
        }
        val iaaVo = bean.orderPageVo?.iaaPageShowInfoVo
        countdown?.stop()

        countdown = AdCountdownHelper({
            // Each tick shows the number followed by text2; the finish callback unlocks with the
            // PageItem captured when this countdown started.
            mViewBinding.tvAdAction.text = "${it}${iaaVo?.text2}"
        }, {
            unlock(data)
        }).also {
            it.start((countdownSec ?: 0) * 1000L)
        }
    }

    fun unlock(mData: PageItem) {
        val data = mData.data ?: return
        // Pauses and resets the helper but keeps the reference, so its paused flag can carry
        // pauseAd into later startCountdown calls.
        countdown?.pause()
        countdown?.reset()
        countdown?.paused = pauseAd
        mViewBinding.tvAdAction.text = mData.data?.orderPageVo?.iaaPageShowInfoVo?.text3
        data.orderPageVo?.iaaPageShowInfoVo?.iaaOperateInfo?.run {
            OperationManager.trackClick(this)
            AdConfig.get().getOperation().post(this)
        }
    }

    fun isStateNotIdle(): Boolean {
        return playState != PlayState.Play
    }


    private fun setAdUnlock(iaaOperateInfo: OperationBean?) {
        iaaOperateInfo ?: return
        if (iaaOperateInfo.tag.isNullOrEmpty()) {
            // Falls back to the hosting activity's page id when the bean has no tag.
            iaaOperateInfo.tag = (ActivityUtils.getActivity(this) as? PBaseActivity)?.activityPageId
        }
        markIaaShown()
    }

    private fun setLoadStatus(loadStatus: Int?) {
        // loadStatus 2 leaves the panel as it is, 0 shows static text, and any other value, null
        // included, tries to start the countdown.
        when (loadStatus) {
            2 -> {}
            0 -> showStaticText()
            else -> prepareCountdown()
        }
    }

    fun showStaticText() {
        resetAdText()
    }

    override fun initView() {}

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: PageItem?) {
        super.bindData(data)
        data?.data ?: return
        mViewBinding.tvName.text = data.data?.bookName
        val iaaVo = data.data?.orderPageVo?.iaaPageShowInfoVo
        pauseAd = iaaVo?.pauseAd == 1
        mViewBinding.tvVipAction.text = iaaVo?.text1
        mViewBinding.tvAdAction.text = iaaVo?.text3
        if (mViewBinding.tvAdAction.alpha < 1f) {
            mViewBinding.tvAdAction.animate().alpha(1f).setDuration(1500).start()
        }
        if (data.videoListShareData.showContentAreaChapterSelector) {
            mViewBinding.compChapterSelector.visibility = View.VISIBLE
            mViewBinding.compChapterSelector.bindData(data)
        } else {
            mViewBinding.compChapterSelector.visibility = View.GONE
        }

        setAdUnlock(iaaVo?.iaaOperateInfo)
        setLoadStatus(data.data?.loadStatus)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvAdAction) {
            mData?.apply {
                // While loadStatus is 0, a tap only shows a toast and does not unlock.
                if (data?.loadStatus == 0) {
                    ToastUtil.show("解锁中，请稍后")
                } else {
                    unlock(this)
                }
            }
        }
        registerClickAction(mViewBinding.tvVipAction) {
            // Halts the countdown before the VIP action is handled; when there is no action URL,
            // the click ends here after the countdown has been halted.
            countdown?.pause()
            countdown?.reset()
            mData?.apply {
                val iaaPageShowInfoVo = data?.orderPageVo?.iaaPageShowInfoVo
                val vipActionUrl = iaaPageShowInfoVo?.action
                vipActionUrl ?: return@registerClickAction
                // Records a source node for this action URL before routing to it.
                BranoViaStack.record(
                    SourceNodeFactory.createNode(this, "bfqiaa", "播放器IAA", vipActionUrl)
                )
                SchemeRouter.route(vipActionUrl)
            }
        }
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
        // Stops the helper but keeps the reference, so a later startCountdown reads its remaining
        // seconds.
        countdown?.stop()
    }

    override fun subscribeEvent(owner: LifecycleOwner, tag: String) {
        PlayerEvents.instance().playStateEvent()
            .observe(tag) {
                // Only events whose source is the player count, and only while this view is inside
                // PlayDetailActivity.
                it.takeIf { it.source == EventSource.Player }?.takeIf { ActivityUtils.getActivity(this) is PlayDetailActivity }
                    ?.let{
                        playState = it.state
                        when (playState) {
                            PlayState.Play -> {
                                startCountdown()
                            }

                            PlayState.Pause -> {
                                resetAdText()
                            }

                            else -> {}
                        }
                    }
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the helper once the view leaves the window.
        countdown?.stop()
    }

    interface UnlockActionListener : ActionListener
}
