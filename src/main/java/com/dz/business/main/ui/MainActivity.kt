/*
 * Hosts the app's tabbed home screen: a ViewPager2 with swiping turned off shows the fragments
 * from MainActVM, and the bottom bar's selection listener moves the pager, while most position
 * lookups index the view model's tab beans by tabName. Startup runs initView (pager, bar, bar
 * styling), then initData (deep link, shortcuts, dialog state, OCPC callback, INIT operation
 * request). The operation response feeds the VIP and mine tab presenters and the keep-reading
 * component. currentPosition and the view model's landing-switched flag are saved and restored
 * across recreation, and bus subscriptions link edit mode, recharge, user changes and home-dialog
 * data to the bar, pendant container and HomeDialogManager queue.
 */
package com.dz.business.main.ui

import adapter.TabPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.AppEvents
import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.base.bcommon.OperationFlows
import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.business.base.main.MainMR
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.store.intent.HideRedDotEvent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.utils.ShortcutHelper
import com.dz.business.bridge.util.AppManager
import com.dz.business.main.R
import com.dz.business.main.databinding.MainActivityBinding
import com.dz.business.main.enum_.OperationSceneEnum
import com.dz.business.main.util.HomeDialogManager
import com.dz.business.main.util.LandingRouter
import com.dz.business.main.util.TabBubbleController as MineBubblePresenter
import com.dz.business.main.util.OcpcBookLauncher
import com.dz.business.main.util.TabBarPresenter
import com.dz.business.main.util.TabStyleDelegate
import com.dz.business.main.vm.MainActVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.AppInfo
import com.dz.foundation.base.utils.DeviceIdProvider
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import com.dz.platform.common.toast.ToastUtil
import com.gyf.immersionbar.BarHide
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.ui.home.HomeEvent
import app.stats.LaunchStats
import request.RequestToken as OperationRequest
import recharge.RechargeService
import router.FragmentRouter
import bookshelf.BookShelfManager
import event.BookshelfManagerHolder
import stats.ExitStats
import store.EventCenter
import tab.OnTabSelectedListener

/**
 * 应用程序的主活动，负责管理底部导航和主界面逻辑。
 *
 * @property currentPosition 当前选项卡的位置
 * @property bottomBarMineManager 底部“我的”选项卡管理器
 * @property bottomBarVipManager 底部“VIP”选项卡管理器
 * @property tabChangePending 选项卡变化是否待处理标志
 * @property lastBackPressTime 上次按下返回键的时间
 */
@NBSInstrumented
class MainActivity : BaseActivity<MainActivityBinding, MainActVM>() {
    
    // 存储当前选项卡的索引
    var currentPosition : Int = 0
    
    /**
     * 书架是否处于编辑模式
     */
    companion object {
        /**
         * Lives in the companion, so every instance shares it; only the editBookMode observer in
         * subscribeEvent writes it, and onBackPress reads it to decide whether Back just leaves
         * edit mode.
         */
        var isEditMode: Boolean = false
    }

    /**
     * 底部"我的"选项卡管理器，用于管理底部导航栏中"我的"选项卡的显示与隐藏。
     */
    private val bottomBarMineManager by lazy {
        // Built lazily on first use, so findMineTabIndex reads the tab beans present at that
        // moment; the presenter gets null when no "personal" tab exists.
        MineBubblePresenter(
            findMineTabIndex(),
            mViewBinding
        )
    }

    /**
     * 底部VIP选项卡管理器，用于管理底部导航栏中VIP选项卡的显示逻辑和状态。
     */
    private val bottomBarVipManager by lazy {
        // First touched by addTabListener in requestOperationConfig(INIT) during initData; the
        // index is null when there is no "vip" tab.
        TabBarPresenter(
            findVipTabIndex(),
            mViewBinding
        )
    }

    // 定义一个布尔变量，用于表示选项卡变化是否待处理
    private var tabChangePending: Boolean = false
    
    // 定义一个长整型变量，用于存储上次按下返回键的时间
    private var lastBackPressTime: Long = 0
    
    // 用于处理落地页深链接
    private val deepLinkHandler = LandingRouter()

