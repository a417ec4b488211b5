/*
 * Hosts a third-party splash ad described by a SplashAdInfo and reports load and show results
 * through AdCallback. Binding data builds an AdLoadParam from the ad operation's advert info, the
 * screen size, the load timeout and the scene. toShowAd clears the container and then starts a
 * 2-second show timeout that reports onShowTimeout. The loadEnd flag, read through hasLoadEnd, is
 * set by onLoadEnd. recycleRes cancels the show timer and runs on detach.
 */
package com.dz.business.splash.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.splash.databinding.SplashThirdAdCompBinding
import com.dz.business.splash.ui.component.SplashAdComp.SplashAdInfo
import com.dz.foundation.base.manager.task.ScheduledTask
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import listener.ActionListener as Listener
import markers.AvailableAd
import app.ad.countdown.AppNavigator
import util.ActivityUtils

//开屏第三方广告容器
class SplashThirdAdComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<SplashThirdAdCompBinding, SplashAdInfo>(context, attrs, defStyle),
    ActionListenable<SplashThirdAdComp.AdCallback> {

    private var showAdTimerTask: ScheduledTask? = null

    //是否加载结束
    private var loadEnd: Boolean? = null

    init {
        AppNavigator.get()?.getPageRouter()
    }

    private var adShowing = false
    fun isAdShowing(): Boolean {
        return adShowing
    }

    override fun bindData(data: SplashAdInfo?) {
        super.bindData(data)
        // A null SplashAdInfo skips building the load parameter entirely.
        if (data != null) {
            buildAdLoadParam(data)
        }
    }

    fun getAvailableAd(): AvailableAd? {
        mData?.getAdOperation()?.advertInfoVo?.advertId
        return null
    }


    /**
     * 构建adLoadParam
     */
    fun buildAdLoadParam(operation: SplashAdInfo) {
        // Building stops when no activity can be found for this view.
        ActivityUtils.getActivity(this) ?: return
        val adId = operation.getAdOperation()?.advertInfoVo?.advertId
        // Without an advertId there is nothing to load, so nothing else is set.
        if (adId.isNullOrEmpty()) return
        // The operation's id is written into its own userTacticInfo as optId, which changes the
        // bound data object.
        operation.getAdOperation()?.userTacticInfo?.optId = operation.getAdOperation()?.id
        //开屏广告关注adid
        val adLoadParam = AdLoadParam(adId).apply {
            // The location id becomes a string, or null if any link in the chain is missing.
            this.adPosition = operation.getAdOperation()?.advertInfoVo?.locationId?.toString()
            this.userTacticsVo = operation.getAdOperation()?.userTacticInfo
            // The load size is the full screen width and height.
            this.width = ScreenUtils.getScreenWidth()
            this.height = ScreenUtils.getScreenHeight()
            this.loadTimeOut = operation.getLoadTimeOut()
            this.splashAdScene = operation.getScene()
        }
    }

    //显示广告
    fun toShowAd(ad: AvailableAd) {
        mViewBinding.adContainer.removeAllViews()
        // post runs the block later on the view's message queue, after removeAllViews has been
        // handled.
        mViewBinding.adContainer.post {
            Logger.log("SplashAdComp", "  showAd  ")
            // 设置展示超时时长
            showAdTimerTask = TaskManager.startDelayed(2000L) {
                Logger.log("SplashAdComp", "  onShowTimeOut ")
                getActionListener()?.onShowTimeout()
            }
        }
    }

    //广告加载结束
    private fun onLoadEnd() {
        loadEnd = true
        getActionListener()?.onLoadEnd()
    }

    fun hasLoadEnd(): Boolean {
        // Both the initial null and false report that loading has not ended.
        return loadEnd == true
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    fun recycleRes() {
        // If toShowAd never ran, there is no task to cancel.
        showAdTimerTask?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recycleRes()
    }


    //开屏结果回调
    interface AdCallback : Listener {

        //广告请求完成回调
        fun onLoadEnd()

        //广告展示超时回调
        fun onShowTimeout()

    }

    override var mActionListener: AdCallback? = null
}
