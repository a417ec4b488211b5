/*
 * Shows the user's remaining free reading time with a live countdown, two action buttons and
 * tabbed book recommendations. The view model's response fills the texts, stores the data used by
 * both button clicks, and builds the tab bar, where each tab refills the list. The countdown
 * target first comes from the operation controller in initView and is then replaced by each
 * timeFlow emission. Only one interval task runs at a time: startCountdown cancels the previous
 * one, and onDestroy cancels it after releasing the controller.
 */
package com.dz.business.personal.ui.page

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.base.bcommon.OperationFlows
import com.dz.business.base.bcommon.OperationController
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.utils.RecyclerItemBuilder
import com.dz.business.personal.data.PersonalRecommendBookVo
import com.dz.business.personal.databinding.PersonalActivityFreeReadTimerBinding
import com.dz.business.personal.network.FreeReadRep1704
import com.dz.business.personal.ui.component.FreeReadTimerBookComp
import com.dz.business.personal.view.FreeReadTimerTabView
import com.dz.business.personal.vm.FreeReadTimerVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.Task
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DeviceIdProvider
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.platform.common.router.SchemeRouter
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import navigator.CommonNavigatorAdapter
import navigator.IPagerIndicator
import navigator.IPagerTitleView
import branovia.BranoViaStack
import app.track.impl.applyTrackProperties

/**
 * 免费时长
 */