    /**
     * 设置活动的动画效果
     */
    override fun onEnterAnimation(intent: Intent?) {
        // The same keep animation resource is passed for both the entering and the leaving side of
        // the transition.
        overridePendingTransition(R.anim.common_ac_out_keep, R.anim.common_ac_out_keep)
    }

    /**
     * 初始化沉浸式状态栏设置。
     * 该方法配置状态栏和导航栏的透明化、深色图标及底部栏的显示状态。
     *
     */
    override fun initImmersionBar() {
        // Dark status font and navigation icons apply only on non-tablet devices;
        // onWindowFocusChanged re-runs this whenever focus returns outside the vip tab.
        getImmersionBar()
            .transparentStatusBar()
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceIdProvider.isTablet(this))
            .statusBarDarkFont(!DeviceIdProvider.isTablet(this))
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    /**
     * 处理编辑或商店标签页的逻辑。
     * 如果书架为空，则直接返回；
     * 如果当前处于编辑模式，则发送编辑书本模式事件（取消编辑）；
     * 否则切换到“store”标签页，并处理返回键操作。
     */
    override fun onBackPress() {
        val bookShelfManager = BookShelfManager.getInstance()
        // An empty shelf consumes Back with no tab switch and no exit hint; a null manager does
        // not stop here because the check compares with true.
        if (bookShelfManager?.isShelfEmpty() == true) {
            return
        }
        // In edit mode Back only sends EditBookMode(false); the observer in subscribeEvent then
        // clears isEditMode and shows the bottom bar again.
        if (isEditMode) {
            BookshelfManagerHolder.getInstance().editBookMode().send(EditBookMode(false))
        } else {
            val currentTabName = getCurrentTabName()
            // From any other tab Back first jumps to store and still counts as a press toward
            // exiting: on the shelf tab, one Back selects store and shows the hint, and a second
            // within 3 s exits.
            if (!TextUtils.equals(currentTabName, "store")) {
                val index = mViewModel.findTabIndex("store")
                selectTab(index)
            }
            handleBackPress()
        }
    }

    /**
     * 设置底部导航栏的标签项及其点击事件监听器。
     *
     * @param position 初始选中的标签位置
     */
    private fun setupBottomBar(position: Int) {
        // The listener is registered before the items are added and before selectTab runs, so any
        // selection callback those calls raise already reaches onTabSelected and moves the pager.
        mViewBinding.bottomBar.addOnTabSelectedListener(object : OnTabSelectedListener {
            /**
             * 当底部标签项被点击时调用此方法。
             *
             * @param position 被点击的标签位置
             */
            override fun onTabClicked(position: Int) {
                // 标记标签切换待处理
                tabChangePending = true
            }

            /**
             * 当底部标签项被选中时调用此方法。
             *
             * 根据不同的标签项进行相应的处理，包括UI样式调整和事件发送等。
             *
             * @param position 被选中的标签位置
             */
            override fun onTabSelected(position: Int) {
                // 获取当前标签项信息
                val tabItem = mViewModel.getTabBeans()[position]

                // 非VIP标签项时重新设置状态栏字体颜色
                if (tabItem.tabName != "vip") {
                    // The vip tab is left to set its own status bar font; every other selected tab
                    // re-applies dark font unless the device is a tablet.
                    getImmersionBar()
                        .statusBarDarkFont(!DeviceIdProvider.isTablet(this@MainActivity), 0f)
                        .init()
                }

                // 设置页面显示
                setCurrentPage(position)

                // 如果不是书架标签，关闭编辑书本模式
                if (tabItem.tabName != "shelf") {
                    // Leaving the shelf forces edit mode off, which also brings back the bottom
                    // bar hidden while editing.
                    BookshelfManagerHolder.getInstance().editBookMode()
                        .send(EditBookMode(false))
                }

                // 如果标签切换待处理，发送标签切换事件
                if (tabChangePending) {
                    // The flag is set only in onTabClicked and cleared here, so one click leads to
                    // at most one selected-tab broadcast on HomeEvent.
                    tabChangePending = false
                    HomeEvent.get().observeSelectedTab().send(tabItem)
                }

                // 更新浮动挂件显示
                refreshFloatingPendant()
            }

            /**
             * 当底部标签项被取消选中时调用此方法。
             *
             * @param position 被取消选中的标签位置
             */
            override fun onTabUnselected(position: Int) {
            }

            /**
             * 当底部标签项被重复选中时调用此方法。
             *
             * @param position 被重复选中的标签位置
             */
            override fun onTabReselected(position: Int) {
                // 处理重复点击的情况，暂无特定实现
            }
        })
        // 构建标签项列表并添加到底部导航栏
        val tabItems = mViewModel.getTabBeans()
        // A tab's position in this list is the index used by getCurrentTabName, the find*TabIndex
        // helpers and the red-dot calls.
        mViewBinding.bottomBar.addTabItems(tabItems)

        // 在添加完标签项后，重新选中初始标签
        selectTab(position)

        // Reports the displayed tab names once per bottom-bar setup.
        trackTabNames(tabItems)
    }

