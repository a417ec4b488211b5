/*
 * Renders the paywall card for a video item bound as VideoLoadInfo and routes its button taps.
 * bindData feeds setViewData, which picks between a styled button with guide or SVIP tips (style
 * 1) and an account panel with two amount rows, then sets up the optional ad-unlock button. Page
 * selection gates both show tracking and applyUnlockOnce, so hosts must call onPageSelected and
 * onPageUnSelected as the pager moves, and a rebind while selected also runs applyUnlockOnce. The
 * main button either dispatches the item to preloadInfo or, when code is 4, wraps its chapter into
 * an UnlockInfo for unlockInfo, while the ad button posts the unlock operation to AdConfig.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import app.ad.countdown.AdConfig
import app.video.detail.PlayDetailData as VideoDetailProvider
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoFeedUnlockCompBinding
import com.dz.business.video.feed.detail.data.UnlockInfo
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.PBaseActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import listener.ActionListener
import util.ActivityUtils
import com.dz.foundation.ui.widget.shape.setShapeBackground

class UnlockComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedUnlockCompBinding, VideoLoadInfo>(context, attrs, defStyleAttr),
    ActionListenable<UnlockComp.Action> {

    interface Action : ActionListener

    override var mActionListener: Action? = null

    /**
     * A show event is sent once per chapter id; the first show sends one even when the id is null.
     */
    private var lastTrackedChapterId: String? = null
    /**
     * Needed alongside lastTrackedChapterId because a null chapter id equals that field's initial
     * null, which would otherwise suppress the first show event.
     */
    private var hasTrackedShow = false

    /**
     * Set only by onPageSelected and cleared by onPageUnSelected; show tracking and unlock
     * reporting do nothing while it is false.
     */
    private var pageSelected: Boolean = false
    /**
     * Time from SystemClock.elapsedRealtime in milliseconds of the last reported unlock; it is
     * updated only when a report is actually sent, so rejected calls do not extend the one-second
     * window.
     */
    private var lastUnlockTime: Long = 0L

    override fun bindData(data: VideoLoadInfo?) {
        super.bindData(data)
        data?.let { setViewData(it) }
    }

    /**
     * The check state is passed to the toggle even when it is hidden.
     */
    fun setAutoPayVisible(visible: Boolean, check: Boolean) {
        mViewBinding.compAutoPayCheck.visibility = if (visible) VISIBLE else GONE
        mViewBinding.compAutoPayCheck.bindData(check)
    }

    private fun setViewData(data: VideoLoadInfo) {
        // Outside code 4 the auto-pay toggle is hidden and unchecked; with code 4 it is shown only
        // when showWatch is 1 and starts checked only when selectWatch is 1, so a null orderPageVo
        // leaves it hidden and unchecked.
        if (data.code != 4) {
            setAutoPayVisible(false, false)
        } else {
            mViewBinding.compAutoPayCheck.setAgreementClickable(true)
            mViewBinding.compAutoPayCheck.setTitleTextColor(getColor(R.color.video_feed_FFAEAEAE))
            setAutoPayVisible(data.orderPageVo?.showWatch == 1, data.orderPageVo?.selectWatch == 1)
        }
        data.orderPageVo?.apply {
            if (style == 1) {
                mViewBinding.clAccountInfo.visibility = GONE
                mViewBinding.tvAction.setTextColor(getColor(R.color.video_feed_FF603513))
                mViewBinding.tvAction.setShapeBackground(
                    radius = DimenUtils.dp2px(25),
                    orientation = 0,
                    startColor = getColor(R.color.video_feed_FFFFF4E8),
                    endColor = getColor(R.color.video_feed_FFFFD79F)
                )
                // A null readBookType counts as 0; only the value 1 shows the SVIP tip, and then
                // both guide views are hidden whatever guideWords holds.
                if ((readBookType ?: 0) != 1) {
                    mViewBinding.ivSvipTips.visibility = GONE
                    if (guideWords.isNullOrEmpty()) {
                        mViewBinding.ivGuideTips.visibility = GONE
                        mViewBinding.tvGuideTips.visibility = GONE
                    } else {
                        mViewBinding.ivGuideTips.visibility = VISIBLE
                        mViewBinding.tvGuideTips.visibility = VISIBLE
                        mViewBinding.tvGuideTips.text = guideWords
                    }
                } else {
                    mViewBinding.ivSvipTips.visibility = VISIBLE
                    mViewBinding.ivGuideTips.visibility = GONE
                    mViewBinding.tvGuideTips.visibility = GONE
                }
            } else {
                // Every style other than 1 hides all tip views and shows the account panel with
                // the price and amount rows.
                mViewBinding.ivSvipTips.visibility = GONE
                mViewBinding.ivGuideTips.visibility = GONE
                mViewBinding.tvGuideTips.visibility = GONE
                mViewBinding.clAccountInfo.visibility = VISIBLE
                mViewBinding.tvPriceTitle.text = bookAmountTitle
                mViewBinding.tvPriceValue.text = "$bookAmount"
                mViewBinding.tvPriceUnit.text = "${bookAmountUnit}"
                mViewBinding.tvAmountTitle.text = totalAmountTitle
                mViewBinding.tvAmountValue.text = "${totalAmount}"
                mViewBinding.tvAmountUnit.text = "${totalAmountUnit}"
                mViewBinding.tvAction.setTextColor(getColor(R.color.video_feed_FFFFFFFF))
                mViewBinding.tvAction.setShapeBackground(getColor(R.color.video_feed_theme_btn_color), DimenUtils.dp2px(25))
            }

            // The button label comes from buttonTips in both styles.
            mViewBinding.tvAction.text = buttonTips
        }
        // Runs even when orderPageVo is null, which hides the ad button.
        setAdUnlock(data.orderPageVo?.unlockOperate)
    }

    fun show() {
        visibility = VISIBLE
        // hide does not reset the tracking fields, so showing again for the same chapter sends no
        // new show event.
        if (pageSelected) {
            trackShow()
        }
    }
    fun hide() {
        visibility = GONE
    }

    fun onPageSelected() {
        pageSelected = true
        applyUnlockOnce()
    }

    fun onPageUnSelected() {
        pageSelected = false
    }

    private fun setAdUnlock(info: OperationBean?) {
        if (info == null) {
            mViewBinding.tvAdAction.visibility = GONE
            return
        }
        mViewBinding.tvAdAction.visibility = VISIBLE
        mViewBinding.tvAdAction.text = info.getButtonText()
        if (info.getTag().isNullOrEmpty()) {
            // An empty tag is filled with the page id of the host activity when it is a
            // PBaseActivity; otherwise the tag is set to null.
            info.setTag((ActivityUtils.findActivity(this) as? PBaseActivity)?.activityPageId)
        }
        // A rebind while the page is selected can report the unlock without waiting for
        // onPageSelected.
        applyUnlockOnce()
    }

    /** Marks the unlock operation as used and reports it while the page is selected, at most once a second. */
    fun applyUnlockOnce() {
        if (!pageSelected) return
        val now = SystemClock.elapsedRealtime()
        // For example, a report at 5000 ms blocks a call at 5600 ms, while a call at 6000 ms may
        // proceed.
        if (now - lastUnlockTime < 1000L) return
        val operation = mData?.orderPageVo?.unlockOperate ?: return
        // The used flag lives on the bean, so rebinding the same data never reports the same
        // operation twice.
        if (operation.getHasUsed()) return
        lastUnlockTime = now
        operation.setHasUsed(true)
        OperationManager.trackShow(operation)
    }

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        // The root gets an empty action; only tvAction and tvAdAction do work, each reading mData
        // at tap time.
        registerClickAction(this) {}
        registerClickAction(mViewBinding.tvAction) {
            mData?.also { onUnlockClick(it) }
        }
        registerClickAction(mViewBinding.tvAdAction) {
            mData?.also { onAdUnlockClick(it) }
        }
    }

    fun onUnlockClick(info: VideoLoadInfo) {
        // With code 4 and a null chapterInfo nothing is dispatched, but trackClick still fires.
        if (info.code != 4) {
            VideoDetailProvider.get().preloadInfo.dispatch(info)
        } else {
            info.chapterInfo?.let { chapterInfo ->
                UnlockInfo().apply {
                    this.chapterInfo = chapterInfo
                    if (mViewBinding.compAutoPayCheck.visibility == VISIBLE) {
                        // When the toggle is hidden, autoPayChecked keeps whatever default
                        // UnlockInfo gives it.
                        autoPayChecked = mViewBinding.compAutoPayCheck.isAutoPayChecked()
                    }
                    dispatchUnlock(this)
                }
            }
        }
        trackClick()
    }

    fun onAdUnlockClick(info: VideoLoadInfo) {
        // A missing or non-ad operation returns before any tracking; otherwise the click is
        // tracked before the operation is posted.
        val operation = info.orderPageVo?.unlockOperate ?: return
        if (!operation.isAdUnlock()) return
        OperationManager.trackClick(operation)
        AdConfig.get().getOperation().post(operation)
    }

    fun trackClick() {
        DzTrackEvents.get().pageClickEvent()
            .setTitle("付费卡点页")
            .setBookId(mData?.bookId)
            .setEleContent("付费卡点充值按钮")
            .setEleParamValue(mData?.orderPageVo?.buttonTips)
            .send()
    }

    fun trackShow() {
        // For example, chapter "a" sends once, a second call for "a" is skipped, and a later call
        // for "b" sends again.
        if (hasTrackedShow && lastTrackedChapterId == mData?.chapterInfo?.chapterId) return
        hasTrackedShow = true
        DzTrackEvents.get().pageShowEvent().setTitle("付费卡点页").send()
        lastTrackedChapterId = mData?.chapterInfo?.chapterId
    }

    fun dispatchUnlock(info: UnlockInfo) {
        VideoDetailProvider.get().unlockInfo.dispatch(info)
    }

}
