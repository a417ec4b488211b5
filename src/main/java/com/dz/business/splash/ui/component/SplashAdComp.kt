/*
 * Decides what the splash screen shows: a third-party ad, an app-operation ad, or nothing. start()
 * arms a timeout and subscribes to ResultDispatcher. The dispatched result stores the OCPC info
 * and fallback operation, caches or clears the ad info for its scene, and may start a real-time
 * third-party load. Each dispatched result and each third-party load end runs checkProcessStage,
 * which picks one outcome for handleResult; the first outcome reached in the foreground wins and
 * goes to the SplashAdCompListener or becomes a shown ad. A lifecycle observer tracks background
 * state so an outcome reached while stopped is replayed on the next onStart, and recycleRes on
 * detach cancels the timer, unsubscribes and resets OCPC.
 */
package com.dz.business.splash.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import markers.AvailableAd as SplashAd
import config.SplashConfig
import listener.ActionListenable
import listener.ActionListener
import app.ad.countdown.AppNavigator
import com.dz.business.base.api.BBaseTrack
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.data.bean.OCPCInfo
import com.dz.business.base.splash.data.AppOperation
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.utils.ResultDispatcher
import com.dz.business.base.utils.ResultDispatcher.OperationResult
import com.dz.business.base.utils.ResultDispatcher.ResultListener
import com.dz.business.splash.databinding.SplashAdCompBinding
import com.dz.business.splash.utils.LaunchUtil
import com.dz.foundation.base.manager.task.Task
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.google.gson.Gson

/**
 * Hosts compThirdAd and compSelfAd from the binding and reports everything to the host through
 * mActionListener.
 */