@NBSInstrumented
class FreeReadTimerActivity :
    BaseActivity<PersonalActivityFreeReadTimerBinding, FreeReadTimerVM>() {
    /**
     * Null until the first view-model response arrives, so clicks on either button before then do
     * nothing.
     */
    private var freeReadInfo: FreeReadRep1704? = null
    /**
     * Holds the single running countdown task, replaced by startCountdown and nulled by
     * cancelCountdown.
     */
    private var countdownTask: Task? = null

    /**
     * Resolved on first use, which is initView's getPlayTime call or a click. It is null when the
     * bridge instance is null, and every use is null-safe.
     */
    private val freeReadTimeRewardManager: OperationController? by lazy {
        BCommonBridge.getInstance()?.getDialogState()
    }

    override fun initImmersionBar() {
        getImmersionBar().transparentBar()
            .statusBarDarkFont(!DeviceIdProvider.isNightMode(this@FreeReadTimerActivity)).init()
    }

    /**
     * Passes each touch event to the gesture instrumentation first and returns the normal dispatch
     * result unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun initData() {
        setTitle("免费时长")
        // The result comes back through getFreeReadInfoLiveData, which subscribeObserver watches.
        mViewModel.requestFreeReadInfo()
    }

    override fun createStatusComponent(): StatusComponent {
        return mViewBinding.compStatus
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvOpenVip) {
            it.applyTrackProperties(elementContent = "开通会员")
            freeReadInfo?.let { info ->
                // 跳转 开通会员
                info.rechargeButtonAction?.let { scheme ->
                    SourceNode().apply {
                        // The source node is recorded on BranoViaStack before routing, and its
                        // content type is taken from the action in the same deep link.
                        setOrigin("mfhy")
                        setChannelId("free_read_time")
                        setChannelName("免费会员")
                        setContentType(SchemeRouter.getActionFromDeepLink(scheme))
                    }.also { BranoViaStack.record(it) }

                    SchemeRouter.route(scheme)
                }
            }
        }

        registerClickAction(mViewBinding.tvWatchAd) {
            it.applyTrackProperties(elementContent = "看视频续时长")
            // The activity's page id is passed as the scene for the reported operation.
            val pageId = activityPageId

            // Nothing is reported if no response has arrived, the response has no homePageOverlay,
            // or the controller is null.
            freeReadInfo?.let { info ->
                info.homePageOverlay?.let {
                    /*reportOperation
                     * pageId: 操作弹窗所在场景
                     * operation: 运营服务端下发的行为类型
                     * dialogListener 弹窗状态的回调，无需监听弹窗状态可以为null。
                     */
                    freeReadTimeRewardManager?.reportOperation(pageId, it, null)
                }
            }
        }

        registerClickAction(mViewBinding.ivBack) {
            finish()
        }
    }

    override fun initView() {
        mViewBinding.rv.setItemAnimator(null)
        // Seeds the countdown from the controller's play time. A null value shows 00:00:00.
        handleExpireTime(freeReadTimeRewardManager?.getPlayTime())
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Each emitted expire time restarts or clears the countdown, for as long as the lifecycle
        // tag is active.
        OperationFlows().timeFlow.observe(lifecycleTag) { expireTime: Long? ->
            handleExpireTime(expireTime)
        }
    }

    // 剩余时间不足一秒时视为已到期
    private fun handleExpireTime(expireTime: Long?) {
        // With expireTime = now + 5500, remaining is 5500 and the countdown starts. With now +
        // 800, or with null, any task is cancelled and the text reads zeros. A non-null remaining
        // means expireTime was non-null.
        val remaining = expireTime?.let { it - System.currentTimeMillis() }
        if (remaining != null && remaining >= 1000L) {
            startCountdown(remaining, expireTime!!)
        } else {
            cancelCountdown()
            resetCountdownText()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // Each response replaces freeReadInfo. A null field leaves that view's current text
        // unchanged.
        mViewModel.getFreeReadInfoLiveData().observe(lifecycleOwner) { response ->
            freeReadInfo = response
            response.title?.let { mViewBinding.tvFreeReadTitle.text = it }
            response.subTitle?.let { mViewBinding.tvFreeReadDesc.text = it }
            response.rechargeButtonText?.let { mViewBinding.tvOpenVip.text = it }
            response.advertButtonText?.let { mViewBinding.tvWatchAd.text = it }

            // The tab bar is rebuilt and the first category is shown. An empty list gives zero
            // tabs and leaves the list untouched.
            response.recommendBookVoList?.let { list ->
                initTabBar(list)
                list.firstOrNull()?.let { initial ->
                    updaterRv(0, initial)
                }
            }
        }
    }

    private fun initTabBar(recommends: List<PersonalRecommendBookVo>) {
        // Tabs do not follow touch scrolling, and pivot scrolling is enabled.
        val commonNavigator = CommonNavigator(this).apply {
            isFollowTouch = false
            isEnablePivotScroll = true
        }
        // Each tab is wrap-content wide, 24dp tall, centered, with an 8dp gap on the right.
        commonNavigator.tabLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            DimenUtils.dp2px(24)
        ).apply {
            rightMargin = DimenUtils.dp2px(8)
            gravity = Gravity.CENTER
        }

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return recommends.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                // Returning null means no indicator is drawn under the tabs.
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = FreeReadTimerTabView(context).apply {
                    applyTrackProperties(ignoreAutoTrack = true)
                    // A missing entry or a null title gives an empty tab label.
                    val title = recommends.getOrNull(index)?.title.orEmpty()
                    text = title
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dp2pxFloat(13f))
                }

                // A tab click updates the tab bar's selected state first and then refills the list
                // for that index.
                registerClickAction(titleView) {
                    mViewBinding.tabBar.onPageSelected(index)
                    val bookVo = recommends.getOrNull(index)
                    if (bookVo != null) {
                        updaterRv(index, bookVo)
                    }
                }
                return titleView
            }
        }
        mViewBinding.tabBar.setNavigator(commonNavigator)
    }

    private fun resetCountdownText() {
        mViewBinding.tvFreeReadTimer.text = "00:00:00"
    }

    private fun startCountdown(remaining: Long, expireTime: Long) {
        cancelCountdown()
        // 每秒刷新一次，次数覆盖剩余秒数
        val times = (remaining / 1000).coerceAtMost(Int.MAX_VALUE.toLong()).toInt() + 1
        // The zero initial delay makes the first update immediate, and later ticks follow every
        // 1000 ms.
        countdownTask = TaskManager.intervalTask(times, 0L, 1000L, {
            // Remaining time is recomputed from the clock on every tick instead of being
            // decremented, so a late tick still shows the true value.
            val current = expireTime - System.currentTimeMillis()
            updateCountdownText(current)
        })
    }

    private fun cancelCountdown() {
        countdownTask?.cancel()
        countdownTask = null
    }

    private fun updateCountdownText(remaining: Long) {
        // Anything under one second shows zeros. For example, 3725000 ms is 3725 s, which shows as
        // 01:02:05. %02d only pads, so 100 hours shows as 100.
        if (remaining < 1000L) {
            resetCountdownText()
        } else {
            val totalSeconds = remaining / 1000L
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
            mViewBinding.tvFreeReadTimer.text =
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
    }

    /**
     * Clears the list and scrolls to the top before adding the new cells. A null bookList leaves
     * the list empty.
     */
    private fun updaterRv(index: Int, bookVo: PersonalRecommendBookVo) {
        mViewBinding.rv.removeAllCells()
        mViewBinding.rv.scrollToPosition(0)
        val list = bookVo.bookList
        list?.let {
            mViewBinding.rv.addCells(
                RecyclerItemBuilder.buildItems(
                    FreeReadTimerBookComp::class.java,
                    it,
                    null
                ) { pos, item ->
                    item.sourceColumnId = NullSafeUtil.nullToEmpty(bookVo.rankId)
                    item.sourceColumnName = bookVo.title
                    item.sourceColumnPos = index.toString()
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Creation is bracketed by the instrumentation's begin and end calls, the same pattern
        // used for restart, resume and start.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * 页面销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        // Releases the controller and stops the countdown, so no further tick writes to the views.
        freeReadTimeRewardManager?.release()
        cancelCountdown()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Reports each key code to the instrumentation before normal handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Unlike the other lifecycle hooks, stop is reported once, before super, with no end call.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
