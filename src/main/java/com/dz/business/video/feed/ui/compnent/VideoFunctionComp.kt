/*
 * Binds one VideoLoadInfo to a collect toggle, a share button and a speed button shown over a
 * video. bindData sets the collect button's selected state from onTheShelf and hides share when
 * there are no share configs. Clicks then go to the bookshelf manager, the share bridge, or a
 * speed dialog whose chosen value comes back through setSpeedView and is posted to the
 * playback-rate holder. subscribeEvent keeps the collect selection in step with shelf add, remove
 * and batch-remove events. scene picks the collect source label, the share source and whether the
 * speed button shows.
 */
package com.dz.business.video.feed.ui.compnent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import bookshelf.BookShelfManager
import event.BookshelfManagerHolder
import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.base.bcommon.ShareListener
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.base.bcommon.data.ShareResultBean
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoFeedVideoFunctionCompBinding
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import listener.ActionListenable
import listener.ActionListener as ActionListenerBase
import config.PlayerConfig
import app.track.impl.applyTrackProperties
import app.video.detail.PlayDetailData as VideoDetailHost

class VideoFunctionComp @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedVideoFunctionCompBinding, VideoLoadInfo>(
        context, attr, defStyleAttr
    ),
    ActionListenable<com.dz.business.video.feed.ui.compnent.VideoFunctionComp.ActionListener> {

    /** 1 表示二级播放器（播放详情页），其它为首页 */
    var scene: Int? = null
    /**
     * Starts at the player's default speed and seeds the speed dialog on each open; setSpeedView
     * overwrites it with every chosen speed.
     */
    private var currentSpeed = PlayerConfig.instance.getDefaultSpeed()

    override var mActionListener: ActionListener? = null

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.llCollect) {
            // The selected state is read before any request, so a selected button means the click
            // cancels collecting. The click does not flip isSelected itself; it changes only
            // through setViewData or the shelf events in subscribeEvent.
            val buttonName = if (it.isSelected) "取消收藏" else "收藏"
            it.applyTrackProperties(
                elementContent = buttonName,
                bookId = mData?.bookId,
            )
            if (it.isSelected) {
                // A null bookId is sent as an empty string, and nothing is requested if
                // getInstance returns null.
                BookShelfManager.getInstance()?.removeToCollect(
                    mData?.bookId ?: "",
                    CancelCollectCallback()
                )
            } else {
                // scene 1 gives the secondary-player label; any other value, null included, gives
                // the home-page label.
                val targetPageId = when (scene) {
                    1 -> "二级播放器"
                    else -> "首页"
                }
                BookShelfManager.getInstance()?.addToCollect(
                    bookId = mData?.bookId ?: "",
                    source = mData?.source ?: "",
                    addType = targetPageId,
                    callback = CollectCallback(),
                )
            }
        }

        registerClickAction(mViewBinding.llShare) {
            it.applyTrackProperties(
                elementContent = "分享"
            )
            // The share bean from the bound data is changed in place: from is set per scene before
            // sharing. With no data or no share config the click does nothing beyond tracking.
            mData?.shareConfInfosVo?.let {
                when (scene) {
                    1 -> {
                        it.from = "播放详情页"
                    }

                    else -> {
                        it.from = "剧集推荐页"
                    }
                }
                share(it)
            }
        }

        registerClickAction(mViewBinding.llSpeed) {
            VideoFeedMR.get().speedDialog().apply {
                currentSpeed = this@VideoFunctionComp.currentSpeed
                // A null speed is ignored. A value updates the label and currentSpeed first, then
                // is posted to playbackRate.
                changeSpeedBlock = { speed ->
                    speed?.let {
                        setSpeedView(it)
                        VideoDetailHost.get().playbackRate.post(it)
                    }
                }
                start()
            }
        }
    }

    override fun bindData(data: VideoLoadInfo?) {
        super.bindData(data)
        setViewData(data)
    }

    private fun setViewData(data: VideoLoadInfo?) {
        // With null data the views keep their previous state.
        data?.run {
            // Only onTheShelf == 1 counts as collected; null or any other value leaves the button
            // unselected.
            mViewBinding.llCollect.isSelected = onTheShelf == 1
            // The share button is hidden when the config list is null or empty.
            if (shareConfInfosVo?.shareConfInfoVos.isNullOrEmpty()) {
                mViewBinding.llShare.visibility = View.GONE
            } else {
                mViewBinding.llShare.visibility = View.VISIBLE
            }
        }
    }

    fun setSpeedView(speed: Float) {
        currentSpeed = speed
        // Outside scene 1 the button is hidden, but currentSpeed is still stored for the next
        // dialog.
        if (scene == 1) {
            mViewBinding.llSpeed.visibility = View.VISIBLE
            mViewBinding.tvSpeed.text = formatSpeed(speed)
        } else {
            mViewBinding.llSpeed.visibility = View.GONE
        }
    }

    fun formatSpeed(speed: Float): String {
        // Matches exact float values: 1.0f shows the generic speed label. Others use Float's text
        // form, e.g. 2.0f gives "2X" and 1.5f gives "1.5X".
        return when (speed) {
            1.0f -> "倍速"
            2.0f -> "2X"
            3.0f -> "3X"
            else -> "${speed}X"
        }
    }

    /**
     * 发起分享
     */
    fun share(shareInfoBean: ShareInfoBean) {
        // Success and failure each show a toast; item clicks and completion are ignored. If the
        // bridge instance is null, nothing is shared.
        BCommonBridge.getInstance()?.share(shareInfoBean, object : ShareListener {
            override fun onItemClick(platform: ShareItemBean) {

            }

            override fun onSuccess(platform: ShareItemBean, response: ShareResultBean) {
                ToastUtil.show(resources.getString(R.string.video_feed_share_toast_suc))
            }

            override fun onFail(platform: ShareItemBean, errorResponse: ShareResultBean?) {
                ToastUtil.show(resources.getString(R.string.video_feed_share_toast_fail))
            }

            override fun onShareCompleted(shareInfoBean: ShareInfoBean, isSuccess: Boolean) {

            }
        })

    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Each event is matched against chapterInfo's bookId. Add and remove are observed by
        // lifecycleTag, batch remove by lifecycleOwner.
        BookshelfManagerHolder.get().apply {
            addShelfEvent()
                .observe(lifecycleTag) { collectBook ->
                    if (mData?.chapterInfo?.bookId == collectBook) {
                        mViewBinding.llCollect.isSelected = true
                    }
                }
            removeShelfEvent()
                .observe(lifecycleTag) { cancelBook ->
                    if (mData?.chapterInfo?.bookId == cancelBook) {
                        mViewBinding.llCollect.isSelected = false
                    }
                }
            batchRemoveShelfEvent()
                .observe(lifecycleOwner) { bookIdList ->
                    if (mData?.chapterInfo?.bookId in bookIdList) {
                        mViewBinding.llCollect.isSelected = false
                    }
                }
        }
    }

    interface ActionListener : ActionListenerBase

    /**
     * Shows a fixed success toast and the failure message as given.
     */
    class CollectCallback : BookShelfManager.CollectCallback() {
        override fun onSuccess(bookId: String) {
            ToastUtil.show("收藏成功，可在书架追剧列表查看")
        }

        override fun onError(e: RequestException?, msg: String) {
            ToastUtil.show(msg)
        }
    }

    class CancelCollectCallback : BookShelfManager.CollectCallback() {
        override fun onSuccess(bookId: String) {
            ToastUtil.show("取消收藏成功")
        }

        override fun onError(e: RequestException?, msg: String) {
            ToastUtil.show(msg)
        }
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
