/*
 * Base fragment for the personal page: a subclass supplies its views through createUiViews, and
 * this class wires them to PersonalVM data and app events. initView lays out the header, the
 * load-end footer and the top lottery view. Each onResume sends a page-view event and reloads the
 * view model data. LiveData observers then push each result into the matching view, skipping views
 * the subclass leaves null. When the personal tab is selected, showLoginGuide may show a login
 * prompt, limited per day and by interval through counters kept in LoginGuidePrefs.
 */
package com.dz.business.personal.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.data.VipLotteryAward
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.refresh.LoadEndData
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.personal.vm.PersonalVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.AppInfo
import com.dz.foundation.base.utils.DateUtil
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.ui.home.HomeEvent as HomeEvents
import app.ui.home.OperationHandler
import prefs.LoginGuidePrefs
import recharge.RechargeComponentFactory

abstract class PersonalBaseFragment<VB : ViewDataBinding, VM : PersonalVM> : BaseFragment<VB, VM>() {
    @get:JvmName("lazyUiViews")
    private val uiViews by lazy { createUiViews() }
    /**
     * Set in initView and bound later by the vipAward observer; stays null if topContainer is
     * absent or no recharge service exists.
     */
    var topComponent: UIConstraintComponent<*, VipLotteryAward>? = null

    abstract fun createUiViews(): PersonalUiViews

    fun getUiViews(): PersonalUiViews = uiViews

    override fun initData() {
        mViewModel.loadInitData()
        setTitle("我的")
        setPageName("personal")
    }

    override fun initView() {
        // 状态栏
        getUiViews().headerView()
            .setPadding(0, ScreenUtils.statusBarHeight(requireContext()), 0, 0)
        // 刷新内容 UI
        getUiViews().refreshContent()
        // 刷新到底 UI
        getUiViews().loadEndComp().bindData(LoadEndData(2))
        // VIP
        getUiViews().topContainer()?.run {
            // Clears the container before adding the lottery view, so running initView again
            // replaces the view rather than stacking a second one.
            removeAllViews()
            topComponent =
                RechargeComponentFactory.service?.createLotteryView(requireContext())
            addView(topComponent)
        }
    }

