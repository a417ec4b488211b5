/*
 * Shows a coupon popup built from the OperationBean taken from the route intent. The coupon is
 * requested through the view model either at once, when directReceive is set, or when tvSave is
 * tapped. initView and the listeners read operationBean and directReceive, and only initData fills
 * them. The observed coupon result either shows a toast or sets couponReceived, and the dialog is
 * then dismissed. onRelease stops the countdown and, only when couponReceived is set, posts the
 * stored result to the coupon flow. An optional ad countdown calls unlockNow when it finishes or
 * when llGoAd is tapped.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.OperationFlows
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonCompOperationCouponBinding
import com.dz.business.bcommon.vm.OperationDialogVM
import com.dz.platform.common.toast.ToastUtil
import app.ad.countdown.AdConfig
import coupon.CountDownHelper

class OperationCouponDialog(context: Context) : BaseDialogComp<BcommonCompOperationCouponBinding, OperationDialogVM>(context) {
    private var operationBean: OperationBean? = null
    /**
     * True only when stuckInfo.directRec equals 1. It makes initData request the coupon
     * immediately and makes ivClose go through closeDirectReceive instead of dismissing.
     */
    private var directReceive = false
    private var countDownTimer: CountDownHelper? = null
    private var couponReceived = false // 优惠券是否已领取到

    override fun initData() {
        mViewModel.getRouteIntent()?.let {
            operationBean = it.getOperationBean()
        }
        // Both cancel paths are turned off, so the dialog closes only through ivClose, the
        // coupon-result observer or the ad-count event.
        dialogSetting.setCancelable(false)
        dialogSetting.setCanceledOnTouchOutside(false)
        // 直接领取
        directReceive = operationBean?.stuckInfo?.directRec == 1
        if (directReceive) {
            operationBean?.let {
                // 领取优惠券
                mViewModel.receiveCoupon(it, true);
            }
        }
    }

    override fun getEnterAnim(): Int {
        return 0
    }

    override fun getExitAnim(): Int {
        return R.anim.bcommon_anim_scale_operation_coupon
    }

    override fun initView() {
        operationBean?.let { operationBean ->
            OperationManager.trackShow(operationBean)
            mViewBinding.run {
                tvTitle.text = NullSafeUtil.nullToEmpty(operationBean.getTitle())
                operationBean.getStuckInfo()?.run {
                    tvCouponAmt.text = NullSafeUtil.toIntOrZero(mon).toString()
                    tvCouponDesc.text = NullSafeUtil.nullToEmpty(limitDesc)
                    tvCouponTitle.text = NullSafeUtil.nullToEmpty(name)
                    tvCouponDate.text = NullSafeUtil.nullToEmpty(expireDaysDesc)
                    tvCouponUseScene.text = NullSafeUtil.nullToEmpty(useScene)
                }
            }

            operationBean.getAdvertInfoVo()?.run {
                // The countdown row is set up only for a present, positive countDownSeconds. For
                // example, 5 shows "5秒后解锁" and starts the helper with 5000 ms; the first lambda
                // rewrites the label on each tick and the second unlocks when it ends.
                countDownSeconds?.takeIf { it > 0 }?.let {
                    mViewBinding.run {
                        llGoAd.visibility = View.VISIBLE
                        tvAdDesc.text = NullSafeUtil.nullToEmpty(operationBean.getButtonText())
                        tvAdCountdown.text = "${it}秒后解锁"
                        // 倒计时组件
                        countDownTimer = CountDownHelper(
                            { tickText ->
                                mViewBinding.tvAdCountdown.text = "${tickText}秒后解锁"
                            },
                            {
                                unlockNow()
                            })
                        countDownTimer?.start(it * 1000L)
                    }
                }
            }
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvSave) {
            operationBean?.let { operationBean ->
                // 领取优惠券
                OperationManager.trackClick(operationBean)
                mViewModel.receiveCoupon(operationBean, false);
            }
        }
        registerClickAction(mViewBinding.llGoAd) {
            // A tap stops the running countdown first, then unlocks right away instead of waiting
            // for the timer.
            countDownTimer?.stop()
            unlockNow()
        }
        registerClickAction(mViewBinding.ivClose) {
            // In direct mode the view model handles the close, and the dialog is not dismissed
            // here.
            if (directReceive) {
                mViewModel.closeDirectReceive()
            } else {
                mViewModel.getRouteIntent()?.onClose()
                dismiss()
            }
        }
    }


    /**
     * Sets the label to its unlocked text, posts the bean on the AdConfig operation channel and
     * tracks a click. The dialog itself closes later, when subscribeEvent sees the ad count
     * change.
     */
    fun unlockNow() {
        mViewBinding.tvAdCountdown.text = "立即解锁"
        operationBean?.let { operationBean ->
            AdConfig.get().getOperation().post(operationBean)
            OperationManager.trackClick(operationBean)
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        AdConfig.get().getAdCount().observe(lifecycleTag) {
            dismiss()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.getCouponResult().observe(lifecycleOwner) {
            // 无来源位置时直接提示领取结果
            if (operationBean?.getFromPosition().isNullOrEmpty()) {
                if (it?.code == 1) {
                    ToastUtil.show("领取成功，请去我的-优惠券查看")
                } else {
                    ToastUtil.show("领取失败")
                }
            } else {
                if (it?.rcgGearVoList?.isNotEmpty() == true) {
                    couponReceived = true
                } else {
                    ToastUtil.show("暂不可领取优惠券")
                }
            }
            dismiss()
        }
    }

    override fun onRelease() {
        super.onRelease()
        countDownTimer?.stop()
        // The result is forwarded only after release, tagged with the bean's fromPosition so
        // receivers know where the coupon came from.
        if (couponReceived) {
            mViewModel.getCouponResult().value?.let {
                it.localFormPosition = operationBean?.fromPosition
                OperationFlows().couponFlow.post(it)
            }
        }
    }

}