    private fun trackTabNames(tabItems: ArrayList<BottomBarLayout.TabItemBean>) {
        // Names are joined with commas and no trailing separator: tabs store, shelf and personal
        // give "store,shelf,personal".
        val show_tab = StringBuilder()
        for (tabItem in tabItems) {
            if (show_tab.isNotEmpty()) show_tab.append(",")
            show_tab.append(tabItem.tabName)
        }
        DzTrackEvents.instance.tabsShowEvent().setTabList(show_tab.toString()).track()
    }

    /**
     * 退出应用程序。
     * 完成所有Activity并关闭应用程序。
     */
    private fun exitApp() {
        // Exit is delegated wholly to AppManager.finishAll.
        AppManager.finishAll()
    }

    /**
     * 处理返回按钮被按下后，3秒内连续按下两次才允许退出APP,3秒不点击再次点击从第一次开始
     */
    private fun handleBackPress() {
        // 获取当前时间
        val currentTime = System.currentTimeMillis()
        // 检查两次按下的时间隔，如果小于3000ms
        if (currentTime - lastBackPressTime < 3000) {
            // 退出应用程序
            exitApp()
        } else {
            // 记录当前信息与标签名
            ExitStats.setAppInfo(AppInfo.getCurrent())
            // lastBackPressTime is updated on both branches, so the 3000 ms window restarts from
            // every press: presses at 0 s and 4 s each show the hint, and a third at 5 s exits;
            // ExitStats gets app info and tab name only on hint presses.
            ExitStats.setTabName(getCurrentTabName())
            // 显示提示信息
            ToastUtil.show("再按一次退出")
        }
        // 更新上次按下返回键的时间
        lastBackPressTime = currentTime
    }

    /**
     * Each touch goes to the gesture instrumentation first; the result of normal dispatch is
     * returned unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * 获取"我的"/"个人"标签的索引，如果没有找到则返回null
     */
    private fun findMineTabIndex(): Int? =
        mViewModel.getTabBeans().indexOfFirst { it.tabName == "personal" }.takeIf { it != -1 }

    
    /**
     * 获取VIP标签的索引，如果不存在则返回null
     */
    private fun findVipTabIndex(): Int? =
        mViewModel.getTabBeans().indexOfFirst { it.tabName == "vip" }.takeIf { it != -1 }

    /**
     * 初始化activity，会在Activity的生命周期中都可以调用到
     */
    override fun initData() {
        // Startup steps run in this order; the INIT operation request comes last and is the only
        // INIT call, so the VIP tab listener is attached once, here.
        updateTitle("顶级-主tab")
        initDeepLink()
        initShortcuts()
        initAppConfig()
        registerOcpcCallback()
        requestOperationConfig(OperationSceneEnum.INIT)
    }

    /**
     * 初始化监听器的方法
     */
    override fun initListener() {
    }

    /**
     * 初始化方法，用于设置主界面的视图组件
     */
    override fun initView() {
        // 初始化ViewPager的视图
        initViewPager()
        // 设置底部填充TAB的初始状态
        val initialTab = mViewModel.resolveInitialTab()
        // The initial position from the view model is selected inside setupBottomBar only after
        // the tab items exist.
        setupBottomBar(initialTab)
        // 底部导航栏样式
        if (TabStyleDelegate.isBottomTabFloatingEnabled() == false) {
            // Drops the bar's shadow when floating tabs are reported as disabled.
            ViewCompat.setElevation(mViewBinding.bottomBar, 0f)
        }
        TabStyleDelegate.getBottomTabBackgroundRes()?.let {
            // The background is replaced only when the delegate returns a non-null resource id.
            mViewBinding.bottomBar.background = ContextCompat.getDrawable(this, it)
        }
    }

