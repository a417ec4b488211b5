/*
 * Drives the full-screen VIP purchase page: it asks the view model to load VIP data and config,
 * then rebuilds the price tiers, pay methods, coupon, agreement and order sections each time the
 * VIP data emits. User actions (tier taps, pay-method taps, coupon picks, the pay button, cancel
 * order) go to the view model, whose live data then updates the price label, coupon panel and
 * pay-method list. In waiting-payment mode, set when the route's waitZfOrder is "1", the page
 * shows the pending order number, a countdown from server-supplied seconds and a cancel button,
 * and reloads VIP data when time runs out. Payment and operation-coupon results arrive through
 * shared event flows, and the final paid flag is handed to the route callback on destroy.
 */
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
import app.track.impl.applyTrackProperties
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
import com.dz.business.bridge.util.BridgeUtil as BridgeInit
import com.dz.business.recharge.R
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.recharge.databinding.RechargeVipActivityBinding
import com.dz.business.recharge.ui.component.RechargeCouponComp
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp
import com.dz.business.recharge.utils.NumberFormatter as RechargeFormatUtils
import com.dz.business.recharge.vm.RechargeVipVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.DeviceIdProvider
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.ui.view.recycler.scrollToItem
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
import recharge.RechargeMoneyListener as ActivityCallback

/**
 * 充值VIP页面
 */
