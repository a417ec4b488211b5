/*
 * Runs a VIP order dialog. It binds order page data from the view model to the title, the animated
 * recharge button, the recharge component and the agreement, builds pay parameters, and decides
 * when the enter and exit retain operation popups appear. initialize wires the recharge callback,
 * and that setup binds data, sets pay params, caps the recharge area height and checks the exit
 * retain operate times. Instance flags stop the exit retain popup when the dialog closes for a
 * known reason, and each OperationBean's hasUsed keeps its popup to one showing. Companion fields
 * hold the last registered UI id and its shown state, shared by every instance.
 */
package com.dz.business.reader.ui.component.order

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.data.OrderPageInfo
import com.dz.business.base.recharge.component.RechargeAgreementComp
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.utils.PageLoadHelper
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.vm.VipOrderVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.widget.DzButton
import com.dz.foundation.ui.widget.DzImageView
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.toast.ToastUtil
import event.LiveEvents
import helper.MoneyPosHelper
import util.ActivityUtils

/**
 * Holds no order data of its own; it reads the view model's current OrderPageInfo on each call, so
 * later calls see any change the view model makes.
 */
class VipOrderDialogHelper(
    private val viewModel: VipOrderVM,
    private val views: Views,
) {

    /**
     * Gives the helper the views it drives, so the helper never inflates or looks up views itself.
     */
    interface Views {
        val rootView: View
        val dialog: PDialogComponent<*>
        val rechargeComp: OrderVipRechargeComp
        val rechargeContainer: View
        val rechargeAgreement: RechargeAgreementComp
        val handView: ImageView
        val rechargeButton: TextView
        val titleView: TextView
    }

    /**
     * Stays false until setCanShowExitRetain(true), so by default tryShowExitRetain returns false.
     */
    private var canShowExitRetain = false
    /**
     * Set by the exit retain popup's show callback and read when that popup finishes, to decide
     * whether to chain the second exit retain operation.
     */
    private var exitRetainVisible = false
    private var popupTracked = false
    /**
     * dismissRequested, rechargeSucceeded and userInfoUpdated each mark a dismissal that must not
     * trigger the exit retain popup.
     */
    private var dismissRequested = false
    private var rechargeSucceeded = false
    private var userInfoUpdated = false

    /**
     * Kept only so the agreement bean can read the selected gear's gearLx.
     */
    private var selectedMoney: RechargeMoneyBean? = null

    /**
     * Without order info it returns before finishLoad, so the page load is not marked finished.
     */
    fun initialize() {
        val orderInfo = viewModel.currentOrderPageInfo() ?: return
        bindRechargeCallback(orderInfo)
        PageLoadHelper.finishLoad()
    }

    /**
     * Each observer sets its blocking flag before dismiss, because dismissal leads to
     * onUiDismissed, which checks those flags in tryShowExitRetain.
     */
    fun subscribeEvents(lifecycleOwner: LifecycleOwner, observer: String) {
        PersonalME.instance.userInfoEvent().observe(lifecycleOwner, observer) { _: UserInfo? ->
            userInfoUpdated = true
            views.dialog.dismiss()
        }
        ReaderInsideEvents.instance.previewEvent().observe(lifecycleOwner, observer) { _: String? ->
            dismissRequested = true
            views.dialog.dismiss()
        }
        LiveEvents.instance.payEvent().observe(lifecycleOwner, observer) { _: String? ->
            dismissRequested = true
            views.dialog.dismiss()
        }
    }

    /**
     * Writes companion state, so the value is shared by all instances and not tied to this dialog.
     */
    fun registerUi(uiId: String) {
        currentUiId = uiId
        uiShown = true
    }

    /**
     * Only a matching id clears uiShown, so dismissing an older UI does not reset the flag for a
     * newer one that registered since.
     */
    fun onUiDismissed(uiId: String) {
        views.rechargeButton.clearAnimation()
        views.handView.clearAnimation()
        if (getRechargeData()?.exitRetainOperate?.hasUsed != true) {
            tryShowExitRetain()
        }
        if (TextUtils.equals(currentUiId, uiId)) {
            uiShown = false
        }
    }

    /**
     * The dialog stays disabled until the enter popup flow finishes; with no popup configured it
     * is enabled at once.
     */
    fun checkEnterPopOperate() {
        if (getRechargeData()?.recgPagePopOperate != null) {
            showEnterPopOperate()
        } else {
            views.dialog.dialogSetting.setEnable(true)
        }
    }

    fun setCanShowExitRetain(canShow: Boolean) {
        canShowExitRetain = canShow
    }

    fun setUserInfoUpdated(updated: Boolean) {
        userInfoUpdated = updated
    }

    fun setRechargeSucceeded(succeeded: Boolean) {
        rechargeSucceeded = succeeded
    }

    /**
     * Runs again on a rebind, and playButtonAnimations clears old animations first so they do not
     * stack.
     */
    fun bindOrderInfo(orderPageVo: OrderPageInfo) {
        views.titleView.text = orderPageVo.title
        playButtonAnimations(orderPageVo)
    }

    private fun bindRechargeCallback(orderPageVo: OrderPageInfo) {
        views.rechargeComp.setRechargeCallback(object : RechargeActionCallback {
            override fun onRechargeClicked() {
                setPayParams()
            }

            override fun onAgreementClicked() {
                // Marks the recharge as succeeded so the dismissal that follows does not show the
                // exit retain popup.
                rechargeSucceeded = true
                views.dialog.dismiss()
            }

            override fun onCouponIdsSelected(moneyPosArray: IntArray) {
                // Acts only on exactly two positive positions; any other array is ignored.
                if (moneyPosArray.size == 2 &&
                    moneyPosArray[0] > 0 && moneyPosArray[1] > 0
                ) {
                    MoneyPosHelper(views.dialog).show(moneyPosArray[0], moneyPosArray[1])
                }
            }

            override fun onPayWaySelected(payWayBean: RechargePayWayBean?) {
                views.rechargeAgreement.bindData(createAgreementBean(orderPageVo))
            }

            override fun onCouponSelected(couponBean: RechargeCouponItemBean?) {
                // trackPopupShow guards with popupTracked, so only the first coupon selection
                // sends the event.
                trackPopupShow(orderPageVo)
            }

            override fun onMessage(price: String) {
                setRechargeButtonText(orderPageVo.buttonText, price)
            }

            override fun onMoneySelected(moneyBean: RechargeMoneyBean) {
                // Store the money first because createAgreementBean reads selectedMoney.gearLx.
                setSelectedMoney(moneyBean)
                views.rechargeAgreement.bindData(createAgreementBean(orderPageVo))
            }
        })
        bindOrderInfo(orderPageVo)
        // Copies equity and iap text into the recharge data before binding, changing the same
        // object the view model returns.
        orderPageVo.cgeInfo?.let { rechargeData ->
            rechargeData.equityInfo = orderPageVo.equityInfo
            rechargeData.iapText = orderPageVo.iapText
            views.rechargeComp.bindData(rechargeData)
            setPayParams()
            // The agreement is shown only when showAgreement is exactly 1; any other value or a
            // missing one hides it.
            views.rechargeAgreement.visibility =
                if (rechargeData.showAgreement == 1) View.VISIBLE else View.GONE
        }
        adjustRechargeHeight()
        notifyExitRetainOperate()
    }

    fun notifyExitRetainOperate() {
        viewModel.currentOrderPageInfo()?.cgeInfo?.exitRetainOperate?.let {
            ActivityUtils.getActivity(views.dialog)?.let { activity ->
                OperationManager.checkOperateTimes(activity, it)
            }
        }
    }

    /**
     * When the agreement is shown and unchecked, pop == 1 opens policy tips whose confirm sets the
     * agreement and calls toPay again; otherwise a toast shows the agreement text and payment does
     * not start.
     */
    fun toPay() {
        val orderPageVo = viewModel.currentOrderPageInfo()
        val showAgreement = orderPageVo?.cgeInfo?.showAgreement == 1
        if (showAgreement && !views.rechargeAgreement.agreementSelect) {
            val pop = viewModel.currentOrderPageInfo()?.cgeInfo?.pop == 1
            if (pop) {
                BCommonMR.instance.policyTips().apply {
                    needAnimation = false
                    pType = viewModel.intent?.action
                    policyType = 7
                    gearLx = views.rechargeAgreement.gearLx
                    sureListener = {
                        views.rechargeAgreement.setAgreementPolicy()
                        toPay()
                    }
                    start()
                }
            } else {
                ToastUtil.show(views.rechargeAgreement.agreementText)
            }
        } else {
            // Pay params are refreshed just before statPay so they carry the gear selected at that
            // moment.
            setPayParams()
            views.rechargeComp.statPay()
        }
    }

    fun trackPopupShow(orderPageVo: OrderPageInfo) {
        if (popupTracked) {
            return
        }
        popupTracked = true
        // Missing track values are sent as empty strings, and gearAni as false.
        val paymentTrack = orderPageVo.cgeInfo?.getTrackGearInfo()
        val payModeTrack = orderPageVo.cgeInfo?.getTrackPayWayInfo()
        val couponDisplay = views.rechargeComp.getCouponContentInfo()
        DzTrackEvents.instance.popupShowEvent().setTitle("会员页弹窗")
            .setBookId(orderPageVo.bookId ?: "")
            .setBookName(orderPageVo.bookName ?: "")
            .setPayContent(paymentTrack ?: "").setPayWayContent(payModeTrack ?: "")
            .setPayCouponContent(couponDisplay ?: "")
            .setGearAni(
                orderPageVo.cgeInfo?.recgPagePopOperate?.isGearPriceDialog ?: false
            )
            .track()
    }

    /**
     * Replaces every "Q" in the button text with the price, so "开通Q元" with price "18" becomes
     * "开通18元"; null or empty text falls back to the default label.
     */
    @SuppressLint("SetTextI18n")
    fun setRechargeButtonText(button: String?, price: String) {
        if (button.isNullOrEmpty()) {
            views.rechargeButton.text = "立即充值：${price}元"
        } else {
            views.rechargeButton.text = button.replace("Q", price)
        }
    }

    fun setPayParams() {
        val orderPageVo = viewModel.currentOrderPageInfo()
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["bookId"] = orderPageVo?.bookId ?: ""
        paramsMap["bookName"] = orderPageVo?.bookName ?: ""
        paramsMap["chapterId"] = orderPageVo?.chapterId ?: ""
        paramsMap["sourceScene"] = orderPageVo?.sourceScene ?: ""
        paramsMap["preview"] = orderPageVo?.preview ?: ""
        // gearAni falls back to 0 when no recharge view or selected money bean exists.
        paramsMap["gearAni"] = views.rechargeComp.rechargeView?.getPayRechargeMoneyBean()?.gearAni ?: 0
        views.rechargeComp.setPayParam(
            SourceNode.fromSource(orderPageVo?.source ?: ""), paramsMap,
            orderPageVo?.bookId ?: "", 12,
        )
    }

    /**
     * Reassigning layoutParams makes the view request a new layout with the height.
     */
    private fun setRechargeHeight(height: Int) {
        views.rechargeContainer.layoutParams.also {
            it.height = height
            views.rechargeContainer.layoutParams = it
        }
    }

    /**
     * Waits for a layout pass with a positive height, then fixes the height, capped at 441dp: a
     * measured 500dp becomes 441dp and 300dp stays 300dp. The listener removes itself only after
     * that, so it keeps running while the height is 0.
     */
    fun adjustRechargeHeight() {
        views.rootView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rechargeHeight = views.rechargeContainer.height
                Logger.d("rechargeHeight", "rechargeHeight:${rechargeHeight} : ${441.dp}")
                if (rechargeHeight > 0) {
                    if (rechargeHeight > 441.dp) {
                        setRechargeHeight(441.dp)
                    } else {
                        setRechargeHeight(rechargeHeight)
                    }
                    views.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    /**
     * Shows the exit retain dialog only when one of the exit retain operations is a coupon dialog.
     */
    fun tryShowCouponExitRetain(): Boolean {
        val rechargeData = getRechargeData()
        val hasCouponDialog = rechargeData?.exitRetainOperate?.isCouponDialog == true ||
            rechargeData?.exitRetainOperate2?.isCouponDialog == true
        // The && order means tryShowExitRetain, which sets hasUsed, runs only after both checks
        // pass.
        return rechargeData?.exitRetainOperate != null && hasCouponDialog && tryShowExitRetain()
    }

    /**
     * Returns true only when it starts the popup; any blocking flag, missing data or an already
     * used operation gives false.
     */
    private fun tryShowExitRetain(): Boolean {
        if (userInfoUpdated || dismissRequested || rechargeSucceeded || !canShowExitRetain) {
            return false
        }
        val orderInfo = viewModel.currentOrderPageInfo() ?: return false
        val exitRetainOperate = orderInfo.cgeInfo?.exitRetainOperate ?: return false
        if (exitRetainOperate.hasUsed) return false
        exitRetainOperate.fromPosition = "from_pos_single_order_vip"
        attachCouponGears(exitRetainOperate)
        // The show callback sets exitRetainVisible; when the popup finishes, exitRetainOperate2 is
        // shown only if the first popup actually appeared.
        OperationManager.action(
            ActivityUtils.getActivity(views.dialog), exitRetainOperate,
            viewModel.buildExitRetainRechargeNode(exitRetainOperate), { exitRetainVisible = true },
        ) {
            if (exitRetainVisible) {
                orderInfo.cgeInfo?.exitRetainOperate2?.let { showOperateDialog(it) }
            }
        }
        // hasUsed is set right after the action call, whether or not the popup appears, so a later
        // dismissal will not try again.
        exitRetainOperate.hasUsed = true
        return true
    }

    private fun showEnterPopOperate() {
        // Delayed 300 ms before the popup shows; the data is read inside the task, so it is the
        // data current at that time.
        TaskManager.instance.runDelayed(300L) {
            getRechargeData()?.recgPagePopOperate?.let {
                // A popup already used only enables the dialog, so it is not shown a second time.
                if (it.hasUsed) {
                    views.dialog.dialogSetting.setEnable(true)
                } else {
                    it.fromPosition = "from_pos_single_order_vip"
                    attachCouponGears(it)
                    OperationManager.action(
                        ActivityUtils.getActivity(views.dialog),
                        it, viewModel.buildEnterRetainNode(it), null,
                    ) {
                        // The dialog is enabled again only when the operation flow finishes.
                        views.dialog.dialogSetting.setEnable(true)
                    }
                    it.hasUsed = true
                }
            }
        }
    }

    private fun showOperateDialog(bean: OperationBean) {
        bean.fromPosition = "from_pos_single_order_vip"
        attachCouponGears(bean)
        OperationManager.action(
            ActivityUtils.getActivity(views.dialog), bean, viewModel.buildExitRetainNode(bean),
        )
    }

    private fun getRechargeData(): RechargeDataBean? =
        viewModel.currentOrderPageInfo()?.cgeInfo

    /**
     * Both fields may be null when there is no cgeInfo or no selected money.
     */
    private fun createAgreementBean(orderPageVo: OrderPageInfo): RechargeAgreementBean {
        return RechargeAgreementBean(orderPageVo.cgeInfo?.checkAgreement, selectedMoney?.gearLx)
    }

    private fun setSelectedMoney(money: RechargeMoneyBean?) {
        selectedMoney = money
    }

    /**
     * A breatheType or handType of 1 starts its animation; any other handType hides the hand view.
     */
    fun playButtonAnimations(orderPageVo: OrderPageInfo) {
        views.rechargeButton.clearAnimation()
        views.handView.clearAnimation()
        if (orderPageVo.breatheType == 1) {
            AnimationUtils.loadAnimation(
                views.rechargeButton.context,
                R.anim.reader_vip_btn_heart_beat
            )?.apply {
                views.rechargeButton.startAnimation(this)
            }
        }
        if (orderPageVo.handType != 1) {
            views.handView.visibility = View.GONE
        } else {
            views.handView.visibility = View.VISIBLE
            AnimationUtils.loadAnimation(
                views.handView.context,
                R.anim.reader_vip_hand_heart_beat
            )?.apply {
                views.handView.startAnimation(this)
            }
        }
    }

    /**
     * Only coupon dialogs get gear ids, and only a non-empty list is attached; when getStuckInfo
     * returns null nothing is stored.
     */
    private fun attachCouponGears(bean: OperationBean) {
        if (bean.isCouponDialog) {
            val rechargeData = getRechargeData()
            val rcgList = rechargeData?.gearList?.mapTo(ArrayList()) { it.id }
            val gears = if (rcgList.isNullOrEmpty()) null else rcgList
            if (!gears.isNullOrEmpty()) {
                bean.getStuckInfo()?.localRcgList = gears
            }
        }
    }

    /**
     * These static fields outlive any single dialog, so uiShownFlag keeps its last value after the
     * helper is gone, and it is null until registerUi is first called.
     */
    companion object {
        private var currentUiId: String? = null
        private var uiShown: Boolean? = null
        val uiShownFlag: Boolean?
            get() = uiShown
    }
}
