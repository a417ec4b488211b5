/*
 * Splash screen that decides whether to show itself, gates startup on privacy consent, and then
 * hands off to the next page. The skip check runs first; initData then either starts the app
 * directly or goes through the privacy dialogs, whose agree paths end in startApp. startApp
 * records the launch, then in a coroutine requests launch data and starts the splash ad component.
 * Every way the ad ends calls jumpToNext, which uses the AppKV preference flag and the view
 * model's initBean to choose the preference, teenager or main page, and then finishes this
 * activity.
 */
package com.dz.business.splash.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dz.business.base.main.MainMR
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.splash.SplashMR
import com.dz.business.base.splash.data.AppOperation
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.AppExitUtil
import com.dz.business.base.utils.AppStartUtil
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.base.utils.KsChannelUtil
import com.dz.business.base.utils.NewUserUtil
import com.dz.business.splash.databinding.SplashActivityBinding
import com.dz.business.splash.ui.component.SplashAdComp
import com.dz.business.splash.utils.DebugModeUtil
import com.dz.business.splash.utils.InitUtil
import com.dz.business.splash.utils.LaunchUtil
import com.dz.business.splash.vm.SplashActivityVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import tracking.putProperty
import com.dz.foundation.base.manager.task.Task
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.router.onDismiss
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import config.LaunchConfig
import kotlinx.coroutines.launch
import kv.AppKV
import app.ad.countdown.AppNavigator
import app.network.DomainManager
import app.ui.home.OperationHandler
import source.SourceNodeHelper
import app.stats.LaunchStats

@NBSInstrumented
class SplashActivity : BaseActivity<SplashActivityBinding, SplashActivityVM>() {

    /**
     * Cancelled through getTask() whenever the holdPopSwitch observer receives data.
     */
    private var task: Task? = null

    /**
     * The intent is handled before the skip decision, so it is processed even when the splash
     * finishes itself at once.
     */
    override fun shouldSkipLaunch(): Boolean {
        LaunchUtil.handleIntent(this)
        return shouldSkipSplash()
    }

    /**
     * A task-root splash is always shown, and so is a shelf restart. A non-launcher intent is
     * shown unless OperationHandler is ready. Everything else finishes and returns true, for
     * example a launcher MAIN tap on top of an already running task.
     */
    private fun shouldSkipSplash(): Boolean {
        if (isTaskRoot) {
            return false
        }
        val intent = intent
        val action = intent.action

        if (handleAppShelfRestart(this))
            return false
        if (!intent.hasCategory(Intent.CATEGORY_LAUNCHER) ||
            Intent.ACTION_MAIN != action
        ) {
            // A null handler compares unequal to true, so it counts as not ready and the splash
            // stays.
            if (OperationHandler.get()?.isReady() != true) {
                return false
            }
        }
        LaunchUtil.onSplashSkipped()
        finish()
        return true
    }

    /**
     * Tags the source node as the splash exposure and reports the operation. When the action is
     * null, nothing navigates and the splash stays open.
     */
    private fun handleAdOperation(operation: AppOperation) {
        SourceNodeHelper.setSourceNode(
            SourceNode().apply {
                origin = "logo_expo"
                channelId = "logo_expo"
                channelName = "开屏页"
                contentType = SchemeRouter.getActionFromDeepLink(operation.action)
            }
        )
        OperationHandler.get()?.reportEvent(operation.id, operation.activityId, 0)
        operation.action?.let {
            // The launch origin is appended as an extra query pair, so an action ending in "?a=1"
            // becomes "?a=1&launchFrom=splash".
            jumpToNext("$it&launchFrom=splash")
        }
    }

    private fun onAgreeStart() {
        startApp()
    }

    /**
     * A null or empty argument falls back to LaunchUtil.getDeepLink(), so "" and null both resolve
     * to the stored deep link.
     */
    private fun getValidDeepLink(deepLinkPathForward: String?): String? {
        return if (deepLinkPathForward.isNullOrEmpty()) {
            return LaunchUtil.getDeepLink()
        } else {
            deepLinkPathForward
        }
    }

    fun getTask(): Task? {
        return task
    }

    override fun onEnterAnimation(intent: Intent?) {
        overridePendingTransition(com.dz.business.splash.R.anim.common_ac_fade_in, com.dz.business.splash.R.anim.common_ac_fade_out)
    }