    override fun onResume() {
        super.onResume()
        trackPersonalShown()
        mViewModel.refreshData()
        // Sends false to the home loading event on every resume.
        HomeEvents.get().observeLoading().send(false)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        PersonalME.instance().userInfoEvent().observe(lifecycleOwner) { userInfo ->
            getUiViews().refreshContent()
        }
        PersonalME.instance().intEvent().observe(lifecycleOwner) {
            getUiViews().refreshContent()
        }
        // 登录引导
        HomeEvents.get().observeSelectedTab().observe(lifecycleOwner) {
            // Only selecting the personal tab runs the guide check; BCommonBridge release is
            // called after it, whether or not a guide was shown.
            if (it.tabName == "personal") {
                showLoginGuide()
                BCommonBridge.getInstance()?.release()
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.refreshFinished().observe(lifecycleOwner) {
            getUiViews().refreshLayout().finishDzRefresh()
        }
        mViewModel.loginFlag().observe(lifecycleOwner) {
            if (it) {
                getUiViews().refreshContent()
            }
        }
        mViewModel.operationBanner().observe(lifecycleOwner) { operationBean ->
            getUiViews().bannerContainer()?.run {
                // A null bean hides the banner. A non-null bean clears the old view first; if the
                // bridge returns no view, the container stays visible but empty.
                if (operationBean != null) {
                    visibility = View.VISIBLE
                    removeAllViews()
                    val view = BCommonBridge.getInstance()
                        ?.createOperationView(requireContext(), operationBean)
                    if (view != null) addView(view)
                } else {
                    visibility = View.GONE
                }
            }
        }
        mViewModel.continuePayData().observe(lifecycleOwner) {
            if (it == null) {
                uiViews.continuePayComp()?.visibility = View.GONE
            } else {
                getUiViews().continuePayComp()?.run {
                    visibility = View.VISIBLE
                    bindData(it)
                }
            }
        }
        mViewModel.readRecords().observe(lifecycleOwner) {
            getUiViews().recordCard()?.bindData(it)
        }
        mViewModel.vipAward().observe(lifecycleOwner) {
            getUiViews().topContainer()?.run {
                // Only a non-null award makes the container visible and gets bound.
                visibility = if (it == null) View.GONE else View.VISIBLE
                if (visibility == View.VISIBLE) {
                    topComponent?.bindData(it)
                }
            }
        }
        mViewModel.readingStats().observe(lifecycleOwner) {
            getUiViews().readingStats()?.bindData(it)
        }
    }

    /**
     * 运营登录引导
     */
    fun showLoginGuide() {
        // Logged-in users never get the guide.
        if (AppUserUtils.isLoggedIn) {
            return
        }

        val operationBean = BCommonBridge.getInstance()?.getOperationBean()
            ?: return

        // 跨天判断
        if (DateUtil.formatDay(AppInfo.nowMillis()) != LoginGuidePrefs.getLastDay()) {
            LoginGuidePrefs.setShowCount(0)// 跨天清零
            LoginGuidePrefs.setLastDay(DateUtil.formatDay(AppInfo.nowMillis()))
            Logger.log("loginGuide", "跨天次数清零")
        }

        // 已展示次数
        val showCount = LoginGuidePrefs.getShowCount()
        Logger.log("loginGuide", "显示次数：$showCount" + "  配置每日展示最大次数：${operationBean.dayShowTimes}")
        // With dayShowTimes 3 and showCount 3 this returns. A null dayShowTimes counts as 0, so
        // the guide is never shown.
        if (showCount >= (operationBean.dayShowTimes ?: 0)) {
            // 满足展示最大次数不展示
            Logger.log("loginGuide", "次数已超过限制，不显示引导登录")
            return
        }

        // 上次展示时间
        val lastShowTime = LoginGuidePrefs.getLastShowTime()
        // 间隔分钟
        val intervalMillis = (operationBean.intervalMinute ?: 0) * 60 * 1000
        // A lastShowTime of 0 means nothing has been recorded yet, so the interval check is
        // skipped.
        if (lastShowTime > 0 && AppInfo.nowMillis() - lastShowTime < intervalMillis) {
            // 间隔时间内不展示
            Logger.log("loginGuide", "间隔时间为超出，不显示引导登录")
            return
        }

        // 展示时间与次数记录
        LoginGuidePrefs.setShowCount(showCount + 1)
        LoginGuidePrefs.setLastShowTime(AppInfo.nowMillis())

        // actionPos 1 opens login directly with the guide flag, then reports the event and tracks
        // the click. Any other value shows the operation in guideContainer unless it is already
        // visible, and the close callback hides it again.
        if (operationBean.actionPos == 1) {
            // 直接跳转登录
            PersonalMR.get().login().apply {
                guide = true
            }.start()
            OperationHandler.get()?.reportEvent(operationBean.id, operationBean.activityId, 1)
            trackOperationClick(operationBean)
        } else if (getUiViews().guideContainer().visibility != View.VISIBLE) {
            getUiViews().guideContainer().visibility = View.VISIBLE
            OperationManager.show(
                activity,
                operationBean,
                container = uiViews.guideContainer(),
                showType = 1,
            ) {
                getUiViews().guideContainer().visibility = View.GONE
            }
        }
    }

    /**
     * Sends a position action event with action 1, filled from the bean's ids, title, tactic info,
     * scheme, popup scene and type.
     */
    fun trackOperationClick(operationBean: OperationBean) {
        DzTrackEvents.instance.positionActionEvent()
            .setAction(1)
            .setActivityId(operationBean.activityId)
            .setOtypeId(operationBean.id)
            .setTitle(operationBean.title)
            .setTacticInfo(operationBean.userTacticInfo)
            .applyScheme(operationBean.action)
            .setPtype(operationBean.popupScene)
            .setOtypeType(operationBean.actTypeInfo)
            .track()
    }

    /**
     * Page-view event for "personal", sent on each onResume.
     */
    fun trackPersonalShown() {
        DzTrackEvents.instance.hivePvEvent()
            .setPType("personal")
            .track()
    }
}
