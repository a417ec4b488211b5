/*
 * Runs the recharge page: initData asks the view model to load recharge data, and the rechargeData
 * observer then lays out the amount list, the pay-way list, the coupon area, the agreement and the
 * tips, and shows any entry popup operation. Picking an amount, pay way or coupon goes through the
 * view model, whose LiveData updates the cells and the pay button label. The pay button checks the
 * agreement if the data requires it before attachContext starts payment. The title tap and back
 * press both go through handleBack, which can show an exit-retain operation once before leaving.
 * Login changes, payment success and coupon results from operation dialogs all make the page
 * reload or re-render.
 */
package com.dz.business.recharge.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.OperationFlows
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.PageLoadHelper
import com.dz.business.bridge.util.BridgeUtil
import com.dz.business.recharge.databinding.RechargeActivityBinding
import com.dz.business.recharge.ui.component.RechargeCouponComp
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp
import com.dz.business.recharge.utils.NumberFormatter as RechargeUtils
import com.dz.business.recharge.vm.RechargeVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.platform.common.toast.ToastUtil
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import recharge.RechargeMoneyListener as RechargeItemListener
import recharge.RechargeService
import tracking.putProperty as setField

/**
 * 充值页
 */
@NBSInstrumented
class RechargeActivity : BaseActivity<RechargeActivityBinding, RechargeVM>(), RechargeItemListener,
    RechargePayWayBlockComp.PayWayClickListener {

    /**
     * Set at the end of every showExitRetainDialog call, even when no dialog was started, so
     * shouldShowExitRetain offers the exit-retain operation at most once per activity instance.
     */
    private var exitRetainShown = false
    /**
     * Set to true only by the exit-retain dialog's onShow callback. The dismiss callback acts on
     * the next exit step only when this is true.
     */
    private var exitRetainAccepted = false
    /**
     * Set by the payment-success flow in subscribeEvent. Once it is true, handleBack leaves
     * directly with no retention dialog.
     */
    private var paySucceeded = false

    /**
     * Returns true. The page view event is sent by trackPageView from initView instead.
     */
    override fun isTrackDisabled(): Boolean {
        return true
    }

    override fun createStatusComponent(): StatusComponent {
        return super.createStatusComponent().bellow(mViewBinding.tvTitle)
    }

    override fun initView() {
        trackPageView()
        // With no item animator, cells redrawn through updateCell or notifyDataSetChanged change
        // in place without RecyclerView change animations.
        mViewBinding.rvMoney.itemAnimator = null
        mViewBinding.rvPayWay.itemAnimator = null
    }

    override fun initData() {
        BridgeUtil.init()
        // The result is not returned here. It arrives through rechargeData, which
        // subscribeObserver observes and then renders.
        mViewModel.doRecharge(false, mViewModel.intent?.couponId)
        mViewModel.initSourceFromIntent()
    }

    override fun initListener() {
        mViewBinding.tvTitle.setOnClickListener {
            handleBack()
        }
        mViewBinding.compCoupon.setSelectCouponListener(object : RechargeCouponComp.CouponSelectListener {
            override fun onCouponSelect(couponBean: RechargeCouponItemBean) {
                mViewModel.selectedCouponLiveData.value = couponBean
                mViewModel.updateZcNum()
            }
        })
        // When the data's showAgreement is 1, the agreement box must be ticked before payment
        // starts. Otherwise, and also when no data has loaded yet, attachContext is called
        // directly.
        registerClickAction(mViewBinding.tvDoPay, 2000L) {
            val needCheckAgreement = mViewModel.rechargeData.value?.let {
                it.showAgreement != null && it.showAgreement == 1
            } ?: false
            if (!needCheckAgreement || mViewBinding.compVipAgreementRoot.getAgreementSelect()) {
                // 调起支付
                mViewModel.attachContext(this)
            } else {
                // When pop is null or any value other than 1, only the agreement text is shown as
                // a toast. When pop is 1, a policy dialog opens, and its confirm action ticks the
                // agreement and then starts payment.
                if (mViewModel.pop == null || mViewModel.pop != 1) {
                    val agreementText = mViewBinding.compVipAgreementRoot.getAgreementText()
                    ToastUtil.show(agreementText)
                } else {
                    val intent = BCommonMR.get().policyTips()
                    intent.pType = mViewModel.intent?.action
                    intent.policyType = 3
                    intent.gearLx = mViewBinding.compVipAgreementRoot.getGearLx()
                    intent.sureListener = {
                        // 点击确定后选中协议
                        mViewBinding.compVipAgreementRoot.setAgreementPolicy()
                        //调起支付
                        mViewModel.attachContext(this)
                    }
                    intent.start()
                }
            }
        }


        // Expands the collapsed pay-way list. For example, with 5 pay ways and zcNum 2, the
        // entries at indexes 2 to 4 are appended after the two already shown. The button is hidden
        // before the checks, so it disappears even when nothing is appended.
        registerClickAction(mViewBinding.tvPayWayMore) {
            mViewBinding.tvPayWayMore.visibility = View.GONE
            val payWayList = mViewModel.payWayList ?: return@registerClickAction
            if (payWayList.size <= mViewModel.zcNum) {
                return@registerClickAction
            }
            val currentChildCount = mViewBinding.rvPayWay.childCount
            // Skips appending when more than zcNum cells are already attached, so repeated taps
            // cannot add the hidden pay ways twice.
            if (currentChildCount <= mViewModel.zcNum) {
                val addNewCells = payWayList.subList(mViewModel.zcNum, payWayList.size)
                mViewBinding.rvPayWay.addCells(mViewModel.buildPayWayItems(addNewCells, this))
                mViewBinding.rvPayWay.requestLayout()
            }

        }
    }

    /**
     * Both lists go to the view model so it can update the money cells and the pay-way cells when
     * the amount changes.
     */
    override fun onMoneyClick(position: Int, bean: RechargeMoneyBean) {
        mViewModel.onMoneySelected(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean)
    }

    override fun startMoneyAnimator(moneyPosArray: IntArray) {

    }

    /**
     * As with onMoneyClick, both lists go to the view model, so a pay-way choice can also update
     * the money cells.
     */
    override fun onPayWayClick(position: Int, bean: RechargePayWayBean) {
        mViewModel.onPayWaySelected(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean)
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // 观察充值数据
        mViewModel.rechargeData.observe(lifecycleOwner) { rechargeData ->
            rechargeData?.let {
                // Rendering runs before the popup so the lists exist first. Each non-null
                // emission, including one after refresh, rebuilds the page.
                renderRechargeData()
                showRecgPagePopOperate()
            }
        }

        // Only a true value triggers a full redraw of the pay-way list. False is ignored.
        mViewModel.refreshLiveData.observe(lifecycleOwner) { refresh ->
            if (refresh) {
                mViewBinding.rvPayWay.notifyDataSetChanged()
            }
        }
        // 观察支付金额变化
        mViewModel.payAmountLiveData.observe(lifecycleOwner) { amount ->
            amount?.let {
                // Redraws the selected amount cell first, then rewrites the pay button label with
                // the amount formatted by formatTwoDecimals.
                mViewBinding.rvMoney.updateCell(mViewModel.selectedMoneyPosition, mViewModel.selectedMoney)
                val formatted = RechargeUtils.formatTwoDecimals(it.toDouble())
                mViewBinding.tvDoPay.text = "立即充值：$formatted 元"
            }
        }

        // Runs on every coupon change, including a null coupon. It rebinds the coupon area with
        // fields of the currently selected amount, so those fields must be set before the coupon
        // value is posted.
        mViewModel.selectedCouponLiveData.observe(lifecycleOwner) { couponBean ->
            mViewBinding.compCoupon.setBindData(mViewModel.rechargeData.value?.hasStuck,
                mViewModel.selectedMoney?.cycleUnit,
                mViewModel.selectedMoney?.gearLx,
                mViewModel.selectedMoney?.mon,
                couponBean,
                mViewModel.selectedMoney?.optimalStuck)
        }

        mViewModel.agreementLiveData.observe(lifecycleOwner) { agreement ->
            agreement?.let {
                mViewBinding.compVipAgreementRoot.bindData(it)
            }
        }

        mViewModel.payResultLiveData.observe(lifecycleOwner) { payResult ->
            payResult?.let {
                ToastUtil.show(it.message)
            }
        }
    }

    /**
     * Every call removes all cells before adding them again, so repeated rechargeData emissions
     * replace the lists instead of duplicating them.
     */
    private fun renderRechargeData() {
        mViewBinding.clRoot.visibility = View.VISIBLE
        mViewBinding.llBottomRoot.visibility = View.VISIBLE
        val rechargeData = mViewModel.rechargeData.value
        rechargeData?.let {
            mViewBinding.compCoupon.visibility = if (it.showStuck == 1) View.VISIBLE else View.GONE
            mViewBinding.compVipAgreementRoot.visibility = if (it.showAgreement == 1) View.VISIBLE else View.GONE
            // forcGear equal to 1 shows both the pay-way title and the pay-way list. Any other
            // value, including null, hides both.
            mViewBinding.tvPayWayTitle.visibility = if (it.forcGear == 1) View.VISIBLE else View.GONE
            mViewBinding.rvPayWay.visibility = if (it.forcGear == 1) View.VISIBLE else View.GONE
            mViewBinding.tvRechargeMoneyTitle.text = it.title
            mViewBinding.tvRechargeMoneySubtitle.text = it.subtitle
            mViewBinding.tvPayWayTitle.text = it.title2
            // 说明文本
            mViewBinding.compTipsRoot.bindData(it.tip)
        }

        // RecyclerView展示商品
        val moneyList = mViewModel.moneyList
        mViewBinding.rvMoney.removeAllCells()
        val buildMoneyItems = mViewModel.buildMoneyItems(1, moneyList, this)
        mViewBinding.rvMoney.addCells(buildMoneyItems)


        // RecyclerView展示支付方式
        mViewBinding.rvPayWay.removeAllCells()
        // Collapsing happens only when 0 < zcNum < size. With zcNum 2 and 4 pay ways, 2 are shown
        // and the more button carries zcText. With zcNum 0, zcNum 4 or a null list, everything is
        // shown and the button is hidden.
        if (mViewModel.zcNum > 0 && mViewModel.zcNum < (mViewModel.payWayList?.size ?: 0)) {
            mViewBinding.rvPayWay.addCells(mViewModel.buildPayWayItems(mViewModel.payWayList?.take(mViewModel.zcNum), this))
            mViewBinding.tvPayWayMore.visibility = View.VISIBLE
            mViewBinding.tvPayWayMore.text = mViewModel.zcText
        } else {
            mViewBinding.rvPayWay.addCells(mViewModel.buildPayWayItems(mViewModel.payWayList, this))
            mViewBinding.tvPayWayMore.visibility = View.GONE
        }

        // This calls the view model's shouldShowExitRetain, not the private method of the same
        // name below.
        if (mViewModel.shouldShowExitRetain()) {
            PageLoadHelper.finishLoad()
        }

    }

    /**
     * Returns false once the dialog has been offered, after payment succeeds, or when no data has
     * loaded. Otherwise it returns true only when exitRetainOperate is present.
     */
    private fun shouldShowExitRetain(): Boolean {
        if (exitRetainShown || paySucceeded) {
            return false
        }
        val rechargeData = mViewModel.rechargeData.value ?: return false
        return rechargeData.exitRetainOperate != null
    }

    private fun showRecgPagePopOperate() {
        val rechargeData = mViewModel.rechargeData.value ?: return
        val operateBean = rechargeData.recgPagePopOperate ?: return
        // hasUsed lives on the bean itself, so the same data object shows its popup only once. A
        // new object from a reload can show it again.
        if (operateBean.hasUsed) {
            return
        }
        operateBean.hasUsed = true

        if (operateBean.isCouponDialog()) {
            rechargeData.gearList?.let { gearList ->
                val localRcgList = ArrayList(gearList.map { item -> item.id }).takeIf { item -> item.isNotEmpty() }
                if (localRcgList != null) {
                    operateBean.stuckInfo?.localRcgList = localRcgList
                }
            }
        }

        // This position tag is the value the couponFlow observer in subscribeEvent filters on, so
        // coupon results from this dialog come back to this page.
        operateBean.fromPosition = "from_pos_mine_recharge"

        val operateSource = mViewModel.buildEntryPopupSource(operateBean)
        OperationManager.action(this, operateBean, operateSource)
    }

    private fun showExitRetainDialog() {
        val exitRetainBean = mViewModel.rechargeData.value?.exitRetainOperate
        if (exitRetainBean != null) {
            // Unlike the entry popup, these ids come from the view model's moneyList, not from the
            // data's gearList.
            if (exitRetainBean.isCouponDialog()) {
                mViewModel.moneyList?.let { moneyList ->
                    val localRcgList = ArrayList(moneyList.map { item -> item.id }).takeIf { it.isNotEmpty() }
                    if (localRcgList != null) {
                        exitRetainBean.stuckInfo?.localRcgList = localRcgList
                    }
                }
            }
            exitRetainBean.fromPosition = "from_pos_mine_recharge"

            val operateSource = mViewModel.buildExitRetainSourceFromBean(exitRetainBean)
            OperationManager.action(
                this,
                exitRetainBean.toMarketingBean(),
                operateSource,
                onShow = {
                    exitRetainAccepted = true
                },
                dismissCallback = {
                    if (exitRetainAccepted) {
                        // After the first retention dialog has been shown and dismissed, the
                        // second operation runs if it exists. Otherwise handleBack is called, and
                        // because exitRetainShown is already true, it leaves the page.
                        val operationBean = mViewModel.rechargeData.value?.exitRetainOperate2
                        if (operationBean != null) {
                            showOperation(operationBean)
                        } else {
                            handleBack()
                        }
                    }
                }
            )
        }
        exitRetainShown = true
    }

    /**
     * This second retention step fills the same coupon ids and position tag as the first step.
     * Dismissing it calls handleBack, which now exits.
     */
    private fun showOperation(operationBean: OperationBean) {
        if (operationBean.isCouponDialog()) {
            mViewModel.moneyList?.let { moneyList ->
                val localRcgList = ArrayList(moneyList.map { item -> item.id }).takeIf { item -> item.isNotEmpty() }
                if (localRcgList != null) {
                    operationBean.stuckInfo?.localRcgList = localRcgList
                }
            }
        }

        operationBean.fromPosition = "from_pos_mine_recharge"
        val operateSource = mViewModel.buildExitRetainSource(operationBean)
        OperationManager.action(
            this,
            operationBean,
            operateSource,
            dismissCallback = { handleBack() }
        )
    }

    /**
     * This is the single exit path, used by the title tap, the back press and the operation
     * dismiss callbacks.
     */
    fun handleBack() {
        if (shouldShowExitRetain()) {
            showExitRetainDialog()
            return
        }
        super.onBackPress()
    }

    /**
     * Sends the system back press through the same retention check as the title tap.
     */
    override fun onBackPress() = handleBack()

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Reports the touch to the gesture instrumentation before the normal dispatch, and returns
        // the normal dispatch result.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * A login state change reloads the page. A payment-success event sets paySucceeded, runs the
     * caller's callback from the intent, and then reloads.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // 监听用户登录状态更新事件
        PersonalME.get().userInfoEvent().observe(lifecycleOwner) {
            // 状态变化了，重新加载页面内容
            mViewModel.refresh(true)
        }
        // 监听支付结果
        RechargeService.get().getEnabledFlow().observe(lifecycleOwner) {
            paySucceeded = true
            mViewModel.intent?.callback?.onResult()
            // 支付成功，刷新列表
            mViewModel.refresh(true)
        }

        // Ignores coupon events that are null, that come from another position, or that have an
        // empty gear list. Otherwise it overwrites gearList, showStuck and hasStuck on the current
        // data and reapplies it, which triggers a new render.
        OperationFlows().couponFlow.observe(lifecycleOwner) { couponBean ->
            if (couponBean == null || couponBean.localFormPosition != "from_pos_mine_recharge") {
                return@observe
            }
            val rcgGearVoList = couponBean.rcgGearVoList
            if (rcgGearVoList == null || rcgGearVoList.isEmpty()) {
                return@observe
            }
            val data = mViewModel.rechargeData.value
            val moneyList = rcgGearVoList
            data?.let {
                data.gearList = moneyList
                data.showStuck = couponBean.showStuck
                data.hasStuck = couponBean.hasStuck
            }
            mViewModel.applyRechargeData(mViewModel.rechargeData.value)
        }

    }

    /**
     * 页面埋点
     */
    private fun trackPageView() {
        // bookId and chapterId come from the intent's sourceExtend and may be null when the map or
        // the keys are absent.
        val pvte = DzTrackEvents.get().hiveRechargePvEvent().applySourceNodeString(mViewModel.intent?.routeSource)
        val bookId = mViewModel.intent?.sourceExtend?.get("bookId")
        val chapterId = mViewModel.intent?.sourceExtend?.get("chapterId")
        pvte.setField("bid", bookId)
        pvte.setField("cid", chapterId)
        pvte.setPType("recharge").track()
    }

    /**
     * This and the lifecycle overrides below wrap the super call with instrumentation begin and
     * end hooks. onStop only reports before calling super.
     */
    public override fun onCreate(bundle: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
