/*
 * Shows one feed video's info overlay from a VideoLoadInfo: cover, corner badge, name or alias,
 * chapter description, actor cards and a bottom "watch full series" bar. bindData fills the views
 * and then registers the title and description clicks, while initListener makes the bottom bar
 * post a jump event. The page callbacks drive the shared state: onPageSelected may schedule a
 * delayed orange highlight of the bottom bar and, when scene is 0, subscribes to an auto-jump
 * countdown keyed by instanceId. onPageUnSelected cancels the highlight, restores the base color
 * and removes that timer. Countdown callbacks rewrite the bar title and post an automatic jump
 * once the remaining time rounds to zero.
 */
package com.dz.business.video.feed.ui.compnent

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.detail.intent.VideoDetailSceneEnum
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.base.view.VideoCornerVo
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoFeedVideoInfoCompBinding
import com.dz.business.video.feed.utils.ChapterTextHelper as VideoDescUtil
import com.dz.foundation.base.manager.task.Task
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.foundation.ui.widget.shape.setShapeBackground as bg
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import autojump.AutoJumpTimers
import config.AppConfig as BaseSettingsRepository
import event.VideoEvents
import listener.ActionListenable
import listener.ActionListener as BaseActionListener
import service.VideoModuleService
import shape.ShapeDrawableFactory
import app.track.impl.trackElement
import java.util.UUID
import kotlin.math.ceil