@NBSInstrumented
class RechargeVipActivity : BaseActivity<RechargeVipActivityBinding, RechargeVipVM>(),
    ActivityCallback, RechargePayWayBlockComp.PayWayClickListener {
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


    fun getStatusBarMode(): Int {
        return 2
    }

    /**
     * The status bar is transparent with light icons; navigation bar icons are dark only on
     * devices reported as having no navigation bar.
     */
    override fun initImmersionBar() {
        getImmersionBar().apply {
            transparentStatusBar()
            navigationBarColor(R.color.common_bg_FFFFFFFF)
            navigationBarDarkIcon(!DeviceIdProvider.hasNavigationBar(this@RechargeVipActivity))
            statusBarDarkFont(false)
        }.init()
    }

    /**
     * Places the status view below the title bar, so the title stays on screen during loading or
     * error states.
     */
    override fun createStatusComponent(): StatusComponent {
        return super.createStatusComponent().bellow(mViewBinding.tvTitle)
    }

    /**
     * setupParams and the later loadVip calls all receive waitingPay; only the exact string "1"
     * turns it on, so a null or any other value gives a normal purchase page.
     */
    override fun initData() {
        BridgeInit.init()
        waitingPay = mViewModel.routeIntent?.waitZfOrder == "1"
        mViewModel.setupParams(waitingPay, mViewModel.routeIntent?.couponId)
        mViewModel.loadData()
        mViewModel.loadConfig()
        AutoSizeInitializer.initDensity(this)
    }

    /**
     * The top bar and the user-info block are both padded by the status bar height because the
     * immersion bar makes the status bar transparent. Item animators are cleared on both lists, so
     * updateCell and notifyDataSetChanged redraw cells in place without change animations.
     */
    override fun initView() {
        if (waitingPay) {
            mViewBinding.tvTitle.text = "待支付"
        }
        mViewBinding.llTop.setAlphaColor(ContextCompat.getColor(this, R.color.recharge_color_FF322829))
        mViewBinding.llTop.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        mViewBinding.compUserInfo.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        mViewBinding.rvPayWay.setItemAnimator(null)
        mViewBinding.rvMoney.setItemAnimator(null)
    }

    override fun initListener() {
        // Sets the limits, 0 and 10 dp, on the top bar before its alpha is driven from the scroll
        // offset by setAlphaByScrollY.
        mViewBinding.llTop.setLimitDist(0f, DimenUtils.dp(10f))
        // VIP 全屏页
        mViewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // 顶部背景根据滑动高度改变透明度
            mViewBinding.llTop.setAlphaByScrollY(scrollY)
        })

        // 点击优惠券切换
        mViewBinding.compCoupon.setSelectCouponListener(
            object : RechargeCouponComp.CouponSelectListener {
                // The coupon is written to couponLiveData before refreshPrice runs; the same write
                // also fires the coupon observer, which rebinds the coupon panel.
                override fun onCouponSelect(couponBean: RechargeCouponItemBean) {
                    mViewModel.couponLiveData.setValue(couponBean)
                    mViewModel.refreshPrice()
                }
            }
        )

        // 立即支付
        mViewBinding.tvDoPay.setDelayedClick(2_000) {
            // Tags the click for tracking with the button's current label, which carries the
            // displayed price.
            mViewBinding.tvDoPay.applyTrackProperties(elementContent = mViewBinding.tvDoPay.text.toString())
            // Payment is held back only when the server asks for the agreement (showAgreement is
            // 1) and it is not ticked; policy type 1 opens a policy tips dialog whose confirm
            // ticks the agreement and then pays, any other type just shows the agreement text as a
            // toast.
            var showAgreement = mViewModel.vipData.value?.showAgreement == 1
            if (showAgreement && !mViewBinding.compVipAgreementRoot.getAgreementSelect()) { // 是否选择协议条款
                if (mViewModel.getPolicyType() != 1) {
                    ToastUtil.show(mViewBinding.compVipAgreementRoot.getAgreementText())
                } else {
                    val intent = BCommonMR.get().policyTips()
                    intent.pType = mViewModel.routeIntent?.action
                    intent.policyType = 4
                    intent.gearLx = mViewBinding.compVipAgreementRoot.gearLx
                    intent.sureListener = {
                        mViewBinding.compVipAgreementRoot.setAgreementPolicy()
                        mViewModel.payNow(this@RechargeVipActivity)
                    }
                    intent.start()
                }
                // Returning here means payNow runs only from the dialog's confirm, never straight
                // from this tap.
                return@setDelayedClick
            }
            mViewModel.payNow(this@RechargeVipActivity)
        }

        // 点击更多支付方式
        registerClickAction(mViewBinding.tvPayWayMore) {
            // Extra pay methods are appended once: with 5 methods and forcPayWayCount 2,
            // bindVipData shows 2 cells and this click adds subList(2, 5), the other 3. The
            // childCount check skips the append when more than forcPayWayCount cells already
            // exist.
            mViewBinding.tvPayWayMore.visibility = View.GONE
            mViewModel.payWayList?.let { list ->
                if (list.size > mViewModel.forcPayWayCount && mViewBinding.rvPayWay.childCount <= mViewModel.forcPayWayCount) {
                    mViewBinding.rvPayWay.addCells(
                        mViewModel.buildPayWayCells(
                            list.subList(
                                mViewModel.forcPayWayCount,
                                list.size
                            ), this@RechargeVipActivity
                        )
                    )
                    mViewBinding.rvPayWay.requestLayout()
                }
            }
        }
        // 滚动曝光支付方式
        mViewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // 顶部背景根据滑动高度改变透明度
            mViewBinding.llTop.setAlphaByScrollY(scrollY)
            // Each scroll re-checks pay-method exposure; trackPayWayExposure returns early once it
            // has reported.
            trackPayWayExposure()
        })
        // 取消支付订单
        registerClickAction(mViewBinding.tvCancelOrder) {
            mViewModel.cancelOrder()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // A user-info change reloads VIP data so the page matches the new account or VIP state.
        PersonalME.get().userInfoEvent()
            .observe(lifecycleOwner) {
                mViewModel.loadVip(waitingPay)
            }

        // paid becomes true only if the user is VIP when this event arrives and is never reset, so
        // the value sent in onDestroy is true once any event saw VIP status. The route's onClose
        // runs on every event; a waiting-payment page then closes, while a normal page reloads its
        // VIP data.
        RechargeService.get().getEnabledFlow()
            .observe(lifecycleOwner) {
                if (AppUserUtils.isVip()) {
                    paid = true
                }
                mViewModel.routeIntent?.callback?.onClose()
                if (waitingPay) {
                    finish()
                } else {
                    mViewModel.loadVip(waitingPay)
                }
            }

        // Only coupon results tagged from_pos_mine_vip, the position showOperationPopup stamps on
        // its popup, with a non-empty tier list are handled. That list and the coupon flags
        // overwrite the current VIP bean's fields in place, and applyVipBean re-emits it.
        OperationFlows().couponFlow
            .observe(lifecycleOwner) { bean ->
                if (bean != null && bean.localFormPosition == "from_pos_mine_vip") {
                    bean.rcgGearVoList?.takeIf { it.isNotEmpty() }?.also { giftList ->
                        mViewModel.vipData.value?.apply {
                            gearList = giftList
                            showStuck = bean.showStuck
                            hasStuck = bean.hasStuck
                        }
                        // 动画播放通知到位
                        pendingMoneyAnimator = true
                        mViewModel.applyVipBean(mViewModel.vipData.value)
                    }
                }
            }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.ruleLiveData.observe(lifecycleOwner) { bean ->
            bean?.also { mViewBinding.compUserInfo.setVipRuleData(bean) }
        }
        // Every VIP data emission rebuilds the whole page, then offers the operation popup, which
        // opens at most once per popup object because of its hasUsed flag.
        mViewModel.vipData.observe(lifecycleOwner) { bean ->
            bean?.also {
                bindVipData(bean)
                // 展示运营弹窗
                showOperationPopup()
            }
        }
        mViewModel.priceText.observe(lifecycleOwner) { price ->
            price?.also { priceText ->
                if (pendingMoneyAnimator && mViewModel.currentMoney?.currentStuck != null) {
                    mViewModel.currentMoney?.executeAnimator = true
                    pendingMoneyAnimator = false
                }
                // Redraws the selected tier cell so its new price or animation flag shows.
                mViewBinding.rvMoney.updateCell(
                    mViewModel.selectedIndex,
                    mViewModel.currentMoney
                )
                val formatPrice = RechargeFormatUtils.formatTwoDecimals(priceText.toDouble())
                val paySuffix = mViewModel.payButtonSuffix
                // With no template the label is a fixed pattern around the formatted price; with
                // one, every Q is replaced, so if the formatted price is "19.90", the template
                // "Q元开通" becomes "19.90元开通".
                if (paySuffix.isNullOrEmpty()) {
                    mViewBinding.tvDoPay.text = "立即充值：$formatPrice 元"
                } else {
                    mViewBinding.tvDoPay.text =
                        paySuffix.replace("Q", formatPrice)
                }
            }
        }
        // 卡券
        mViewModel.couponLiveData.observe(lifecycleOwner) {
            // The coupon panel is rebound from the selected tier's fields and the bean's hasStuck
            // each time the coupon changes; each of these may be null when no tier or bean is
            // present.
            mViewBinding.compCoupon.setBindData(
                mViewModel.vipData.value?.hasStuck,
                mViewModel.currentMoney?.cycleUnit,
                mViewModel.currentMoney?.gearLx,
                mViewModel.currentMoney?.mon,
                it,
                mViewModel.currentMoney?.optimalStuck
            )
        }
        // 协议条款
        mViewModel.agreementData.observe(lifecycleOwner) { bean ->
            bean?.also {
                mViewBinding.compVipAgreementRoot.bindData(bean)
            }
        }
        // Pay results surface here only as a toast of their message.
        mViewModel.payResultData.observe(lifecycleOwner) { bean ->
            bean?.also {
                ToastUtil.show(it.message)
            }
        }
        // Only a true flag redraws the pay-method list; false or null is ignored.
        mViewModel.payWayRefreshFlag.observe(lifecycleOwner) {
            if (it == true) {
                mViewBinding.rvPayWay.notifyDataSetChanged()
            }
        }
        // A close state of 0 finishes the page; any other value is ignored.
        mViewModel.closeState.observe(lifecycleOwner) { state ->
            if (state == 0) {
                finish()
            }
        }
    }

    /**
     * The tier's intro and tip texts are bound before the view model updates the selection, then
     * the tier list scrolls to the tapped position.
     */
    override fun onMoneyClick(position: Int, bean: RechargeMoneyBean) {
        mViewBinding.moneyDescComp.bindData(bean.introWords)
        mViewBinding.moneyTipsComp.bindData(bean.gearShowWords)
        mViewModel.onMoneySelected(
            mViewBinding.rvMoney,
            mViewBinding.rvPayWay,
            position,
            bean,
        )
        mViewBinding.rvMoney.scrollToItem(position)
    }

    override fun onPayWayClick(
        tabId: Int,
        payWayBean: RechargePayWayBean
    ) {
        mViewModel.onPayWaySelected(
            mViewBinding.rvMoney,
            mViewBinding.rvPayWay,
            tabId,
            payWayBean
        )
    }

    /**
     * The animation runs only with exactly two coordinates, both positive; an array of another
     * size or a zero or negative value skips it.
     */
    override fun startMoneyAnimator(moneyPosArray: IntArray) {
        if (moneyPosArray.size == 2 && moneyPosArray[0] > 0 && moneyPosArray[1] > 0) {
            val animator = MoneyAnimator(mViewBinding.clRoot)
            animator.start(moneyPosArray[0], moneyPosArray[1])
        }
    }

    /**
     * Instrumentation begin and end hooks wrap the super lifecycle calls here and in the other
     * lifecycle overrides.
     */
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
            mViewModel.loadVip(waitingPay)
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
        // The timer is cancelled and dropped so no further ticks update the binding, then the
        // route callback gets whether VIP was seen during this visit.
        countDownTimer?.cancel()
        countDownTimer = null
        mViewModel.routeIntent?.callback?.onResult(paid)
    }

    /**
     * Runs on every VIP data emission, so each list is cleared before cells are added, which keeps
     * repeated emissions from duplicating cells. The tip and description panels start hidden and
     * are rebound from the current tier further down.
     */
    private fun bindVipData(bean: RechargeVipBean) {
        mViewBinding.clRoot.visibility = View.VISIBLE
        mViewBinding.compUserInfo.bindData(bean)
        // 开通金额
        mViewBinding.rvMoney.removeAllCells()
        mViewBinding.rvMoney.addCells(
            mViewModel.buildMoneyCells(
                3,
                mViewModel.moneyList,
                this@RechargeVipActivity
            )
        )
        mViewBinding.moneyTipsComp.visibility = View.GONE
        mViewBinding.moneyDescComp.visibility = View.GONE
        mViewBinding.vipRightsComp.bindData(bean.equityInfo)
        mViewBinding.vipRightsCompNew.bindData(bean.rights)
        mViewBinding.vipComment.bindData(bean.evaluateVo)
        // The order number row appears only on a waiting-payment page whose bean has a non-empty
        // waitZfId.
        if (waitingPay) {
            if (bean.waitZfId.isNullOrEmpty()) {
                mViewBinding.llOrderInfo.visibility = View.GONE
            } else {
                mViewBinding.tvOrderNumber.text = bean.waitZfId
                mViewBinding.llOrderInfo.visibility = View.VISIBLE
            }
        } else {
            mViewBinding.llOrderInfo.visibility = View.GONE
        }
        mViewBinding.clCompCoupon.isVisible = bean.showStuck == 1
        // Pay methods show only when forcGear is 1; otherwise both the list and the more button
        // are hidden.
        mViewBinding.rvPayWay.isVisible = bean.forcGear == 1
        if (bean.forcGear != 1) {
            // 无支付方式组件需要屏蔽收起按钮
            mViewBinding.rvPayWay.visibility = View.GONE
            mViewBinding.tvPayWayMore.visibility = View.GONE
        } else {
            mViewBinding.rvPayWay.visibility = View.VISIBLE
            mViewBinding.rvPayWay.removeAllCells()
            // The list is folded only when forcPayWayCount is from 1 to size minus 1: with 4
            // methods and a count of 2, 2 cells show plus the more button; a count of 0, or of 4
            // or more, shows all methods.
            if (mViewModel.forcPayWayCount > 0 && mViewModel.forcPayWayCount < (mViewModel.payWayList?.size
                    ?: 0)
            ) {
                mViewBinding.rvPayWay.addCells(
                    mViewModel.buildPayWayCells(
                        mViewModel.payWayList?.take(
                            mViewModel.forcPayWayCount
                        ), this@RechargeVipActivity
                    )
                )
                mViewBinding.tvPayWayMore.visibility = View.VISIBLE
                mViewBinding.tvPayWayMore.text = mViewModel.payWayMoreText()
            } else {
                mViewBinding.rvPayWay.addCells(
                    mViewModel.buildPayWayCells(
                        mViewModel.payWayList,
                        this@RechargeVipActivity
                    )
                )
                mViewBinding.tvPayWayMore.visibility = View.GONE
            }
        }
        // iap协议
        if (bean.iapText.isNullOrEmpty()) {
            mViewBinding.tvIapDesc.visibility = View.GONE
            mViewBinding.vLine2.visibility = View.GONE
        } else {
            mViewBinding.tvIapDesc.text = bean.iapText
            mViewBinding.tvIapDesc.visibility = View.VISIBLE
            mViewBinding.vLine2.visibility = View.VISIBLE
        }
        mViewBinding.llBottomRoot.visibility = View.VISIBLE
        mViewBinding.compVipAgreementRoot.isVisible =
            bean.showAgreement == 1
        mViewBinding.tvCancelOrder.isVisible = waitingPay
        // 开启倒计时
        val countDown: Long = if (waitingPay) {
            bean.waitZfOrderCountDownSec ?: 0L
        } else {
            (bean.countDown ?: 0L) * 60
        }
        startCountdown(countDown)
        mViewModel.currentMoney?.also { money ->
            mViewBinding.moneyDescComp.bindData(money.introWords)
            mViewBinding.moneyTipsComp.bindData(money.gearShowWords)
        }
        mViewBinding.rvMoney.scrollToItem(mViewModel.selectedIndex)
        // Posted to the list's message queue so the exposure check runs after this binding pass
        // returns.
        mViewBinding.rvPayWay.post { trackPayWayExposure() }
        // 待支付订单进直接走无权益逻辑
        if (waitingPay && bean.status != 1) {
            mViewBinding.vipViews.visibility = View.GONE
            mViewBinding.llBottomRoot.visibility = View.GONE
            mViewBinding.tvBtnPayCountdown.visibility = View.GONE
            mViewBinding.llOrderEnd.visibility = View.VISIBLE
        }
    }

    /**
     * shouldStartCountdown gates the start and setNeedCountdown(false) clears it, so later VIP
     * reloads (payment, coupon, user change) do not restart the timer unless the view model sets
     * the flag again. A zero or negative duration marks the countdown as expired, which lets
     * onRestart reload a waiting-payment page.
     */
    private fun startCountdown(countDown: Long) {
        if (mViewModel.shouldStartCountdown()) {
            mViewModel.setNeedCountdown(false)
            if (countDown <= 0) {
                mViewBinding.tvBtnPayCountdown.visibility = View.GONE
                countDownTimer?.cancel()
                countDownTimer = null
                countdownExpired = true
                return
            } else {
                mViewBinding.tvBtnPayCountdown.visibility = View.VISIBLE
            }
            // Any earlier timer is cancelled before the new one replaces it, so only one timer
            // writes the label.
            countDownTimer?.cancel()
            countdownExpired = false
            countDownTimer = object : CountDownTimer(countDown * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // With 3,725,000 ms left this gives 01:02:05; hours wrap at 24, so 90,000
                    // seconds (25 hours) shows 01:00:00.
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    mViewBinding.tvBtnPayCountdown.text = String.format(
                        Locale.CHINA,
                        "%02d:%02d:%02d后失效",
                        hours,
                        minutes,
                        seconds
                    )
                }

                override fun onFinish() {
                    countdownExpired = true
                    mViewBinding.tvBtnPayCountdown.text = "00:00:00后失效"
                    // A waiting-payment page reloads VIP data when time runs out so the order
                    // status is current; a normal page only shows zeros.
                    if (waitingPay) {
                        mViewModel.loadVip(waitingPay)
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
        // A Boolean tag on the list, keyed by R.id.rv_pay_way, records that the exposure was sent,
        // so it is reported at most once per list view.
        val isTracked = mViewBinding.rvPayWay.getTag(R.id.rv_pay_way) as? Boolean ?: false
        if (isTracked) {
            return
        }
        // Reports only when more than 60% of the list is visible, setting the tag before tracking.
        // The event's description joins the non-blank descriptions of the rights, new rights and
        // comment components with underscores, so "A", a blank and "C" give "A_C".
        if (mViewBinding.rvPayWay.visibleRatio() > 0.6f) {
            mViewBinding.rvPayWay.setTag(R.id.rv_pay_way, true)
            val otherDescList = listOf(
                mViewBinding.vipRightsComp.getComponentDesc(),
                mViewBinding.vipRightsCompNew.getComponentDesc(),
                mViewBinding.vipComment.getComponentDesc()
            )
            val otherCompDesc = otherDescList
                .filter { it.isNotBlank() }
                .joinToString("_")
            Logger.i("支付方式组件曝光", "otherCompDesc:${otherCompDesc}")
            DzTrackEvents.get().componentShowEvent()
                .setName("全屏vip开通方式")
                .setOtherComponentDesc(otherCompDesc)
                .track()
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
        // Skips when there is no VIP bean or popup, or this popup object was already shown;
        // hasUsed is set before the action, so later emissions carrying the same popup object do
        // not reopen it.
        val gearVoBean = mViewModel.vipData.value ?: return
        val popupInfo = gearVoBean.recgPagePopOperate ?: return
        if (popupInfo.hasUsed) {
            return
        }
        popupInfo.hasUsed = true
        // For a coupon dialog, the ids of the current tiers go into the popup's stuck info; an
        // empty or missing tier list leaves localRcgList untouched.
        if (popupInfo.isCouponDialog) {
            gearVoBean.gearList?.also { rcgGearVoList ->
                val localRcgList = rcgGearVoList.mapTo(ArrayList()) { gear -> gear.id }
                    .takeIf { localList -> localList.isNotEmpty() }

                localRcgList?.let {
                    popupInfo.stuckInfo?.localRcgList = it
                }
            }
        }
        // This position tag is what the coupon flow observer checks before applying results to
        // this page.
        popupInfo.fromPosition = "from_pos_mine_vip"
        OperationManager.action(this, popupInfo, mViewModel.buildOperationParams(popupInfo))
    }
}