    /**
     * 初始化深链接
     */
    private fun initDeepLink() {
        // 判断是否已经处理过一次深链接，避免重复处理
        if (mViewModel.isTabReady()) {
            // Once tabReady is set, later calls return at once, so handleLanding runs at most once
            // per view-model state.
            return
        } else {
            // The flag is set before routing, so the landing counts as handled even when the
            // intent or its deep link is null.
            mViewModel.setTabReady(true)
            mViewModel.setLandingConfig(InitBean.current())
            val intent = mViewModel.intent
            // Passes the intent's forward deep link (possibly null) together with the landing
            // config just taken from InitBean.
            deepLinkHandler.handleLanding(intent?.forwardDeepLink, mViewModel.landingConfig)
        }
    }

    /**
     * 初始化ViewPager，禁止用户滑动并绑定适配器。
     */
    private fun initViewPager() {
        // 禁止ViewPager的滑动功能
        mViewBinding.viewPager.isUserInputEnabled = false
        // 设置预加载页面数量，tabItems.size() - 1.
       if (mViewModel.getTabBeans().size > 1) mViewBinding.viewPager.offscreenPageLimit = mViewModel.getTabBeans().size - 1
        // With the limit set just above, all other pages stay alive off screen: 4 tabs give a
        // limit of 3; one tab keeps the ViewPager2 default, since 0 is not an accepted limit. The
        // registered callback does nothing, because page changes are driven only by the bottom
        // bar.
        mViewBinding.viewPager.registerOnPageChangeCallback(PageChangeListener())
        // 设置ViewPager的页面适配器
        mViewBinding.viewPager.setAdapter(TabPagerAdapter(this, mViewModel.tabFragments))
    }