    /**
     * The listener is set before start so that no callback is missed. The close, no-ad, ad-end and
     * timeout callbacks all navigate without a deep link; only a self-operation click forwards
     * one.
     */
    private fun initSplashAd() {
        mViewBinding.compSplashAd.setActionListener(object : SplashAdComp.SplashAdCompListener {
            override fun onSplashClosed() {
                Logger.d(TAG, "onCloseAd")
                jumpToNext()
            }

            override fun onWithoutAd() {
                Logger.d(TAG, "onSplashResultWithoutAd")
                jumpToNext()
            }

            override fun onAdEnd() {
                Logger.d(TAG, "onEnsureDismissTimeOut")
                jumpToNext()
            }

            override fun onLoadTimeout() {
                jumpToNext()
            }

            override fun onAdSourceChosen(adSource: Int) {
                Logger.d(TAG, "onShowAd")
                // 只有可用广告时展示logo
                if (adSource == 1) {
                    mViewBinding.ivLogo.setVisibility(View.VISIBLE)
                    mViewBinding.tvCopyright.setVisibility(View.GONE)
                }
            }

            override fun onSelfAdOperation(adSource: Int, appOperation: AppOperation?) {
                Logger.d(TAG, "onClickAd")
                appOperation?.let {
                    handleAdOperation(it)
                }
            }
        })
        val adInfo = SplashAdComp.SplashAdInfo.fromJson(AppKV.getSplashAdConfig())
        mViewBinding.compSplashAd.start(adInfo)
    }

    /**
     * 跳转到下一个目标页面
     *
     * 跳转完成后会自动销毁当前页面
     *
     * @param deepLinkPathForward 需要深度链接转发的目标路径，可为空表示无需转发
     */
    private fun jumpToNext(deepLinkPathForward: String? = null) {
        // The deep link is only passed on through openMain. The preference-page branches drop it.
        // finish() runs after every branch.
        val userInfo = AppKV

        when {
            // A user who has already chosen preferences goes straight to main, whatever initBean
            // holds.
            userInfo.isPreferChosen() -> {
                openMain(deepLinkPathForward)
            }
            mViewModel.initBean.value != null -> {
                // 根据配置决定：显示引导页(1)或直接进入主页(其他值)
                when (mViewModel.initBean.value?.showGuide) {
                    1 -> {
                        openReadPrefer()
                    }
                    else -> {
                        // Setting the flag makes the first branch win on later launches. It also
                        // makes initData skip the new-user and channel setup.
                        userInfo.setPreferChosen(true)
                        openMain(deepLinkPathForward)
                    }
                }
            }
            // 其他情况（默认处理）：前往阅读设置页面
            else -> {
                openReadPrefer()
            }
        }
        finish()
    }

    private fun openReadPrefer() {
        PersonalMR.get().readPrefer().start()
    }

    /**
     * 打开主页功能
     * @param deepLinkPathForward 可选的深链路径参数，为空时使用默认深链
     */
    private fun openMain(deepLinkPathForward: String?) {
        // With teenager mode 1, the forwarded deep link is not used.
        if (AppKV.getTeenagerMode() == 1) {
            TeenagerMR.get().teenagerMode().start()
        } else {
            Logger.d("fawefawef", "toMain")
            val intent = MainMR.get().main()
            intent.setForwardDeepLink(getValidDeepLink(deepLinkPathForward))
            intent.start()
        }
    }

    override fun releaseResources() {
        super.releaseResources()
    }

    /**
     * One launch event is sent for each startApp call, with the source taken from LaunchStats.
     */
    private fun trackSourceEvent() {
        val launchFrom = LaunchStats.getLaunchFrom()
        DzTrackEvents.get().appLaunchEvent().putProperty("source", launchFrom).track()
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun initImmersionBar() {
        getImmersionBar().transparentBar().init()
    }

    /**
     * Any emission cancels the task. An xstc of 1 shows the hold dialog; a null bean or any other
     * value closes the splash.
     */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.holdPopSwitch.observe(lifecycleOwner) { holdPopSwitchBean ->
            getTask()?.cancel()
            Logger.d("退出挽留", "数据返回，取消计时器")
            if (holdPopSwitchBean != null && holdPopSwitchBean.xstc == 1) {
                showHoldPrivacyAgreement()
            } else {
                finish()
            }
        }
    }