class VideoInfoComp @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedVideoInfoCompBinding, VideoLoadInfo>(
    context,
    attributeSet,
    defStyleAttr
), ActionListenable<VideoInfoComp.ActionListener> {

    interface ActionListener : BaseActionListener

    /**
     * Random per-instance key, passed both to observeCountdown and to AutoJumpTimers.removeTimer
     * so that subscribe and removal refer to the same timer.
     */
    private val instanceId: String = UUID.randomUUID().toString()

    /**
     * Set true by highlight and false by cancelHighlight; setBottomAction reads it, so rebinding
     * while highlighted keeps the orange background.
     */
    private var highlighted = false
    /**
     * Only the value 0 shows the bottom bar and subscribes to the countdown; null or any other
     * value hides the bar. It must be set before bindData because setBottomAction reads it.
     */
    var scene: Int? = null

    private var highlightTask: Task? = null
    private var highlightAnimator: ValueAnimator? = null
    override var mActionListener: ActionListener? = null
    /**
     * Description lines from the chapter text helper's callback, later handed to toggleFold;
     * cleared before refilling so a rebind does not append onto the previous video's lines.
     */
    private var descList = mutableListOf<String>()

    override fun initData() = Unit

    override fun initView() = Unit

    /**
     * Views are filled before clicks are registered; both steps return early on null data, leaving
     * the previous content in place.
     */
    override fun bindData(data: VideoLoadInfo?) {
        super.bindData(data)
        setViewData(data)
        registerAllClicks(data)
    }

    override fun initListener() {
        // 底部操作栏点击事件
        registerClickAction(mViewBinding.clBottomAction) {
            sendJumpEvent(false)
            it.trackElement("看全集", bookId = mData?.bookId)
        }
    }

    /**
     * 设置视图数据
     */
    private fun setViewData(videoLoadInfo: VideoLoadInfo?) {
        videoLoadInfo ?: return

        // 介绍
        setVideoDes(videoLoadInfo)

        // 角标
        setVideoCorner(videoLoadInfo.corner)

        // 封面
        mViewBinding.ivCover.loadRoundImg(
            videoLoadInfo.coverWap,
            DimenUtils.dpToPx(4),
            R.drawable.bbase_book_cover_default,
            R.drawable.bbase_book_cover_default
        )

        // 故事名称
        if (videoLoadInfo.bookAlias.isNullOrEmpty()) {
            mViewBinding.tvBookAlias.visibility = View.GONE
            setVideoName(videoLoadInfo.bookName)
        } else {
            // 别名
            mViewBinding.tvBookAlias.visibility = View.VISIBLE
            // With an alias, the main name view shows the alias and this secondary line carries
            // the book name under the "别名：" prefix.
            mViewBinding.tvBookAlias.text = "别名：" + videoLoadInfo.bookName
            setVideoName(videoLoadInfo.bookAlias)
        }

        // 演员卡片
        setCoverCardInfo(videoLoadInfo)

        //底部操作栏
        setBottomAction(videoLoadInfo)

    }

    /**
     * 设置底部操作栏
     */
    private fun setBottomAction(videoLoadInfo: VideoLoadInfo) {
        // Null counts as not 0 here, so scene = null or scene = 1 both hide the bar.
        if (scene == null || scene != 0) {
            mViewBinding.clBottomAction.visibility = View.GONE
            return
        }
        mViewBinding.clBottomAction.visibility = View.VISIBLE
        // With totalChapterNum = 80 the title reads "观看完整短剧 · 全80集"; countdown callbacks later
        // overwrite this text.
        mViewBinding.tvTitle.text = "观看完整短剧 · 全${videoLoadInfo.totalChapterNum}集"
        // These are the end and start colors of the highlight animator, so a rebind shows the same
        // color the animation would have left.
        val color = if (highlighted)
            Color.parseColor("#CCFF4B00")
        else
            Color.parseColor("#33FFFFFF")
        mViewBinding.vBottomActionBg.bg(
            color,
            DimenUtils.dpToPxF(8)
        )
    }

    /**
     * 设置视频角标信息
     */
    private fun setVideoCorner(videoCornerVo: VideoCornerVo?) {
        // takeIf turns an empty title into null, and the elvis branch hides the badge and leaves
        // the method.
        val title = videoCornerVo?.title.takeIf { !it.isNullOrEmpty() } ?: run {
            mViewBinding.tvCorner.visibility = View.GONE
            return
        }
        mViewBinding.tvCorner.text = NullSafeUtil.nullToEmpty(title)
        mViewBinding.tvCorner.visibility = View.VISIBLE
        mViewBinding.tvCorner.setTextColor(getColor(R.color.video_feed_FFFFFFFF))
        // The badge view is reused across videos, so text color and icon are reset first; only the
        // svip branch sets them differently.
        mViewBinding.tvCorner.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        when (videoCornerVo?.type) {
            "hotVideo" -> {
                mViewBinding.tvCorner.background = ShapeDrawableFactory.createGradient(
                    DimenUtils.floatDpToPx(2f),
                    solidColor = getColor(R.color.video_feed_FFE12842)
                )
            }
            "newVideo" -> {
                mViewBinding.tvCorner.background = ShapeDrawableFactory.createGradient(
                    DimenUtils.floatDpToPx(2f),
                    solidColor = getColor(R.color.video_feed_FF5500)
                )
            }
            "freeVideo", "freeVideoV2" -> {
                mViewBinding.tvCorner.background = ShapeDrawableFactory.createGradient(
                    DimenUtils.floatDpToPx(2f),
                    startColor = getColor(R.color.video_feed_FF50CF97),
                    endColor = getColor(R.color.video_feed_FF39BBC0),
                    orientation = 0
                )
            }
            "svipVideo" -> {
                mViewBinding.tvCorner.setTextColor(getColor(R.color.video_feed_FF9EFFCF))
                mViewBinding.tvCorner.background = ShapeDrawableFactory.createGradient(
                    DimenUtils.floatDpToPx(2f),
                    startColor = getColor(R.color.video_feed_FF0C1917),
                    endColor = getColor(R.color.video_feed_FF2C3535),
                    orientation = 0
                )
                mViewBinding.tvCorner.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawable(R.drawable.bbase_corner_svip_icon), null, null, null
                )
            }
            else -> {
                // An unknown type hides the badge even when the title is non-empty.
                mViewBinding.tvCorner.visibility = View.GONE
            }
        }
    }

    /**
     * 设置视频描述
     */
    private fun setVideoDes(videoLoadInfo: VideoLoadInfo) {
        val chapterInfo = videoLoadInfo.chapterInfo ?: return
        // Index is zero-based and null is treated as 0, so index 4 shows "第5集".
        val chapterIndex = chapterInfo.index ?: 0
        val title = "第${chapterIndex + 1}集"

        // The helper gets the five description views, the episode title, the introduction and a
        // 125 dp size; its callback supplies the lines later used for folding.
        VideoDescUtil.bindChapterText(
            mViewBinding.tvCurrentDrama,
            mViewBinding.tvDesc2,
            mViewBinding.tvDesc2Normal,
            mViewBinding.tvDesc3,
            mViewBinding.tvDescSwitch,
            title,
            videoLoadInfo.introduction,
            DimenUtils.dpToPx(125),
        ) {
            descList.clear()
            descList.addAll(it)
        }
    }

    /**
     * 设置视频名字
     */
    private fun setVideoName(videoName: String?) {
        // A null name leaves the previous text untouched.
        videoName ?: return
        mViewBinding.tvName.text = videoName
        // Mode 1 hides the arrow, and registerTitleClicks also skips its click handlers in that
        // mode.
        if (BaseSettingsRepository.getMode() == 1) {
            mViewBinding.ivArrow.visibility = View.GONE
        }
    }


    /**
     * 演员卡片信息
     */
    private fun setCoverCardInfo(videoLoadInfo: VideoLoadInfo) {
        // The actor list is copied into a mutable list; null stays null.
        mViewBinding.compActorCard.bindData(videoLoadInfo.actorCardInfoVos?.toMutableList())
    }

    /**
     * 页面选中
     */
    fun onPageSelected() {
        // The highlight is only scheduled when the bar is showing and the shared flag is on.
        if (mViewBinding.clBottomAction.visibility == View.VISIBLE && VideoListShareInfo.highlightLookAllChapterAction) {
            scheduleHighlight()
        }

        // Outside scene 0 only the actor card is notified and no countdown is observed.
        if (scene == null || scene != 0) {
            mViewBinding.compActorCard.onPageSelected()
            return
        }
        // 订阅自动跳转倒计时
        VideoModuleService.get().autoJumpTimerManager().observeCountdown(instanceId) { updateAutoJumpCountdown(it) }
        mViewBinding.compActorCard.onPageSelected()
    }

    /**
     * 页面未选中
     */
    fun onPageUnSelected() {
        // Cancelling the animator leaves the last animated color on the view, so the base color is
        // reapplied here.
        if (mViewBinding.clBottomAction.visibility == View.VISIBLE) {
            cancelHighlight()
            mViewBinding.vBottomActionBg.bg(
                Color.parseColor("#33FFFFFF"),
                DimenUtils.dpToPxF(8)
            )
        }
        // 切换到别的视频要去掉之前视频的倒计时
        AutoJumpTimers.removeTimer(instanceId)
    }

    /**
     * 更新倒计时文案
     */
    fun updateAutoJumpCountdown(autoJumpUninterruptedPlayDuration: Long) {
        // The argument is elapsed uninterrupted play time in milliseconds, measured against the
        // configured interval.
        Logger.d(TAG, "handleAutoJump autoJumpUninterruptedPlayDuration=$autoJumpUninterruptedPlayDuration")
        // 如果返回 < 0 标识不跳转
        if (autoJumpUninterruptedPlayDuration < 0) {
            mViewBinding.tvTitle.text = "观看完整短剧 · 全${mData?.totalChapterNum}集"
            return
        }

        // 毫秒
        val interval = VideoListShareInfo.autoJumpUninterruptedPlayDuration?.toInt() ?: return
        // Example: interval 30000 and elapsed 25500 give ceil(4.5) = 5; with a countdown duration
        // of 5000, maxCountdown is 5, so "5s" is shown. A null countdown duration makes
        // maxCountdown 0, so only the final zero is shown.
        val remainSeconds = ceil((interval - autoJumpUninterruptedPlayDuration) / 1000f).toInt()
        val maxCountdown = (VideoListShareInfo.autoJumpCountDownDuration ?: 0) / 1000
        // 倒数秒数
        if (remainSeconds <= maxCountdown) {
            mViewBinding.tvTitle.text = "${remainSeconds}s  后自动进入全集播放"
        }

        // 倒计时结束，自动跳转全集
        if (remainSeconds == 0) {
            sendJumpEvent(true)
            // 避免重复跳转
            mData?.hasAutoJumpedToDetail = true
        }
    }

    /**
     * 发布跳转事件
     */
    fun sendJumpEvent(autoJump: Boolean) {
        val event = VideoEvents.JumpDetailEvent()
        event.setLoadInfo(mData)
        // Position 1 marks an automatic jump and 0 a tap on the bar.
        event.setPosition(if (autoJump) 1 else 0)
        VideoEvents.get().jumpDetail().post(event)
    }

    /**
     * 隐藏整个视图（包含背景）
     */
    fun hide() {
        this.visibility = GONE
    }

    fun show() {
        this.visibility = VISIBLE
    }

    /**
     * 高亮
     */
    fun highlight() {
        // Fades the bar background over one second from translucent white to orange; highlighted
        // is set as soon as the animation starts, not when it ends.
        val animator = ValueAnimator.ofArgb(Color.parseColor("#33FFFFFF"), Color.parseColor("#CCFF4B00"))
        animator.duration = 1000L
        animator.addUpdateListener { updateBottomActionBg(it) }
        highlightAnimator = animator
        animator.start()
        highlighted = true
    }

    fun scheduleHighlight() {
        // Any pending task is cancelled first so repeated page selection does not stack
        // highlights; the highlight starts 2.5 seconds later.
        highlightTask?.cancel()
        highlightTask = TaskManager.delayTask(2500L) {
            highlight()
        }
    }


    fun cancelHighlight() {
        // Stops both the pending task and a running animation but does not repaint the background;
        // onPageUnSelected does that.
        highlightTask?.cancel()
        highlightAnimator?.cancel()
        highlighted = false
    }

    private fun updateBottomActionBg(animation: ValueAnimator) {
        // ofArgb animates packed ARGB integers, so the animated value is an Int color.
        val color = animation.animatedValue as Int
        mViewBinding.vBottomActionBg.bg(
            color,
            DimenUtils.dpToPxF(8)
        )
    }

    // 注册全部点击
    fun registerAllClicks(data: VideoLoadInfo?) {
        // Runs on every bind; with null data no handlers are registered.
        data ?: return
        registerTitleClicks(
            mViewBinding.llTitle
        )
        registerDescClicks(
            mViewBinding.tvCurrentDrama,
            mViewBinding.tvDesc2,
            mViewBinding.tvDesc2Normal,
            mViewBinding.tvDesc3,
            mViewBinding.tvDescSwitch
        )
    }

    // 故事名称/箭头点击事件
    fun registerTitleClicks(vararg views: View) {
        if (BaseSettingsRepository.getMode() == 1) return
        for (v in views) {
            registerClickAction(v) {
                // Scene 0 opens the detail as HOME; null or any other scene opens it as
                // VIDEO_FULL, each with its own tracking label.
                val detailScene: VideoDetailSceneEnum = if (scene != null && scene == 0) {
                    it.trackElement("首页节目名")
                    VideoDetailSceneEnum.HOME
                } else {
                    it.trackElement("二级播放器节目名")
                    VideoDetailSceneEnum.VIDEO_FULL
                }
                openVideoDetail(detailScene)
            }
        }
    }

    // 剧情描述点击事件
    fun registerDescClicks(vararg views: View) {
        for (v in views) {
            registerClickAction(v) {
                // The switch label is read before toggling, so tracking records the action being
                // taken: "展开" tracks "展开" and any other label tracks "折叠".
                val expandText = mViewBinding.tvDescSwitch.text

                val trackText = if (expandText != "展开")
                    "折叠"
                else
                    "展开"

                it.trackElement(trackText, bookId = mData?.bookId)

                VideoDescUtil.toggleFold(
                    mViewBinding.tvDesc2,
                    mViewBinding.tvDesc3,
                    mViewBinding.tvDescSwitch,
                    descList
                )

            }
        }
    }

    // 详情
    fun openVideoDetail(from: VideoDetailSceneEnum) {
        // Nothing opens without bound data; chapter id and index are passed through even when
        // null.
        val data = mData ?: return
        DetailMR.get().videoDetailDialog().apply {
            sourceScene = from
            bookId = data.bookId
            currentChapterId = data.chapterInfo?.chapterId
            currentChapterIndex = data.chapterInfo?.index
        }.start()
    }

    companion object {
        private const val TAG = "VideoInfoComp"
    }
}
