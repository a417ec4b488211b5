/*
 * Shows a book promotion dialog built from an OperationBean: it loads the cover, up to three tags,
 * the title and recommend reason, and can run a countdown on the action button that triggers the
 * action by itself when it ends. initData takes the bean from the route intent, and initView
 * reports exposure, fills the views and registers the lifecycle observer. Each tick stores the
 * remaining time, so after a stop and start the lifecycle observer resumes the countdown from that
 * point. performAction reports the click, routes to the bean's action and dismisses; onDismiss
 * cancels the timer and removes the observer.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonOpreationBookDialogBinding
import com.dz.business.bcommon.vm.OperationDialogVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadRoundImage
import com.dz.platform.common.router.SchemeRouter
import app.ui.home.OperationHandler
import branovia.BranoViaStack
import java.util.concurrent.TimeUnit

class OperationBookDialog (context: Context) : BaseDialogComp<BcommonOpreationBookDialogBinding, OperationDialogVM>(context) {
    var mOperationBean: OperationBean? = null
    /**
     * Remaining time from the last tick; once set, startCountDown resumes from it instead of
     * popCountDownSeconds, e.g. stopped at 3200 ms out of 5000 resumes at 3200 ms.
     */
    private var remainingMillis: Long? = null
    private var countDownTimer: CountDownTimer? = null

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        // Set on the first onStop and not reset in this class, so onStart only restarts the
        // countdown after a stop and does not repeat the start done in setViewData.
        private var isStoppedCountdown = false

        override fun onStop(owner: LifecycleOwner) {
            isStoppedCountdown = true
            countDownTimer?.cancel()
        }

        override fun onStart(owner: LifecycleOwner) {
            when {
                isStoppedCountdown -> {
                    startCountDown()
                }
            }
        }
    }

    override fun initData() {
        // When a route intent exists, its bean replaces any value already assigned to
        // mOperationBean.
        mViewModel.getRouteIntent()?.let { mOperationBean = it.operationBean }
        mOperationBean?.apply {
            // Web dialogs get a transparent background; all others get a non-transparent, dimmed
            // background.
            if (isWebDialog){
                dialogSetting.setBackgroundColor(getColor(R.color.common_transparent))
            }else{
                dialogSetting.setBgTransparent(false)
                dialogSetting.setBgDim(true)
            }
        }

    }

    override fun initView() {
        // 上报曝光活动id
        mOperationBean?.let {
            // Exposure is reported as opt 1 both through OperationManager and through
            // OperationHandler.
            reportOperation(it, 1)
            OperationHandler.get()
                ?.reportEvent(it.id,it.activityId, 1)
            setViewData(it)

        }
        // Registered after setViewData, which may already have started the timer.
        registerLifecycleObserver()

    }
    fun registerLifecycleObserver() {
        getUILifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }

    fun unregisterLifecycleObserver() {
        getUILifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
    }
    /**
     * Returns true only when mainPageCountDown is 1 and the start time is positive;
     * popCountDownSeconds 5 gives 5000 ms, while null gives 0 and returns false. Any running timer
     * is cancelled first so two timers never tick at once.
     */
    fun startCountDown(): Boolean {
        mOperationBean?.let { operationBean ->
            operationBean.actTypeVo12?.let { actTypeVo12 ->
                if (actTypeVo12.mainPageCountDown == 1) {
                    val initialTime =
                        remainingMillis ?: (actTypeVo12.popCountDownSeconds?.toLong() ?: 0) * 1000
                    if (initialTime > 0) {
                        countDownTimer?.cancel()
                        countDownTimer = CountDown(initialTime, this).start()
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun setViewData(bean: OperationBean) {
        mViewBinding.ivImage.loadRoundImage(
            bean.image,
            DimenUtils.dp2px(8),
            R.drawable.dz_default_operation_dialog,
            R.drawable.dz_default_operation_dialog
        )
        // Non-null labels are collected in order; with none, the tag layout is hidden. Title,
        // reason and button text are only set when actTypeVo12 exists.
        bean.actTypeVo12?.let { data ->
            val tags = mutableListOf<String>()
            data.label1?.let { it -> tags.add(it) }
            data.label2?.let { it -> tags.add(it) }
            data.label3?.let { it -> tags.add(it) }

            if (tags.isEmpty()) {
                mViewBinding.flTag.visibility = View.GONE
            } else {
                mViewBinding.flTag.visibility = View.VISIBLE
                mViewBinding.flTag.setTagColorResId(R.color.common_FFE55749_FFE55749)
                mViewBinding.flTag.setTagSolidResId(R.color.common_FFFFECDB_FFFFECDB)
                mViewBinding.flTag.bindData(tags)
            }

            mViewBinding.tvTitle.text = mOperationBean?.text1
            mViewBinding.tvDesc.text = mOperationBean?.actTypeVo12?.recommendReason
            // A started countdown writes the button text on each tick, so the plain buttonText is
            // shown only without one.
            if (!startCountDown()) {
                mViewBinding.tvAction.text = mOperationBean?.buttonText
            }
        }

    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            mViewModel.getRouteIntent()?.onClose()
            dismiss()
        }
        registerClickAction(mViewBinding.tvAction) {
            mViewModel.getRouteIntent()?.onJump()
            // false marks a manual click, which selects the manual reason text in reportOperation.
            mOperationBean?.let { performAction(false) }
        }
    }

    /**
     * Cancels the timer first so a countdown cannot finish after a manual click. Reporting and
     * routing need a non-empty action; the dialog is dismissed for any non-null action, even an
     * empty one.
     */
    fun performAction(isCountDown: Boolean) {
        countDownTimer?.cancel()
        mOperationBean?.let { bean ->
            bean.action?.let {
                if (it.isNotEmpty()) {
                    OperationHandler.get()
                        ?.reportEvent(bean.id, bean.activityId,0)
                    reportOperation(bean, 2, isCountDown)
                    mViewModel.getRouteIntent()?.sourceNode?.let { nodeBehavior ->
                        BranoViaStack.record(nodeBehavior)
                    }
                    SchemeRouter.route(it)
                }
                dismiss()
            }
        }
    }

    fun reportOperation(
        data: OperationBean,
        opt: Int,
        isCountDown: Boolean? = null,
    ) {
        // Only opt 2 (action) carries a reason, split by whether the countdown triggered it; other
        // opts send null.
        val reason = when (opt) {
            2 -> {
                if (isCountDown == true) "继续阅读-自动" else "继续阅读-主动"
            }
            else -> null
        }
        OperationManager.trackOperation(data, opt, reason)
    }


    /**
     * Ticks once a second and forwards each tick to the dialog.
     */
    class CountDown(
        millisInFuture: Long, private val dialog: OperationBookDialog
    ) : CountDownTimer(millisInFuture, TimeUnit.SECONDS.toMillis(1)) {
        override fun onTick(millisUntilFinished: Long) {
            dialog.updateCountDownText(millisUntilFinished)
        }

        /**
         * Shows 0 before triggering the action as automatic.
         */
        override fun onFinish() {
            dialog.updateCountDownText(0)
            dialog.performAction(true)
        }
    }

    fun updateCountDownText(millisUntilFinished: Long) {
        remainingMillis = millisUntilFinished
        // Integer division gives whole seconds, e.g. 4999 ms shows 4 before the button text.
        mViewBinding.tvAction.text = "${millisUntilFinished / 1000}${mOperationBean?.buttonText}"
    }

    /**
     * Clearing the timer and observer keeps ticks and onStart restarts from touching the dialog
     * after it closes.
     */
    override fun onDismiss() {
        super.onDismiss()
        countDownTimer?.cancel()
        countDownTimer = null
        unregisterLifecycleObserver()

    }

}