    // 页面滑动的回调类
    private class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        /**
         * 当ViewPager中的页面被选中时调用
         * @param position 被选中页面的位置
         */
        override fun onPageSelected(position: Int) {
        }
    }

    /**
     * 判断当前页面是否为商店页面或个人页面
     *
     * @return Boolean 如果当前页面是商店页面或个人页面，则返回true；否则返回false
     */
    private val isStoreOrPersonalTab: Boolean
        get() {
            // Based on the bar's selected position, not on currentPosition.
            val currentTabName = getCurrentTabName()
            return TextUtils.equals(currentTabName, "store") || TextUtils.equals(
                currentTabName,
                "personal"
            )
        }

    private fun getCurrentTabName(): String {
        // The bar's current position must be a valid index into the tab beans, or this lookup
        // throws.
        return mViewModel.getTabBeans()[mViewBinding.bottomBar.currentTabPosition].tabName
    }

    // 注册OCPC回调
    private fun registerOcpcCallback() {
        // The lambda holds on to this activity until onDestroy sets the callback to null.
        OCPCManager.setCallback { result ->
            handleOcpcResult(result)
        }
    }

    /**
     * 初始化应用程序的配置。
     */
    private fun initAppConfig() {
        // A null bridge or dialog state skips initialisation silently.
        BCommonBridge.getInstance()?.getDialogState()?.init()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The instrumentation begin and end markers bracket super.onCreate.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        // 清理回调
        OCPCManager.setCallback(null)
        // The OCPC callback is cleared before the base class tears down.
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key code is reported, then normal key handling runs.
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Both the position and the category routing read mViewModel.intent rather than the intent
        // argument.
        val position = mViewModel.resolveInitialTab()
        selectTab(position)
        val landingRouter = mViewModel.intent
        // Routing applies only when the selected tab is "category" and sex is non-empty; the
        // fragment passed may be null when no attached fragment matches.
        if (landingRouter?.selectedTab == "category") {
            val sex = mViewModel.intent?.sex
            if (!TextUtils.isEmpty(sex)) {
                FragmentRouter.instance?.let { router ->
                    // 找到当前标签对应的 Fragment
                    val fragment = supportFragmentManager.fragments.find {
                        // Fragments are matched by simple class name against the pager fragment at
                        // the resolved position, so the first attached fragment of that class is
                        // used.
                        it::class.java.simpleName == mViewModel.tabFragments[position]::class.java.simpleName
                    }
                    // 使用 FragmentRouter 处理路由
                    router.route(fragment, mViewModel.intent?.sex!!)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Marks the launch stats as inactive while the screen is paused.
        LaunchStats.setActive(false)
    }

    /**
     * 重新启动时请求操作配置。
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        // The RESTART scene leaves out coupon and read-time data and adds no tab listener; time,
        // count and callback are still requested.
        requestOperationConfig(OperationSceneEnum.RESTART)
        NBSAppInstrumentation.activityRestartEndIns()
    }

    /**
     * 在活动重新启动时恢复实例状态。
     *
     * @param savedInstanceState 包含先前保存的实例状态的Bundle对象
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Restores the position written by onSaveInstanceState; a missing key yields 0 and selects
        // the first tab.
        currentPosition = savedInstanceState.getInt("position")
        selectTab(currentPosition)
        // Restores the launch-dialog flag so a recreated activity does not show the home launch
        // dialog again.
        mViewModel.setLandingSwitched(savedInstanceState.getBoolean("hadShowHomeDialog"))
    }


    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        // Each resume advances the dialog queue and recomputes the pendant, whose dialog-state
        // visibility may have changed while away.
        HomeDialogManager.showNextIfReady()
        refreshFloatingPendant()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * 保存视图状态信息。
     *
     * @param outState 用于保存状态的Bundle对象，包含当前位置和是否已显示HomeDialog的标记。
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 保存当前位置信息
        outState.putInt("position", currentPosition)
        // The key "hadShowHomeDialog" stores the view model's landing-switched flag.
        outState.putBoolean("hadShowHomeDialog", mViewModel.isLandingSwitched())
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()

    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The vip tab keeps its own bar setup; on other tabs the immersion bar is re-applied
        // whenever focus returns.
        if (hasFocus && getCurrentTabName() != "vip") {
            initImmersionBar()
        }
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * 仅拉取一次首页弹窗数据
     */
    private fun fetchLaunchDataOnce() {
        // The LaunchStats flag allows one home-dialog request until the user-info observer clears
        // it.
        if (LaunchStats.isFlag()) {
            return
        }
        //请求拿弹窗信息
        mViewModel.requestHomeDialogInfo()
        // The flag is set as soon as the request is issued, not when its response arrives.
        LaunchStats.setFlag(true)
    }

    /**
     * 初始化快捷方式
     * <p>
     * 该方法首先通过 ShortcutHelper 初始化快捷方式配置，
     * 然后检查当前启动次数是否为首次启动，如果不是，则发送快捷方式数据。
     */
    private fun initShortcuts() {
        // 初始化 ShortcutHelper 配置
        ShortcutHelper.init(this)
    
        // 检查是否为首次启动，如果不是则发送快捷方式数据
        if (ExitStats.launchCount != 1) {
            // Only a launch count of exactly 1 skips the shortcut data request; every other count,
            // including 0, starts it.
            MainMR.get().getShortcutData().start()
        }
    }

    /**
     * 处理打开OCPC书籍的逻辑
     *
     * @param ocpcBook 包含OCPC书籍信息的对象
     */
    private fun launchOcpcBook(ocpcBook: OcpcBookInfo?) {
        // A null book is ignored.
        ocpcBook?.let { OcpcBookLauncher.launch(it) }
    }

    /**
     * 根据操作场景请求操作配置。
     *
     * @param scene 操作的场景枚举值，用于确定请求的类型和所需的参数。
     */
    private fun requestOperationConfig(scene: OperationSceneEnum) {
        // 根据操作场景生成请求所需的参数标识
        val (couponFlag, readTimeFlag) = when (scene) {
            // 初始化场景，添加标签监听器并返回参数1和1
            OperationSceneEnum.INIT -> {
                // Only INIT attaches the VIP tab listener; every other scene skips it.
                bottomBarVipManager.addTabListener()
                // INIT gives (1, 1), so includeCoupon and includeReadTime are added below; any
                // other scene gives (0, 0) and requests only time, count and callback.
                1 to 1
            }
            // 其他场景返回参数0和0
            else -> 0 to 0
        }
        // 获取业务通用桥接并发起请求
        val bridge = BCommonBridge.getInstance()
        // With no bridge there is no request and no tab refresh.
        bridge?.let {
            val request = OperationRequest()
            // 根据参数标识添加相应数据
            if (couponFlag == 1) request.includeCoupon()
            request.includeTime()
            request.includeCount()
            request.includeCallback()
            if (readTimeFlag == 1) request.includeReadTime()
            // 执行请求并处理响应结果
            bridge.fetchOperation(request) { opera -> if (opera == null) return@fetchOperation
                // 更新VIP和个人信息状态
                bottomBarVipManager.refreshTabs(opera)
                // A null response returns early; otherwise the VIP tabs, the keep-reading
                // component and the mine bubble are refreshed in that order.
                mViewBinding.compKeepRead.bindData(opera.userReadRecordVo)
                bottomBarMineManager.refresh(opera)
            }
        }
    }

    /**
     * 选择指定的标签页
     *
     * @param tab 要选择的标签页索引
     */
    private fun selectTab(tab: Int) {
        // Page changes follow from the bar's selection callback through setCurrentPage, not from
        // this call directly.
        mViewBinding.bottomBar.setSelect(tab)
    }

    /**
     * 设置当前页面位置
     *
     * @param position 要设置的页面位置
     */
    private fun setCurrentPage(position: Int) {
        currentPosition = position
        // currentPosition is updated before the jump so onSaveInstanceState saves it; false
        // switches pages without a scroll animation.
        mViewBinding.viewPager.setCurrentItem(currentPosition, false)
    }

    /**
     * 刷新浮动控件
     * 根据当前是否为商店或个人页面以及浮动对话框是否可见，来决定是否在页面上显示挂件。
     * 如果当前不是商店或个人页面或者对话框不可见，则隐藏并清除页面上的挂件；否则，显示并更新挂件内容。
     */
    private fun refreshFloatingPendant() {
        val container = mViewBinding.flPendant
        when {
            // The pendant shows only on the store or personal tab while the dialog state reports
            // visible; on the shelf tab, or with a null bridge or state, it is cleared and hidden.
            !isStoreOrPersonalTab || BCommonBridge.getInstance()?.getDialogState()?.isVisible() != true -> {
                container.removeAllViews()
                container.visibility = View.GONE
            }
            else -> {
                container.visibility = View.VISIBLE
                // Old views are removed before adding, so repeated refreshes from resume, tab
                // selection and count updates do not stack pendants.
                container.removeAllViews()
                container.addView(BCommonBridge.getInstance()?.createView(container.context, ""))
            }
        }
    }

    /**
     * 处理OCPC广告结果
     *
     * @param result OCPC广告结果
     */
    private fun handleOcpcResult(result: OCPCManager.OcpcResult) {
        when (result.bookDealType) {
            // bookDealType 1 opens the book at once; any other value queues an OCPC dialog when
            // bookInfo is non-null, and does nothing when it is null.
            1 -> launchOcpcBook(result.bookInfo)
            else -> result.bookInfo?.let { HomeDialogManager.addOcpcDialogTask(it) }
        }
    }

    /**
     * 订阅事件总线的方法
     *
     * @param owner 生命周期拥有者
     * @param tag 订阅的标签
     */
    override fun subscribeEvent(owner: LifecycleOwner, tag: String) {
        // The base class subscriptions run first.
        super.subscribeEvent(owner, tag)

        // 订阅隐藏红点事件
        EventCenter.getInstance().hideRedDotEvents().observe(owner, tag) { event: HideRedDotEvent ->
            if (event.isHide) {
                // Only events with isHide true clear the store tab's red dot; false events leave
                // it showing.
                val index = mViewModel.getTabBeans().indexOfFirst { it.tabName == "store" }
                mViewBinding.bottomBar.hideNewMessage(index)
            }
        }

        // 订阅编辑书架模式切换事件
        BookshelfManagerHolder.getInstance().editBookMode().observeForever(tag) { event: EditBookMode ->
            isEditMode = event.isEditBook
            // Edit mode hides the whole bottom bar, and leaving edit mode shows it again.
            if (isEditMode) {
                mViewBinding.bottomBar.visibility = View.GONE
            } else {
                mViewBinding.bottomBar.visibility = View.VISIBLE
            }
        }

        // 订阅finish事件
        AppEvents.get().finishEvents().observeForever(uiId) { shouldFinish: Boolean ->
            if (shouldFinish) {
                // Finish events are registered under uiId rather than tag, and only a true value
                // finishes this activity.
                finish()
            }
        }

        // 订阅HomeTab首屏数据加载事件
        HomeEvent.get().observeResult().observe(owner, tag) {
            // Each first-screen result from the home tab asks for dialog data, which the
            // LaunchStats flag limits to one request.
            this.fetchLaunchDataOnce()
        }

        // 订阅用户信息更新事件
        PersonalME.get().userInfoEvent().observe(owner, tag) {
            // 用户信息变化 - 清空任务队列和重置
            HomeDialogManager.clearTasks()
            // Clearing the flag is what lets the next fetch request again, and clearing
            // landing-switched lets the next dialog data show as a launch dialog.
            LaunchStats.setFlag(false)  // 允许重新获取数据
            mViewModel.setLandingSwitched(false)  // 重置Home启动弹窗标记
            
            // 重新获取Home数据和初始化快捷方式
            this.fetchLaunchDataOnce()
            // Shortcut setup runs again for the changed user, under the same launch-count rule.
            this.initShortcuts()
        }

        // 订阅充值事件
        RechargeService.service.rechargeStatusFlow.observeForever(tag) {
            // 隐藏"我的"和VIP标签上的气泡
            findMineTabIndex()?.let { index ->
                mViewBinding.bottomBar.hideBubble(index)
            }
            // Bubbles are hidden only on tabs that exist; the pendant's dialog state is set
            // invisible, so the next refreshFloatingPendant removes it.
            findVipTabIndex()?.let { index ->
                mViewBinding.bottomBar.hideBubble(index)
            }
            BCommonBridge.getInstance()?.getDialogState()?.setVisible(false)
            // The dialog manager is then told that a recharge happened.
            HomeDialogManager.onRecharged()
        }

        // 订阅操作配置更新事件
        OperationFlows().countFlow.observe(owner, tag) {
            // Count updates recompute the pendant for the current tab.
            this.refreshFloatingPendant()
        }

        // 订阅加载状态变化事件
        HomeEvent.get().observeLoading().observeForever(tag) { isLoading: Boolean ->
            bottomBarMineManager.setVisible(isLoading)
        }
    }


    /**
     * 订阅事件流的方法
     *
     * @param owner 生命周期拥有者，用于自动管理订阅的生命周期
     */
    override fun subscribeObserver(owner: LifecycleOwner) {
        // The base class observers are registered first.
        super.subscribeObserver(owner)
        
        // 观察首页对话框信息数据
        mViewModel.getHomeDialogInfoLiveData().observe(owner) { bean ->
            bean?.let {
                // 如果Home没有启动过首页弹窗，则显示HomeDialog，并且启动页弹窗只提供一次
                if (!mViewModel.isLandingSwitched()) {
                    // Landing-switched is set before the dialog is shown, so only the first
                    // non-null bean shows the launch dialog; later beans clear the queue and
                    // re-add an update dialog only when isForceUpdate is 1.
                    mViewModel.setLandingSwitched(true)
                    mViewModel.showHomeDialog(it)
                } else {
                    // 清空对话框队列
                    HomeDialogManager.clearTasks()
                    
                    // 强制更新时加入更新弹窗
                    it.versionUpdateVo?.takeIf { update -> update.isForceUpdate == 1 }?.let { update ->
                        HomeDialogManager.addAppUpdateDialogTask(update)
                    }
                }

                // 显示新消息提示
                if (it.isBookCityRedHot == 1) {
                    // The store tab's red dot shows when isBookCityRedHot is 1, whichever dialog
                    // branch ran above.
                    val storeIndex = mViewModel.getTabBeans().indexOfFirst { tab -> tab.tabName == "store" }
                    mViewBinding.bottomBar.showNewMessage(storeIndex)
                }
            }
        }
        
        // 观察1533运营位数据
        mViewModel.getResponse1533LiveData().observe(owner) {
            // An overlay is queued each time a response carries homePageOverlay; a null response
            // or overlay is ignored.
            it?.homePageOverlay?.let { overlay ->
                // 添加1533悬浮运营位弹窗任务
                HomeDialogManager.addOverlayOperationDialogTask(overlay)
            }
        }
    }

}
