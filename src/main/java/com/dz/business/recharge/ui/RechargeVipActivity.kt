package com.dz.business.recharge.ui

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import track.applyTrackProperties
import app.autosize.AutoSizeInitializer
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.OperationFlows
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.bridge.util.BridgeInit
import com.dz.business.recharge.R
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.recharge.databinding.RechargeVipActivityBinding
import com.dz.business.recharge.ui.component.RechargeCouponComp
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp
import com.dz.business.recharge.utils.RechargeFormatUtils
import com.dz.business.recharge.vm.RechargeVipVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.DeviceIdProvider
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.ui.view.recycler.scrollTo
import com.dz.platform.common.toast.ToastUtil
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import viewutil.visibleRatio
import recharge.RechargeService
import anim.MoneyAnimator
import java.util.Locale
import java.util.concurrent.TimeUnit
import callback.ActivityCallback

/**
 * 充值VIP页面
 */
@NBSInstrumented
class RechargeVipActivity : BaseActivity<RechargeVipActivityBinding, RechargeVipVM>(),
    ActivityCallback, RechargePayWayBlockComp.PayWayListener {
    /** 运营券弹窗更新档位后, 待执行档位动画 */
    private var pendingMoneyAnimator: Boolean = false
    /** 是否来自于, 待支付订单跳转 */
    private var waitingPay: Boolean = false
    /** 支付按钮上的倒计时是否已结束 */
    private var countdownExpired: Boolean = false
    /** 开通成功 */
    private var paid: Boolean = false
    /** 支付按钮上的倒计时 */
    private var countDownTimer: CountDownTimer? = null


    override fun getStatusBarMode(): Int {
        return 2
    }

    override fun initImmersionBar() {
        getImmersionBar().apply {
            transparentStatusBar()
            navigationBarColor(R.color.common_bg_FFFFFFFF)
            navigationBarDarkIcon(!DeviceIdProvider.hasNavigationBar(this@RechargeVipActivity))
            statusBarDarkFont(false)
        }.init()
    }

    override fun createStatusComponent(): StatusComponent {
        // The status view sits below the title, so the title stays usable while loading or on
        // error.
        return super.createStatusComponent().bellow(viewBinding.tvTitle)
    }

    override fun initData() {
        BridgeInit.init()
        // Only the exact string "1" opens the waiting order mode. Null or any other value opens
        // the normal page.
        waitingPay = viewModel.routeIntent?.waitZfOrder == "1"
        viewModel.setupParams(waitingPay, viewModel.routeIntent?.couponId)
        viewModel.loadData()
        viewModel.loadConfig()
        AutoSizeInitializer.initDensity(this)
    }

    override fun initView() {
        if (waitingPay) {
            viewBinding.tvTitle.title = "待支付"
        }
        // The top bar starts fully transparent. Its alpha is then driven by scroll distance,
        // capped by setLimitDist.
        viewBinding.llTop.drawable =
            ColorDrawable(ContextCompat.getColor(this, R.color.recharge_color_FF322829))
                .apply {
                    alpha = 0
                }
        // The status bar is transparent, so its height is added as top padding to keep content
        // below it.
        viewBinding.llTop.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        viewBinding.compUserInfo.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        // With no item animator, updateCell and notifyDataSetChanged redraw in place without
        // change animations.
        viewBinding.rvPayWay.setItemAnimator(null)
        viewBinding.rvMoney.setItemAnimator(null)
    }

    override fun initListener() {
        viewBinding.llTop.setLimitDist(0f, DimenUtils.dp(10f))
        // VIP 全屏页
        viewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // 顶部背景根据滑动高度改变透明度
            viewBinding.llTop.setAlphaByScrollY(scrollY)
        })

        // 点击优惠券切换
        viewBinding.compCoupon.setSelectCouponListener(
            object : RechargeCouponComp.SelectCouponListener {
                override fun onCouponSelected(couponBean: RechargeCouponItemBean?) {
                    viewModel.couponLiveData.setValue(couponBean)
                    viewModel.refreshPrice()
                }
            }
        )

        // 立即支付
        viewBinding.tvDoPay.clickWithDelay(intervalDelay = 2_000) {
            viewBinding.tvDoPay.applyTrackProperties(labelName = viewBinding.tvDoPay.text.toString())
            var showAgreement = viewModel.vipData.value?.showAgreement == 1
            // With the agreement shown but not ticked, payment stops here. For policy type 1 the
            // tips dialog ticks the agreement and pays on confirm. Any other type only shows a
            // toast.
            if (showAgreement && !viewBinding.compVipAgreementRoot.getAgreementSelect()) { // 是否选择协议条款
                if (viewModel.getPolicyType() != 1) {
                    ToastUtil.show(viewBinding.compVipAgreementRoot.getAgreementText())
                } else {
                    val intent = BCommonMR.get().policyTips()
                    intent.pType = viewModel.routeIntent?.action
                    intent.policyType = 4
                    intent.gearLx = viewBinding.compVipAgreementRoot.gearLx
                    intent.sureListener = {
                        viewBinding.compVipAgreementRoot.setAgreementPolicy()
                        viewModel.payNow(this@RechargeVipActivity)
                    }
                    intent.start()
                }
                // Returning here is what keeps payNow from running before the agreement is
                // accepted.
                return@clickWithDelay
            }
            viewModel.payNow(this@RechargeVipActivity)
        }

        // 点击更多支付方式
        viewBinding.tvPayWayMore.click {
            viewBinding.tvPayWayMore.visibility = View.GONE
            viewModel.payWayList?.let { list ->
                if (list.size > viewModel.forcPayWayCount && viewBinding.rvPayWay.childCount <= viewModel.forcPayWayCount) {
                    viewBinding.rvPayWay.addCells(
                        viewModel.buildPayWayCells(
                            list.subList(
                                viewModel.forcPayWayCount,
                                list.size
                            ), this@RechargeVipActivity
                        )
                    )
                    viewBinding.rvPayWay.requestLayout()
                }
            }
        }
        // 滚动曝光支付方式
        viewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            trackPayWayExposure()
        })
        // 取消支付订单
        viewBinding.tvCancelOrder.click {
            viewModel.cancelOrder()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        PersonalME.get().getUserInfoFlow()
            .observe(lifecycleOwner) {
                viewModel.loadVip(waitingPay)
            }

        RechargeService.get().getEnabledFlow()
            .observe(lifecycleOwner) {
                // paid becomes true only if the user is VIP when this fires. onDestroy reports the
                // value to the caller.
                if (AppUserUtils.isVip()) {
                    paid = true
                }
                viewModel.routeIntent?.callback?.onClose()
                // A waiting order page closes once payment state changes. The normal page reloads
                // to show the new membership.
                if (waitingPay) {
                    finish()
                } else {
                    viewModel.loadVip(waitingPay)
                }
            }

        OperationFlows.get().getCouponFlow()
            .observe(lifecycleOwner) { bean ->
                if (bean.localFormPosition == "from_pos_mine_vip") {
                    bean.rcgGearVoList?.takeIf { it.isNotEmpty() }?.also { giftList ->
                        viewModel.vipData.value?.apply {
                            gearList = giftList
                            showStuck = bean.showStuck
                            hasStuck = bean.hasStuck
                        }
                        // 动画播放通知到位
                        pendingMoneyAnimator = true
                        viewModel.applyVipBean(viewModel.vipData.value)
                    }
                }
            }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        viewModel.ruleLiveData.observe(lifecycleOwner) { bean ->
            bean?.also { viewBinding.compUserInfo.setVipRuleData(bean) }
        }
        viewModel.vipData.observe(lifecycleOwner) { bean ->
            bean?.also {
                bindVipData(bean)
                // 展示运营弹窗
                showOperationPopup()
            }
        }
        viewModel.priceText.observe(lifecycleOwner) { price ->
            price?.also { priceText ->
                if (pendingMoneyAnimator && viewModel.currentMoney?.currentStuck != null) {
                    viewModel.currentMoney?.executeAnimator = true
                    pendingMoneyAnimator = false
                }
                viewBinding.rvMoney.updateCell(
                    viewModel.selectedIndex,
                    viewModel.currentMoney
                )
                // priceText must parse as a number.
                val formatPrice = RechargeFormatUtils.formatTwoDecimals(priceText.toDouble())
                val paySuffix = viewModel.payButtonSuffix
                if (paySuffix.isNullOrEmpty()) {
                    viewBinding.tvDoPay.text = "立即充值：$formatPrice 元"
                } else {
                    // Every "Q" in the suffix template is replaced by the formatted price.
                    viewBinding.tvDoPay.text =
                        paySuffix.replace("Q", formatPrice)
                }
            }
        }
        // 卡券
        viewModel.couponLiveData.observe(lifecycleOwner) {
            viewBinding.compCoupon.setBindData(
                viewModel.vipData.value?.hasStuck,
                viewModel.currentMoney?.cycleUnit,
                viewModel.currentMoney?.gearLx,
                viewModel.currentMoney?.mon,
                it,
                viewModel.currentMoney?.optimalStuck
            )
        }
        // 协议条款
        viewModel.agreementData.observe(lifecycleOwner) { bean ->
            bean?.also {
                viewBinding.compVipAgreementRoot.bindData(bean)
            }
        }
        viewModel.payResultData.observe(lifecycleOwner) { bean ->
            bean?.also {
                ToastUtil.show(it.message)
            }
        }
        viewModel.payWayRefreshFlag.observe(lifecycleOwner) {
            if (it == true) {
                viewBinding.rvPayWay.notifyDataSetChanged()
            }
        }
        viewModel.closeState.observe(lifecycleOwner) { state ->
            if (state == 0) {
                finish()
            }
        }
    }

    override fun onMoneyClick(position: Int, bean: RechargeMoneyBean) {
        viewBinding.moneyDescComp.bindData(bean.introWords)
        viewBinding.moneyTipsComp.bindData(bean.gearShowWords)
        viewModel.onMoneySelected(
            viewBinding.rvMoney,
            viewBinding.rvPayWay,
            position,
            bean,
        )
        viewBinding.rvMoney.scrollTo(position)
    }

    override fun onPayWayClick(
        tabId: Int,
        payWayBean: RechargePayWayBean
    ) {
        viewModel.onPayWaySelected(
            viewBinding.rvMoney,
            viewBinding.rvPayWay,
            tabId,
            payWayBean
        )
    }

    override fun startMoneyAnimator(moneyPosArray: IntArray) {
        // The animation needs exactly two positive values. Anything else skips it.
        if (moneyPosArray.size == 2 && moneyPosArray[0] > 0 && moneyPosArray[1] > 0) {
            val animator = MoneyAnimator(viewBinding.clRoot)
            animator.start(moneyPosArray[0], moneyPosArray[1])
        }
    }

    override fun onCreate(bundle: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        // 支付按钮上的倒计时跑完时, 刷新vip接口, 保证当前支付状态为最新状态
        if (waitingPay && countdownExpired) {
            viewModel.loadVip(waitingPay)
        }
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
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled so no tick or onFinish touches the views or reloads after the
        // page is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        // The result goes to the caller only once, on destroy, carrying whatever paid holds then.
        viewModel.routeIntent?.callback?.onResult(paid)
    }

    private fun bindVipData(bean: RechargeVipBean) {
        viewBinding.clRoot.visibility = View.VISIBLE
        viewBinding.compUserInfo.bindData(bean)
        // 开通金额
        viewBinding.rvMoney.removeAllCells()
        viewBinding.rvMoney.addCells(
            viewModel.buildMoneyCells(
                3,
                viewModel.moneyList,
                this@RechargeVipActivity
            )
        )
        viewBinding.moneyTipsComp.visibility = View.GONE
        viewBinding.moneyDescComp.visibility = View.GONE
        viewBinding.vipRightsComp.bindData(bean.equityInfo)
        viewBinding.vipRightsCompNew.bindData(bean.rights)
        viewBinding.vipComment.bindData(bean.evaluateVo)
        if (waitingPay) {
            if (bean.waitZfId.isNullOrEmpty()) {
                viewBinding.llOrderInfo.visibility = View.GONE
            } else {
                viewBinding.tvOrderNumber.text = bean.waitZfId
                viewBinding.llOrderInfo.visibility = View.VISIBLE
            }
        } else {
            viewBinding.llOrderInfo.visibility = View.GONE
        }
        viewBinding.clCompCoupon.isVisible = bean.showStuck == 1
        viewBinding.rvPayWay.isVisible = bean.forcGear == 1
        if (bean.forcGear != 1) {
            // 无支付方式组件需要屏蔽收起按钮
            viewBinding.rvPayWay.visibility = View.GONE
            viewBinding.tvPayWayMore.visibility = View.GONE
        } else {
            viewBinding.rvPayWay.visibility = View.VISIBLE
            // Pay way cells are cleared for the same reason before they are rebuilt.
            viewBinding.rvPayWay.removeAllCells()
            // The list is folded only when the limit is positive and smaller than the list.
            // Otherwise every pay way is shown and the "more" button stays hidden.
            if (viewModel.forcPayWayCount > 0 && viewModel.forcPayWayCount < (viewModel.payWayList?.size
                    ?: 0)
            ) {
                viewBinding.rvPayWay.addCells(
                    viewModel.buildPayWayCells(
                        viewModel.payWayList?.take(
                            viewModel.forcPayWayCount
                        ), this@RechargeVipActivity
                    )
                )
                viewBinding.tvPayWayMore.visibility = View.VISIBLE
                viewBinding.tvPayWayMore.text = viewModel.payWayMoreText()
            } else {
                viewBinding.rvPayWay.addCells(
                    viewModel.buildPayWayCells(
                        viewModel.payWayList,
                        this@RechargeVipActivity
                    )
                )
                viewBinding.tvPayWayMore.visibility = View.GONE
            }
        }
        // iap协议
        if (bean.iapText.isNullOrEmpty()) {
            viewBinding.tvIapDesc.visibility = View.GONE
            viewBinding.vLine2.visibility = View.GONE
        } else {
            viewBinding.tvIapDesc.text = bean.iapText
            viewBinding.tvIapDesc.visibility = View.VISIBLE
            viewBinding.vLine2.visibility = View.VISIBLE
        }
        viewBinding.llBottomRoot.visibility = View.VISIBLE
        viewBinding.compVipAgreementRoot.isVisible =
            bean.showAgreement == 1
        viewBinding.tvCancelOrder.isVisible = waitingPay
        // 开启倒计时
        val countDown: Long = if (waitingPay) {
            bean.waitZfOrderCountDownSec ?: 0L
        } else {
            (bean.countDown ?: 0L) * 60
        }
        startCountdown(countDown)
        viewModel.currentMoney?.also { money ->
            viewBinding.moneyDescComp.bindData(money.introWords)
            viewBinding.moneyTipsComp.bindData(money.gearShowWords)
        }
        viewBinding.rvMoney.scrollTo(viewModel.selectedIndex, immediately = false)
        // Posting waits for the list's layout so visibleRatio measures the newly added cells.
        viewBinding.rvPayWay.post { trackPayWayExposure() }
        // 待支付订单进直接走无权益逻辑
        if (waitingPay && bean.status != 1) {
            viewBinding.vipViews.visibility = View.GONE
            viewBinding.llBottomRoot.visibility = View.GONE
            viewBinding.tvBtnPayCountdown.visibility = View.GONE
            viewBinding.llOrderEnd.visibility = View.VISIBLE
        }
    }

    private fun startCountdown(countDown: Long) {
        // Once started, the flag is cleared, so later rebinds of vipData do not restart the timer
        // unless the view model turns the flag back on.
        if (viewModel.shouldStartCountdown()) {
            viewModel.setNeedCountdown(false)
            // Zero or a negative value means the offer has already lapsed. The timer is dropped
            // and countdownExpired is set so that onRestart reloads the page state.
            if (countDown <= 0) {
                viewBinding.tvBtnPayCountdown.visibility = View.GONE
                countDownTimer?.cancel()
                countDownTimer = null
                countdownExpired = true
                return
            } else {
                viewBinding.tvBtnPayCountdown.visibility = View.VISIBLE
            }
            countDownTimer?.cancel()
            countdownExpired = false
            // countDown is in seconds and the timer ticks once per second. Example: bean.countDown
            // = 5 gives 300 s, so the timer runs for 300000 ms.
            countDownTimer = object : CountDownTimer(countDown * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole days are dropped by the % 24, so 90000 s (25 h) is shown as 01:00:00.
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    viewBinding.tvBtnPayCountdown.text = String.format(
                        Locale.CHINA,
                        "%02d:%02d:%02d后失效",
                        hours,
                        minutes,
                        seconds
                    )
                }

                override fun onFinish() {
                    countdownExpired = true
                    viewBinding.tvBtnPayCountdown.text = "00:00:00后失效"
                    // Only a waiting order reloads on expiry, so the end state can replace the pay
                    // button. The normal page just keeps the 00:00:00 text.
                    if (waitingPay) {
                        viewModel.loadVip(waitingPay)
                    }
                }
            }
            countDownTimer?.start()
        }
    }

    /**
     * 曝光充值方式组件事件
     */
    private fun trackPayWayExposure() {
        // The tag keyed by R.id.rv_pay_way makes the exposure event fire at most once for this
        // view. No code here clears it.
        val isTracked = viewBinding.rvPayWay.getTag(R.id.rv_pay_way) as? Boolean ?: false
        if (isTracked) {
            return
        }
        // Exposure counts only when more than 60% of the pay way list is visible. It is checked
        // again on each scroll until it fires.
        if (viewBinding.rvPayWay.visibleRatio() > 0.6f) {
            viewBinding.rvPayWay.setTag(R.id.rv_pay_way, true)
            val otherDescList = listOf(
                viewBinding.vipRightsComp.getComponentDesc(),
                viewBinding.vipRightsCompNew.getComponentDesc(),
                viewBinding.vipComment.getComponentDesc()
            )
            // Blank descriptions are skipped, so there are no empty pieces between the "_"
            // separators.
            val otherCompDesc = otherDescList
                .filter { it.isNotBlank() }
                .joinToString("_")
            Logger.i("支付方式组件曝光", "otherCompDesc:${otherCompDesc}")
            DzTrackEvents.get().componentShowEvent()
                .hiveExposureEvent("全屏vip开通方式")
                .hiveClickEvent(otherCompDesc)
                .pageClickEvent()
        } else {
            Logger.i("支付方式组件曝光", "显示条件未满足")
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * 展示运营弹窗
     */
    private fun showOperationPopup() {
        val gearVoBean = viewModel.vipData.value ?: return
        val popupInfo = gearVoBean.recgPagePopOperate ?: return
        // Marking the popup as used stops it from showing again each time vipData is emitted with
        // the same bean.
        if (popupInfo.hasUsed) {
            return
        }
        popupInfo.hasUsed = true
        if (popupInfo.isCouponDialog) {
            gearVoBean.gearList?.also { rcgGearVoList ->
                val localRcgList = rcgGearVoList.mapTo(ArrayList()) { gear -> gear.id }
                    .takeIf { localList -> localList.isNotEmpty() }

                localRcgList?.let {
                    popupInfo.stuckInfo?.localRcgList = it
                }
            }
        }
        popupInfo.fromPosition = "from_pos_mine_vip"
        OperationManager.show(this, popupInfo, viewModel.buildOperationParams(popupInfo))
    }
}
