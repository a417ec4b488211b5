/*
 * Shows a self-run splash ad image from an AppOperation and reports its lifecycle to an
 * ActionCallback. Binding data starts a 2-second show timeout and loads the image with Glide. If
 * the image arrives before the timeout, showAdvert wires up the click target, reports the exposure
 * and starts a per-second skip countdown. That countdown ending, or a tap on the countdown text,
 * reports onClose. The showTimedOut and adShowing flags are shared between these callbacks, and
 * both scheduled tasks are cancelled when the view leaves the window.
 */
package com.dz.business.splash.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dz.business.base.splash.data.AppOperation
import com.dz.business.splash.databinding.SplashSelfAdCompBinding
import com.dz.foundation.base.manager.task.ScheduledTask
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.imageloader.load
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import listener.ActionListener as Listener
import app.ui.home.OperationHandler

//闪屏自运营广告
class SplashSelfAdComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<SplashSelfAdCompBinding, AppOperation>(context, attrs, defStyle),
    ActionListenable<SplashSelfAdComp.ActionCallback> {

    //广告展示超时默认时间
    private val showTimeout = 2 * 1000L

    var countDownTask: ScheduledTask? = null

    private var timeoutTask: ScheduledTask? = null

    private var showTimedOut = false

    //开始倒计时
    fun startCountDown(countdown: Int?) {
        var countDown = countdown
        // A null countdown falls back to 5 seconds.
        if (countDown == null) {
            countDown = 5
        }
        // One extra tick is added so the label reaches 0. For example, countdown 5 gives
        // totalCount 6, so index 0 to 5 shows "跳过 5s" down to "跳过 0s", and closeAd runs on index
        // 5.
        val totalCount = countDown + 1
        countDownTask = TaskManager.startRepeat(
            totalCount, 0, 1000L
        ) { index ->
            if (index == 0) {
                // The label stays in its layout state until the first tick, and only this first
                // tick makes it visible.
                mViewBinding.tvCountDown.visibility = VISIBLE
            }
            mViewBinding.tvCountDown.text = "跳过 ${(totalCount - index - 1)}s"
            if (index == totalCount - 1) {
                closeAd()
            }
        }
    }

    //调用广告点击回调
    private fun onAdClick(ad: AppOperation) {
        getActionListener()?.onAdClick(ad)
    }

    /**
     * 展示广告
     */
    private var adShowing = false
    fun showAdvert(ad: AppOperation) {
        Logger.log("bindMarketingData", "onAdvertImageShow")
        adShowing = true
        getActionListener()?.onImageShow(ad)
        // When allClick is 1, the whole image is the click target and the button bar is hidden.
        // Any other value shows the button bar, which is then the only click target.
        if (ad.allClick == 1) {
            mViewBinding.clAction.visibility = GONE
            registerClickAction(mViewBinding.ivMarketing) {
                // Clicks do nothing when the ad has no action, so no click is tracked and no
                // callback is sent.
                if (!ad.action.isNullOrEmpty()) {
                    Logger.log("开屏打点", "点击 图片")
                    ad.trackToSensor(2)
                    onAdClick(ad)
                }
            }
        } else {
            mViewBinding.clAction.visibility = VISIBLE
            // An empty buttonTxt keeps whatever text the button label already has, and that label
            // text is also what gets tracked on click.
            if (!TextUtils.isEmpty(ad.buttonTxt)) {
                mViewBinding.tvAction.text = ad.buttonTxt
            }
            registerClickAction(mViewBinding.clAction) {
                if (!ad.action.isNullOrEmpty()) {
                    Logger.log("开屏打点", "点击 按钮")
                    ad.trackToSensor(2, mViewBinding.tvAction.text.toString())
                    onAdClick(ad)
                }
            }
        }
        Logger.log("开屏打点", "曝光")
        // The exposure is tracked once for each showAdvert call, right after the click handlers
        // are registered.
        ad.trackToSensor(1)
        //曝光上报
        OperationHandler.get()?.reportEvent(ad.id, ad?.activityId, 1)
        //拿到广告资源，开始倒计时
        startCountDown(ad?.countDown)
    }

    /**
     * This is called from the final countdown tick. adShowing drops to false before listeners hear
     * onClose.
     */
    fun closeAd() {
        adShowing = false
        getActionListener()?.onClose()
    }

    fun isAdShowing(): Boolean {
        return adShowing
    }

    /**
     * 绑定数据
     */
    override fun bindData(data: AppOperation?) {
        super.bindData(data)
        showAppOperation(data)

    }

    /**
     * This must run before the image result arrives, because it resets showTimedOut and arms the
     * timeout that the Glide callbacks cancel or check.
     */
    fun showAppOperation(data: AppOperation?) {
        // 设置展示超时时长
        showTimedOut = false
        // If the image is not ready after 2000 ms, showTimedOut is set and onShowTimeout is
        // reported. A later-loading image is then not shown as an ad.
        timeoutTask = TaskManager.startDelayed(showTimeout) {
            showTimedOut = true
            Logger.log("SplashAdComp", "  onShowTimeOut ")
            getActionListener()?.onShowTimeout()
        }
        // With null data or an empty img, no load starts, so only the timeout can report anything.
        if (data != null && !data.img.isNullOrEmpty()) {
            mViewBinding.ivMarketing.load(
                data.img,
                listener = object : RequestListener<Drawable> {
                    /**
                     * 图片加载成功回调
                     */
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        timeoutTask?.cancel()
                        // An image that finishes after the timeout still cancels the already-fired
                        // task but skips showAdvert, so no exposure or countdown happens.
                        if (!showTimedOut) {
                            showAdvert(data)
                        }
                        // Returning false lets Glide still put the drawable into the ImageView.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A failed load leaves the timeout armed, so the failure reaches listeners
                        // as onShowTimeout after the 2-second delay.
                        return false
                    }
                }
            )
        }
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        // A tap on the countdown text acts as skip. It stops the ticks so closeAd cannot fire a
        // second onClose, then closes.
        registerClickAction(mViewBinding.tvCountDown) {
            countDownTask?.cancel()
            adShowing = false
            getActionListener()?.onClose()
        }
    }

    override fun onDetachedFromWindow() {
        // Both tasks are cancelled so no tick or timeout touches the binding or the listener after
        // the view is removed.
        countDownTask?.cancel()
        timeoutTask?.cancel()
        super.onDetachedFromWindow()
    }

    //自接开屏回调
    interface ActionCallback : Listener {

        //开屏点击回调
        fun onAdClick(appOperation: AppOperation?)

        //开屏曝光回调
        fun onImageShow(appOperation: AppOperation?)

        //自接开屏加载超时
        fun onShowTimeout()

        //关闭开屏
        fun onClose()

    }

    override var mActionListener: ActionCallback? = null
}