    override fun initData() {
        // New-user and channel setup runs only until preferences have been chosen.
        if (!AppKV.isPreferChosen()) {
            NewUserUtil.init()
            KsChannelUtil.applyChannelInfo()
        }
        DebugModeUtil.checkDebugLink(LaunchUtil.getDeepLink())
        // Direct launch skips the consent check. Otherwise a user who has not agreed sees the
        // privacy dialog, and startApp waits for an agree callback.
        if (!LaunchConfig.isDirectLaunch()) {
            if (AppUserUtils.isPrivacyPolicyAgreed()) {
                startApp()
            } else {
                showPrivacyAgreement()
            }
        } else {
            startApp()
        }
        // Title and tab index are set on every path, after startApp or the dialog has been
        // launched.
        updateTitle("启动")
        updateLaunchStatus()
    }

    override fun initListener() {
    }

    /**
     * Maps the current host to a tab index: 2 for hot, 1 for stage, 0 for anything else. A null
     * AppNavigator makes this a no-op.
     */
    private fun updateLaunchStatus() {
        when {
            DomainManager.isHotHost() -> {
                AppNavigator.get()?.setTabIndex(2)
            }
            DomainManager.isStageHost() -> {
                AppNavigator.get()?.setTabIndex(1)
            }
            else -> {
                AppNavigator.get()?.setTabIndex(0)
            }
        }
    }

    /**
     * Agree records consent before starting the app; refuse only closes the splash.
     */
    private fun showHoldPrivacyAgreement() {
        val intent = SplashMR.get().privacyPolicyHold()
        intent.setAgree {
            AppModule.onAgreeProtocol(true)
            startApp()
        }
        intent.setRefuse {
            finish()
        }
        intent.start()
    }

    /**
     * Refusing here leads to the basic agreement rather than exiting.
     */
    private fun showPrivacyAgreement() {
        val intent = SplashMR.get().privacyPolicy()
        intent.setAgree {
            AppModule.onAgreeProtocol(true)
            startApp()
        }
        intent.setRefuse {
            showBasicAgreementEntry()
        }
        intent.onDismiss {
            LaunchStats.privacyDialogShowing = false
        }.start()
        // Set after start() and cleared in onDismiss, so the flag is true while the dialog is up.
        LaunchStats.privacyDialogShowing = true
    }

    /**
     * Agree starts the app without calling AppModule.onAgreeProtocol; refuse exits the whole app.
     */
    private fun showPrivacyBasicAgreement() {
        val intent = SplashMR.get().privacyPolicyBasic()
        intent.setAgree {
            onAgreeStart()
        }
        intent.setRefuse {
            AppExitUtil.exit()
        }
        intent.start()
    }

    /**
     * Each call updates the stored version and adds one to the launch count, so a count of 4
     * becomes 5.
     */
    private fun startApp() {
        // 存储冷启动数据
        AppStartUtil.recordStart(this, SplashActivity::class.java.name)
        val userInfo = AppKV
        userInfo.setLastVersionName(AppModule.getAppVersionName())
        userInfo.setLaunchCount(userInfo.getLaunchCount() + 1)

        AppUserUtils.recordLaunch()

        trackSourceEvent()
        // The coroutine is bound to the activity lifecycle. The ad starts only after
        // requestLaunchData has been called.
        lifecycleScope.launch {
            // 初始化未完成时先等待初始化结束
            if (LaunchConfig.isDirectLaunch() && !AppKV.isAppInitialized()) {
                InitUtil.awaitInit()
            }
            mViewModel.requestLaunchData()
            initSplashAd()
        }
    }

    private fun showBasicAgreementEntry() {
        showPrivacyBasicAgreement()
    }


    override fun initView() {
    }

    override fun onBindFinished() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Handles the new intent the same way shouldSkipLaunch does for the first one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LaunchUtil.handleIntent(this)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * 任务栈重启相关逻辑
     */
    companion object {
        private val TAG = "SplashActivity"

        /**
         * 处理from app_shelf的重启逻辑
         * @param activity 传入的activity对象
         */
        private fun handleAppShelfRestart(activity: SplashActivity): Boolean {
            val intent = activity.intent
            intent?.extras?.let {
                if (it.getBoolean("fromAppShelfRestart", false)) {
                    ActivityStack.resetTo(activity)
                    return true
                }
            }
            return false
        }

        /**
         * Starts a fresh splash from the current top activity with the restart flag set; with no
         * top activity it does nothing. The new splash is not task root, so the flag is what keeps
         * it from being skipped.
         */
        fun restartFromShelf() {
            val topActivity = ActivityStack.getTopActivity() ?: return
            val intent = Intent(topActivity, SplashActivity::class.java)
            intent.putExtra("fromAppShelfRestart", true)
            topActivity.startActivity(intent)
        }
    }

}
