package com.dz.business.video.feed.detail.ui.component

import listener.ActionListenable
import listener.ActionListener as BaseActionListener
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.main.MainMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.data.ReadEndResponse
import com.dz.business.video.data.RecommendBookInfo
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoCompFinalRecommendBinding
import com.dz.foundation.base.manager.task.Task
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import events.CommonEvents
import kv.AppKV

/**
 * A recommendation card shown after the last episode of a video. While its page is selected, it
 * counts down and then opens the play detail page of the recommended book. The countdown stops
 * while the app is paused or while the shared show event reports true. It picks up again from the
 * remaining count.
 */
class FinalRecommendComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoCompFinalRecommendBinding, ReadEndResponse>(
    context, attrs, defStyleAttr
), ActionListenable<FinalRecommendComp.ActionListener> {

    /**
     * Holds the one running countdown. showCountDown cancels it before replacing it, so two tasks
     * never write the counter at the same time. Pause, page unselect, the show event and a click
     * on the card also cancel it.
     */
    private var countDownTask: Task? = null

    // 倒计时剩余次数
    private var countDownRemainTimes = 4

    // 打点的SourceNode
    private var sourceNode: SourceNode? = null

    // 是否正在选中状态 页面切换会启动和销毁倒计时 所以绑定生命周期
    private var pageSelected = false

    override var mActionListener: ActionListener? = null

    /**
     * This observer is only added while the page is selected. On resume it restarts the countdown
     * from countDownRemainTimes, and on pause it cancels the task, so a paused countdown keeps its
     * progress.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {

        override fun onResume(owner: LifecycleOwner) {
            Logger.d("FinalRecommend", "onResume showCountDown countDownRemainTimes=$countDownRemainTimes")
            showCountDown()
        }

        override fun onPause(owner: LifecycleOwner) {
            countDownTask?.cancel()
        }
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerItemHelper.onExpose(this, exposed)
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun nestExpose(nestedList: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, nestedList)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun onCreateRecyclerViewItem(listView: DzRecyclerView?, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerItemHelper.createLayoutParams(this, listView, itemView)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // The event is ignored unless the page is selected. True pauses the countdown, and false
        // resumes it from the remaining count.
        CommonEvents.get().showEvent().observe(lifecycleOwner, lifecycleTag) {
            if (pageSelected) {
                if (it) {
                    // 展示时暂停倒计时
                    countDownTask?.cancel()
                } else {
                    showCountDown()
                }
            }
        }
    }

    /**
     * Each selection resets the count to 4 and rebuilds the tracking node. Exposure tracking and
     * the countdown only happen when a recommended book is bound, but the lifecycle observer is
     * added either way.
     */
    fun onPageSelected() {
        pageSelected = true
        countDownRemainTimes = 4
        mData?.recommendBookInfo?.let { info ->
            Logger.d("hive曝光", "播放器剧末推荐：${info.bookName}")
            sourceNode = SourceNode().also {
                it.origin = "bfq"
                it.channelId = "jmtj"
                it.channelName = "剧末推荐"
                it.contentId = info.bookId ?: ""
                it.contentName = info.bookName ?: ""
                it.logId = info.bigDataDotInfoVo?.logId ?: ""
                it.expId = info.bigDataDotInfoVo?.expId ?: ""
                it.strategyId = info.bigDataDotInfoVo?.strategyId ?: ""
                it.strategyName = info.bigDataDotInfoVo?.strategyName ?: ""
                it.contentType = "play_detail"
                // The column fields describe the book whose ending shows this card, not the
                // recommended book.
                it.columnId = mData?.originBookId ?: ""
                it.columnName = mData?.originBookName ?: ""
            }
            // 打点
            sourceNode?.let {
                DzTrackEvents.get().hiveExposureEvent()
                    .withExposeSource(it)
                    .track()
            }
            showCountDown()
        }

        // When the lifecycle is already resumed, adding the observer delivers onResume at once.
        // showCountDown then runs again, cancels the task just started, and schedules a new one
        // from the same count.
        getUILifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }

    fun onPageUnSelected() {
        pageSelected = false
        countDownTask?.cancel()
        getUILifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
    }

    fun showCountDown() {
        Logger.d("FinalRecommend", "showCountDown countDownRemainTimes=$countDownRemainTimes")
        // With no recommended book there is nothing to open, so no countdown starts.
        mData?.recommendBookInfo ?: return
        // Once the count has reached 0, resuming does not start another countdown.
        if (countDownRemainTimes <= 0) return
        // This snapshot keeps each tick's arithmetic fixed even though countDownRemainTimes
        // changes as it goes. For example, with 4 left, tick indexes 0 to 3 write 3, 2, 1 and 0,
        // and index 3 opens the next book. If the countdown is paused at 2, the resumed task
        // writes 1 and then 0, and jumps there.
        val uiCountDownTime = countDownRemainTimes
        countDownTask?.cancel()
        countDownTask = TaskManager.scheduleRepeat(uiCountDownTime, 0, 1000) {
            countDownRemainTimes = uiCountDownTime - (it + 1)
            mViewBinding.tvSecond.text = countDownRemainTimes.toString()
            // 倒计时结束 需要直接进入下本
            if (it == uiCountDownTime - 1) {
                jumpToPlayDetail()
            }
        }
    }

    fun jumpToPlayDetail() {
        val bookId = mData?.recommendBookInfo?.bookId
        // A missing or empty book id means no click event is sent and no navigation happens.
        if (bookId.isNullOrEmpty()) {
            return
        }
        // This reuses the node built in onPageSelected. It is null, and nothing is tracked, if no
        // book was bound when the page was selected.
        sourceNode?.let { DzTrackEvents.get().hiveExposureEvent().withClickSource(it).track() }
        // 跳转下一本 播放详情页
        VideoFeedMR.get().playDetail().apply {
            setBookId(bookId)
        }.start()
    }

    fun showNoChapter(defaultPng: String?) {
        // The "no next" and video info containers are shown one at a time. showBookInfo sets them
        // the other way round.
        mViewBinding.clNoNext.visibility = View.VISIBLE
        mViewBinding.clVideoInfo.visibility = View.GONE
        // Without an image URL, the no-chapter image view keeps whatever it held before.
        if (defaultPng.isNullOrEmpty()) {
            return
        }
        mViewBinding.ivNoChapter.loadImage(defaultPng, R.drawable.video_recommend_placeholder)

    }

    fun showBookInfo(bookInfo: RecommendBookInfo) {
        mViewBinding.clNoNext.visibility = View.GONE
        mViewBinding.clVideoInfo.visibility = View.VISIBLE
        mViewBinding.tvBookName.text = bookInfo.bookName
        mViewBinding.tvCompletionStatus.text = getStatus()
        // An empty cover URL leaves the previous cover in place.
        if (!bookInfo.coverWap.isNullOrEmpty()) {
            mViewBinding.ivFinalChapter.loadImage(bookInfo.coverWap, R.drawable.video_recommend_placeholder)
        }
    }

    private fun getStatus(): String {
        return "全剧终"
    }

    fun hide() {
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvMore) {
            // A teenager mode value of 1 sends the user to the teenager mode page. Any other value
            // opens the main page with its store tab selected.
            if (AppKV.getTeenagerMode() == 1) {
                TeenagerMR.get().teenagerMode().start()
            } else {
                MainMR.get().main().apply { setSelectedTab("store") }.start()
            }
        }

        registerClickAction(mViewBinding.clVideoInfo) {
            // Cancelling first stops the countdown from starting a second navigation after this
            // one.
            countDownTask?.cancel()
            jumpToPlayDetail()
        }
    }

    override fun initView() {
    }

    interface ActionListener : BaseActionListener {}

    /**
     * Binding only switches between book info and the no-next view. The countdown and tracking
     * start later, in onPageSelected.
     */
    override fun bindData(data: ReadEndResponse?) {
        super.bindData(data)
        val bookInfo = data?.recommendBookInfo
        if (bookInfo != null) {
            showBookInfo(bookInfo)
        } else {
            showNoChapter(data?.defaultPng)
        }
    }

}