class SplashAdComp @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<SplashAdCompBinding, Any>(context, attr, defStyle),
    ActionListenable<SplashAdComp.SplashAdCompListener> {

    /**
     * Fires handleResult(RESULT_LOAD_TIMEOUT) if no outcome arrives in time; every handleResult
     * call cancels it, and so does recycleRes.
     */
    private var timeoutTask: Task? = null
    /**
     * Set by the first outcome handled in the foreground; after that handleResult ignores every
     * later outcome, including the timeout and onStart replays.
     */
    private var hasLoadResult = false
    /**
     * True between onStop and onStart; while set, handleResult records the outcome in loadResult
     * but acts on nothing.
     */
    private var onBackground = false

    /**
     * Null until the dispatched result arrives, then true; checkProcessStage does nothing before
     * that, so a third-party load that ends first waits for the result.
     */
    private var splashResultEnd: Boolean? = null

    /**
     * Built only from the dispatched operation; null when there was no operation, when it was a
     * preload, or when an OCPC book must open.
     */
    private var pendingAdInfo: SplashAdInfo? = null
    /**
     * Fallback operation from the dispatched result, kept only if it is an AppOperation; when
     * non-null it takes priority over any third-party ad.
     */
    private var selfAdOperation: AppOperation? = null
    /**
     * Read again by checkProcessStage and recycleRes; a stop value of 1 means OCPC is neither
     * started in the listener nor reset in recycleRes.
     */
    private var ocpcInfo: OCPCInfo? = null

    //result 回流了但未触发
    private var loadResult: String? = null

    /**
     * Set in onCreate and cleared after the first onResume, so only that first resume can report
     * the splash as closed.
     */
    private var lifecycleReady = false

    override fun initData() {
    }

    /**
     * Child components report back only through the SplashAdCompListener; a third-party load end
     * also re-runs checkProcessStage, because only then can an empty fill become final.
     */
    override fun initListener() {
        mViewBinding.compThirdAd.setActionListener(object : SplashThirdAdComp.AdCallback {
            override fun onLoadEnd() {
                Logger.log(TAG, "onLoadAdEnd checkProcessStage ")
                checkProcessStage()
            }

            override fun onShowTimeout() {
                getActionListener()?.onAdEnd()
            }
        })
        mViewBinding.compSelfAd.setActionListener(object : SplashSelfAdComp.ActionCallback {
            override fun onShowTimeout() {
                getActionListener()?.onAdEnd()
            }

            override fun onImageShow(operation: AppOperation?) {
                getActionListener()?.onAdSourceChosen(AD_SOURCE_SELF)
            }

            override fun onAdClick(operation: AppOperation?) {
                getActionListener()?.onSelfAdOperation(AD_SOURCE_SELF, operation)
            }

            override fun onClose() {
                getActionListener()?.onSplashClosed()
            }

        })
    }

    override fun initView() {
        // With no lifecycle owner no observer is added, so there is no background replay and no
        // resume-close check.
        getUILifecycleOwner()?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                lifecycleReady = true
            }

            override fun onResume(owner: LifecycleOwner) {
                if (lifecycleReady && isAnyAdShowing()) {
                    getActionListener()?.onSplashClosed()
                }
                lifecycleReady = false
            }

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }

            override fun onStart(owner: LifecycleOwner) {
                onBackground = false
                // Replays an outcome stored while in the background, using whatever third-party ad
                // is available now; if an outcome was already handled, hasLoadResult makes this a
                // no-op.
                loadResult?.let {
                    handleResult(it, mViewBinding.compThirdAd.getAvailableAd())
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                onBackground = true
            }

        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recycleRes()
    }

    /**
     * Handles the dispatched splash result, removing itself from ResultDispatcher before doing
     * anything else.
     */
    private var splashResultListener: ResultListener = object : ResultListener {
        override fun onResult(result: OperationResult) {
            val code = result.code
            val operation = result.operation
            val defaultOperation = result.fallbackOperation
            val ocpcInfo = result.ocpcInfo
            ResultDispatcher.removeListener(this)
            splashResultEnd = true
            this@SplashAdComp.ocpcInfo = ocpcInfo
            selfAdOperation = defaultOperation as? AppOperation
            val stop = ocpcInfo?.getStop()
            // OCPC starts unless stop is exactly 1: a stop of 0, a null stop or a null ocpcInfo
            // all start it.
            if (ocpcInfo == null || stop == null || stop != 1) {
                startOcpcBook()
            }
            // True only with a base book and book deal type 1; then no ad info is built and
            // checkProcessStage ends without an ad.
            val needOpenOcpcBook = ocpcInfo?.getBaseBookVo() != null
                    && ocpcInfo?.getBookDealType() != null && ocpcInfo?.getBookDealType() == 1
            val advertInfoVo = operation?.getAdvertInfoVo()
            val preloadSeries = advertInfoVo?.getPreloadSeries()
            // A preloadSeries of 1 marks a preload: no ad info is built, the scene cache is
            // cleared and the advert id is opened as a page.
            val isPreload = (advertInfoVo != null && preloadSeries != null && preloadSeries == 1)
            if (operation != null && !isPreload && !needOpenOcpcBook) {
                val splashAdInfo = SplashAdInfo()
                splashAdInfo.setScene(code)
                splashAdInfo.setAdOperation(operation)
                // waitMilliSec becomes the stored load timeout, e.g. 3000 gives 3000L; the timer
                // already running from start() is not changed.
                splashAdInfo.getAdOperation()?.getWaitMilliSec()?.let {
                    splashAdInfo.setLoadTimeOut(it.toLong())
                }
                ocpcInfo?.getAdIntervalMilliSec()?.let {
                    splashAdInfo.setHotSplashBackgroundIntervalMilliSec(it.toLong())
                }
                cacheSplashInfo(splashAdInfo)
                pendingAdInfo = splashAdInfo
                // A real-time load starts only when start() did not already bind cached info to
                // the third-party component.
                if (mViewBinding.compThirdAd.mData == null) {
                    Logger.log(TAG, "start  触发实时加载 ${splashAdInfo.toJson()}")
                    mViewBinding.compThirdAd.bindData(splashAdInfo)
                }
            }
            // With no operation or only a preload, the cached info for this scene is cleared
            // through applySceneConfig.
            if (operation == null || isPreload) {
                applySceneConfig(code)
            }
            if (isPreload && operation != null) {
                operation.getAdvertInfoVo()?.getAdvertId()?.let {
                    AppNavigator.get()?.openPage(it)
                }
            }
            Logger.log(TAG, "onSplashDataResult checkProcessStage ")
            checkProcessStage()
        }
    }

    /**
     * Must run before the result is dispatched, since the listener is registered here. The timeout
     * is adInfo's loadTimeOut or 2000 ms, e.g. a null adInfo gives 2000 ms. A null adInfo still
     * waits for the dispatched result.
     */
    fun start(adInfo: SplashAdInfo?) {
        registerResultListener()
        val time = adInfo?.getLoadTimeOut() ?: showTimeOutMills
        timeoutTask = TaskManager.delayTask(time) {
            handleResult(RESULT_LOAD_TIMEOUT)
        }
        if (adInfo == null) {
            return
        }
        // Cached info is bound early for preloading unless remote loading of the startup ad is set
        // to 1; the null check reads this component's own mData, not compThirdAd's.
        if (SplashConfig.getRemoteLoadStartupAd() != 1 && mData == null) {
            Logger.log(TAG, "start  有缓存触发预加载 ${adInfo.toJson()}")
            mViewBinding.compThirdAd.bindData(adInfo)
        }
    }

    /**
     * Priority: no operation, an OCPC book or a deep link ends without an ad; then the self ad;
     * then an available third-party ad. Whenever the third-party ad is not used, its resources are
     * released first.
     */
    private fun checkProcessStage() {
        if (splashResultEnd != true) {
            Logger.log(TAG, "checkProcessStage  no splashResultEnd return")
            return
        }
        val needOpenOcpcBook = ocpcInfo?.getBaseBookVo() != null && ocpcInfo?.getBookDealType() != null && ocpcInfo?.getBookDealType() == 1
        val hasAppInit = SplashConfig.isAppInitCompleted()
        val deepLinkOpen = LaunchUtil.getDeepLink().isNotEmpty()
        // A third-party ad bound from cache in start() does not count here; only operations from
        // the dispatched result do.
        val noOperation = selfAdOperation == null && pendingAdInfo == null
        Logger.log(TAG, "checkProcessStage  needOpenOcpcBook=$needOpenOcpcBook  hasAppInit=$hasAppInit deepLinkOpen=$deepLinkOpen noOperation=$noOperation")
        if (noOperation || needOpenOcpcBook || deepLinkOpen) {
            mViewBinding.compThirdAd.recycleRes()
            handleResult(RESULT_WITHOUT_AD)
            return
        }
        val selfAd = selfAdOperation
        if (selfAd != null) {
            mViewBinding.compThirdAd.recycleRes()
            handleResult(RESULT_SHOW_SELF_AD)
        } else {
            val splashAd = mViewBinding.compThirdAd.getAvailableAd()
            // An available third-party ad is shown. Otherwise no result is produced until the
            // third-party load has ended. If it ends with nothing to show, the splash goes on
            // without an ad.
            if (splashAd != null) {
                handleResult(RESULT_SHOW_THIRD_AD, splashAd)
            } else if (mViewBinding.compThirdAd.hasLoadEnd()) {
                Logger.log(TAG, "checkProcessStage  无广告填充")
                handleResult(RESULT_WITHOUT_AD)
            }
        }
    }

    private fun registerResultListener() {
        ResultDispatcher.addListener(splashResultListener)
    }

    /**
     * Scene 18 writes the startup ad info; scene 19 writes the hot-splash info and its background
     * interval; other scenes and preloads store nothing.
     */
    private fun cacheSplashInfo(splashAdInfo: SplashAdInfo) {
        val advertInfoVo = splashAdInfo.getAdOperation()?.getAdvertInfoVo()
        val preloadSeries = advertInfoVo?.getPreloadSeries()
        val isPreload = (advertInfoVo != null && preloadSeries != null && preloadSeries == 1)
        if (isPreload) {
            return
        }
        if (splashAdInfo.getScene() == 18) {
            SplashConfig.setSplashAdInfo(splashAdInfo.toJson())
        } else if (splashAdInfo.getScene() == 19) {
            val splashConfig = SplashConfig
            splashConfig.setHotSplashAdInfo(splashAdInfo.toJson())
            splashAdInfo.getHotSplashBackgroundIntervalMilliSec()?.let {
                splashConfig.setHotSplashBackgroundIntervalMilliSec(it.toLong())
            }
        }
    }

    private fun resetOcpcState() {
        OCPCManager.reset()
    }

    /**
     * Passes the stored ocpcInfo, so it must run after the listener assigns that field.
     */
    private fun startOcpcBook() {
        OCPCManager.start(ocpcInfo)
    }

    private fun notifyWithoutAd() {
        Logger.log(TAG, "  withoutAd ")
        getActionListener()?.onWithoutAd()
    }

    private fun showSelfAd(appOperation: AppOperation) {
        Logger.log(TAG, "  showAppOperation  ")
        mViewBinding.compSelfAd.bindData(appOperation)
    }

    /**
     * No-ad counterpart of cacheSplashInfo: scene 18 stores an empty string, scene 19 an empty
     * string plus a 60000 ms interval.
     */
    private fun applySceneConfig(scene: Int) {
        if (scene == 18) {
            SplashConfig.setSplashAdInfo("")
        } else if (scene == 19) {
            val splashConfig = SplashConfig
            splashConfig.setHotSplashAdInfo("")
            splashConfig.setHotSplashBackgroundIntervalMilliSec(60000L)
        }
    }

    /**
     * For scene 19 the third-party view is constrained from the parent top to the top of
     * bottomSpace before showing; otherwise its layout params stay as inflated.
     */
    private fun showThirdAd(splashAd: SplashAd) {
        val adLps = mViewBinding.compThirdAd.layoutParams as ConstraintLayout.LayoutParams
        if (pendingAdInfo?.getScene() == 19) {
            adLps.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            adLps.bottomToTop = mViewBinding.bottomSpace.id
            mViewBinding.compThirdAd.layoutParams = adLps
        }
        mViewBinding.compThirdAd.toShowAd(splashAd)
    }

    /**
     * Also called from onDetachedFromWindow. OCPC state is kept when stop is 1, matching the
     * skipped start in the listener.
     */
    fun recycleRes() {
        timeoutTask?.cancel()
        ResultDispatcher.removeListener(splashResultListener)
        val stop = ocpcInfo?.getStop()
        if (stop == null || stop != 1) {
            resetOcpcState()
        }
    }

    private fun isAnyAdShowing(): Boolean {
        return mViewBinding.compThirdAd.isAdShowing() ||
                mViewBinding.compSelfAd.isAdShowing()
    }

    /**
     * The outcome is stored and the timer cancelled before the guards, so an ignored outcome still
     * stops the timeout and a background outcome can be replayed. Example: the timeout fires while
     * stopped, leaving loadResult as timeOUt and hasLoadResult false; on onStart it is replayed
     * and onLoadTimeout is reported.
     */
    private fun handleResult(result: String, splashAd: SplashAd? = null) {
        Logger.log(TAG, "handleResult  result=$result")
        loadResult = result
        timeoutTask?.cancel()
        if (onBackground) {
            Logger.log(TAG, "handleResult  onBackground=return")
            return
        }
        if (hasLoadResult) {
            Logger.log(TAG, "handleResult  hasLoadResult=return")
            return
        }
        hasLoadResult = true
        when (result) {
            RESULT_LOAD_TIMEOUT -> {
                getActionListener()?.onLoadTimeout()
            }

            RESULT_WITHOUT_AD -> {
                notifyWithoutAd()
            }

            // A show-third outcome without an ad shows nothing but still counts as handled.
            RESULT_SHOW_THIRD_AD -> if (splashAd != null) showThirdAd(splashAd)

            // If selfAdOperation is null nothing is shown, yet hasLoadResult stays set.
            RESULT_SHOW_SELF_AD -> selfAdOperation?.let {
                showSelfAd(it)
            }
        }
    }

    override var mActionListener: SplashAdCompListener? = null

    /**
     * Callbacks to the host: outcomes from handleResult plus events forwarded from the child ad
     * components.
     */
    interface SplashAdCompListener : ActionListener {
        fun onLoadTimeout()
        fun onAdEnd()
        fun onSelfAdOperation(adSource: Int, operation: AppOperation?)
        fun onAdSourceChosen(adSource: Int)
        fun onWithoutAd()
        fun onSplashClosed()
    }

    /**
     * Serializable splash ad description; scene defaults to 18, and its toJson output is what
     * cacheSplashInfo stores.
     */
    class SplashAdInfo : BaseBean() {

        //热启动广告间隔
        private var hotSplashBackgroundIntervalMilliSec: Long? = null
        private var scene = 18
        private var loadTimeOut: Long? = null
        private var adOperation: BaseOperationBean? = null

        fun getAdOperation(): BaseOperationBean? {
            return adOperation
        }

        fun getHotSplashBackgroundIntervalMilliSec(): Long? {
            return hotSplashBackgroundIntervalMilliSec
        }

        fun getLoadTimeOut(): Long? {
            return loadTimeOut
        }

        fun getScene(): Int {
            return scene
        }

        fun setAdOperation(adOperation: BaseOperationBean?) {
            this.adOperation = adOperation
        }

        fun setHotSplashBackgroundIntervalMilliSec(hotSplashBackgroundIntervalMilliSec: Long?) {
            this.hotSplashBackgroundIntervalMilliSec = hotSplashBackgroundIntervalMilliSec
        }

        fun setLoadTimeOut(loadTimeOut: Long?) {
            this.loadTimeOut = loadTimeOut
        }

        fun setScene(scene: Int) {
            this.scene = scene
        }


        companion object {
            /**
             * Returns null for an empty string or for any parse failure, which is logged and
             * reported to the exception tracker along with the raw JSON.
             */
            fun fromJson(jsonStr: String): SplashAdInfo? {
                return if (jsonStr.isEmpty()) null else try {
                    Logger.log("Json2ObjUtil", "jsonParam = $jsonStr")
                    Gson().fromJson(jsonStr, SplashAdInfo::class.java)
                } catch (e: Exception) {
                    Logger.log("Json2ObjUtil", "toObjException = $e")
                    BBaseTrack.get()?.trackException(e, jsonStr)
                    null
                }
            }
        }

    }

    companion object {
        private const val TAG = "SplashAdComp"
        /**
         * Load timeout used by start() when the ad info gives none.
         */
        const val showTimeOutMills = 2000L

        /**
         * Outcome keys for handleResult, whose when matches these exact strings.
         */
        const val RESULT_LOAD_TIMEOUT = "timeOUt"
        const val RESULT_SHOW_THIRD_AD = "showThirdAd"
        const val RESULT_SHOW_SELF_AD = "showSelfAd"
        const val RESULT_WITHOUT_AD = "withoutAd"

        /**
         * Source id passed to the listener for self ad events.
         */
        const val AD_SOURCE_SELF = 1
        const val AD_SOURCE_THIRD = 2
    }
}
