/*
 * Shows a promotional recharge dialog with a top image, a rights list, an embedded recharge list,
 * an agreement row, a countdown and a pay button. initData reads the OperationBean from the route
 * intent. initView then binds the views, builds the recharge component and starts the timer.
 * Callbacks from the recharge component keep the agreement row and the button text in step with
 * the chosen gear and amount. The dialog closes when the timer ends, the close button is tapped, a
 * payment succeeds or RechargeService's enabled flow emits, and onDismiss then stops the timer and
 * any policy dialog.
 */
package com.dz.business.bcommon.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperaPageVo
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.recharge.component.RechargeComponent
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonRechargeVipDialogCompBinding
import com.dz.business.bcommon.vm.OperationDialogVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.imageloader.ImageLoader
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.router.DialogRouter
import com.dz.platform.common.toast.ToastUtil
import pay.PayResultCallback
import recharge.RechargeService
import recharge.RechargeComponentFactory

class OperationRechargeVipDialog(context: Context) : BaseDialogComp<BcommonRechargeVipDialogCompBinding, OperationDialogVM>(context) {
    /**
     * Holds the policy-tips dialog opened by onPayClick so that onDismiss can close it too; it is
     * cleared again when that dialog goes away.
     */
    private var dialogComponent: PDialogComponent<*>? = null
    /**
     * Last gear reported by onMoneySelected; its gearLx feeds the agreement bean, and it stays
     * null until the component reports a selection.
     */
    private var rechargeMoney: RechargeMoneyBean? = null
    private var operationBean: OperationBean? = null
    /**
     * Stays null when RechargeComponentFactory has no service, in which case nothing is embedded
     * and onPayClick stops before paying.
     */
    private var rechargeComp: RechargeComponent? = null
    private var countDownTimer: CountDownTimer? = null

    @SuppressLint("DefaultLocale")
    private fun updateCountDownText(milliseconds: Long) {
        // Example: 3,725,000 ms gives hours 1, minutes 125,000 / 60,000 = 2 and seconds 5,000 /
        // 1000 = 5, shown as 01, 02, 05; hours are not wrapped at 24.
        val hours = milliseconds / (60 * 60 * 1000)
        val minutes = (milliseconds % (60 * 60 * 1000)) / (60 * 1000)
        val seconds = (milliseconds % (60 * 1000)) / 1000

        mViewBinding.tvHours.text = String.format("%02d", hours)
        mViewBinding.tvMinutes.text = String.format("%02d", minutes)
        mViewBinding.tvSeconds.text = String.format("%02d", seconds)
    }

    /**
     * Combines the page's checkAgreement flag with the currently selected gear's gearLx, either of
     * which may be null.
     */
    private fun buildAgreementBean(data: RechargeDataBean?): RechargeAgreementBean {
        return RechargeAgreementBean(
            data?.checkAgreement,
            rechargeMoney?.gearLx
        )
    }

    @SuppressLint("SetTextI18n")
    private fun updateActionText(buttonText: String?, money: String) {
        // Falls back to a fixed label when no template is given; otherwise every "Q" in the
        // template becomes the amount, so "开通Q元" with money "30" reads "开通30元".
        if (buttonText.isNullOrEmpty()) {
            mViewBinding.btnAction.text = "立即充值：${money}元"
            return
        }

        mViewBinding.btnAction.text = buttonText.replace("Q", money)
    }

    private fun setRechargeViewData(pageData: OperaPageVo) {
        // Clears the previous component's views so that a repeated call leaves only one list
        // inside rechargeContent.
        if (rechargeComp != null) {
            mViewBinding.rechargeContent.removeAllViews()
        }
        rechargeComp = RechargeComponentFactory.service?.createListComponent(context, object : RechargeComponent.RechargeCallback {
            override fun onPayWaySelected(selectedPayWay: RechargePayWayBean?) {
                // A pay-way change rebinds the agreement with whatever gear is already stored in
                // rechargeMoney.
                mViewBinding.compAgreementRoot.bindData(buildAgreementBean(pageData.cgeInfo))
            }

            override fun onMoneySelected(selectedMoney: RechargeMoneyBean) {
                rechargeMoney = selectedMoney
                mViewBinding.compAgreementRoot.bindData(buildAgreementBean(pageData.cgeInfo))
            }

            override fun onClose() {
                this@OperationRechargeVipDialog.dismiss()
            }

            override fun onCouponSelected(coupon: RechargeCouponItemBean?) {
            }

            // The pay button label follows the amount the component reports, using the page's
            // buttonText as template.
            override fun onPayMoneyChanged(sendMoney: String) {
                updateActionText(pageData.buttonText, sendMoney)
            }

            override fun onRefresh() {
            }

            override fun onMoneyPosition(pos: IntArray) {

            }

        }, pageData.cgeInfo)
        rechargeComp?.let {
            // The component fills the container's width and takes only the height it needs.
            val lp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            // the recharge component is a view
            mViewBinding.rechargeContent.addView(it as View, lp)
        }

        // The cashier popup event is sent even when cgeInfo is null, with empty strings for the
        // gear and pay-way info.
        trackCashierExit(pageData.cgeInfo)
        // Exposure reporting and the agreement row depend on cgeInfo; the row is shown only when
        // showAgreement is 1.
        pageData.cgeInfo?.let {
            trackRechargeExpose()
            mViewBinding.compAgreementRoot.visibility = if (it.showAgreement == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * duration is in seconds and is turned into milliseconds, with a tick every second that
     * redraws the hours, minutes and seconds.
     */
    private fun startCountDown(duration: Long) {
        // 取消之前的倒计时
        countDownTimer?.cancel()

        // 创建新的倒计时器
        countDownTimer = object : CountDownTimer(duration * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountDownText(millisUntilFinished)
            }

            // Shows 00:00:00 and closes the dialog once the time runs out.
            override fun onFinish() {
                updateCountDownText(0)
                this@OperationRechargeVipDialog.dismiss()
            }
        }

        // 启动倒计时
        countDownTimer?.start()
    }

    /**
     * Stops the timer so that onTick no longer writes to the views, and closes the policy dialog
     * if one is open.
     */
    override fun onDismiss() {
        super.onDismiss()
        dialogComponent?.dismiss()
        dialogComponent = null
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun initData() {
        val viewModel = mViewModel
        val intent = viewModel.getRouteIntent()
        intent?.let {
            operationBean = intent.operationBean
        }
        // Back presses and outside touches do not close the dialog; it closes only through the
        // paths that call dismiss.
        dialogSetting.setCancelable(false)
        dialogSetting.setCanceledOnTouchOutside(false)
    }

    override fun initListener() {
        // Closing reports the operation's close event and tells the route intent before
        // dismissing.
        mViewBinding.ivClose.registerClickAction {
            operationBean?.let {
                OperationManager.trackClose(it)
            }
            mViewModel.getRouteIntent()?.onClose()
            dismiss()
        }
        // The pay tap is tracked before the agreement check, so taps that the check stops are
        // counted as well.
        mViewBinding.btnAction.registerClickAction {
            operationBean?.let {
                OperationManager.trackClick(it, "去支付")
            }
            onPayClick()
        }
    }

    override fun initView() {
        // Relies on operationBean from initData; without it the dialog stays unbound and no timer
        // starts.
        operationBean?.let { item ->
            OperationManager.trackShow(item)
            mViewBinding.ivTopBg.let { view ->
                ImageLoader.load(
                    view,
                    item.image,
                    R.drawable.bcommon_recharge_channel_bg,
                    R.drawable.bcommon_recharge_channel_bg
                )
            }

            item.operaPageVo?.let { pageData ->
                mViewBinding.rightsComp.bindData(pageData.rightList)

                //充值
                setRechargeViewData(pageData)

                // A missing countDown becomes 0, which gives the timer no time to run, so it
                // finishes and dismisses the dialog at once.
                startCountDown(pageData.countDown ?: 0)
            }
        }


    }

    private fun trackRechargeExpose() {
        val viewModel = mViewModel
        val intent = viewModel.getRouteIntent()
        val sourceNode = intent?.sourceNode
        // Passes the route's sourceNode along with the fixed sourceType 20 to the component's
        // exposure report.
        rechargeComp?.reportExpose(sourceNode, sourceType = 20)
    }

    private fun trackCashierExit(data: RechargeDataBean?) {
        val tracInfoGear = data?.trackGearInfo
        val tracInfoPayway = data?.trackPayWayInfo
        DzTrackEvents.get()
            .popupShowEvent().setTitle("冷起收银台").setPayContent(NullSafeUtil.nullToEmpty(tracInfoGear))
            .setPayWayContent(NullSafeUtil.nullToEmpty(tracInfoPayway)).track()
    }

    private fun onPayClick() {
        // Payment is gated only when the page asks for the agreement and the user has not ticked
        // it.
        val needAgreement = operationBean?.operaPageVo?.cgeInfo?.showAgreement == 1
        if (needAgreement && !mViewBinding.compAgreementRoot.getAgreementSelect()) {
            // With pop equal to 1, a policy-tips dialog opens instead of a toast; confirming it
            // ticks the agreement and re-enters onPayClick, which then passes the gate.
            if (operationBean?.operaPageVo?.cgeInfo?.pop == 1) {
                val intent = BCommonMR.get().policyTips()
                intent.setNeedAnimation(false)
                intent.setPType(mViewModel.getRouteIntent()?.action)
                intent.setPolicyType(7)
                intent.setGearLx(mViewBinding.compAgreementRoot.getGearLx())
                intent.setSureListener {
                    mViewBinding.compAgreementRoot.setAgreementPolicy()
                    onPayClick()
                }
                // The bind callback stores the shown dialog, and the trailing block clears the
                // reference when it is dismissed.
                DialogRouter.route(
                    DialogRouter.bind(intent) { dialogComp: PDialogComponent<*> ->
                        this@OperationRechargeVipDialog.dialogComponent = dialogComp
                    }
                ) {
                    this@OperationRechargeVipDialog.dialogComponent = null
                }.start()
            } else {
                ToastUtil.show(mViewBinding.compAgreementRoot.getAgreementText())
            }
            return
        }

        // Exposure is reported again on each pay attempt that gets past the agreement check.
        trackRechargeExpose()
        val requestParams = rechargeComp?.getPayRequestParam()

        // Without request parameters from the component the tap ends silently.
        if (requestParams == null) {
            return
        }

        RechargeComponentFactory.service?.pay(context, requestParams, object : PayResultCallback {
            override fun onResult(result: RechargePayResultBean) {
                // Only success closes the dialog, but the result message is toasted in both cases.
                if (result.isSuccess()) {
                    this@OperationRechargeVipDialog.dismiss()
                }
                ToastUtil.show(result.message)
            }
        })

    }

    /**
     * No enter animation is used; on exit the dialog slides out at the bottom.
     */
    override fun getEnterAnim(): Int {
        return 0
    }

    override fun getExitAnim(): Int {
        return R.anim.common_bottom_out
    }

    /**
     * The recycler-item hooks all hand the dialog to RecyclerItemHelper.
     */
    override fun getNestRecyclerView(view: View): DzRecyclerView? =
        RecyclerItemHelper.findNestRecyclerView(this, view)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemHelper.findRecyclerCell(this)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemHelper.findRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int =
        RecyclerItemHelper.findItemPosition(this)

    override fun nestExpose(exposeRecyclerView: DzRecyclerView) =
        RecyclerItemHelper.exposeNestRecyclerView(this, exposeRecyclerView)

    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, child: View): RecyclerView.LayoutParams =
        RecyclerItemHelper.createLayoutParams(this, parent, child)

    override fun onExpose(isExpose: Boolean) =
        RecyclerItemHelper.onExpose(this, isExpose)

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)

        // Any value emitted on the enabled flow closes the dialog, for as long as lifecycleOwner
        // under lifecycleTag is active.
        RechargeService.get().getEnabledFlow().observe(lifecycleOwner, lifecycleTag) {
            this@OperationRechargeVipDialog.dismiss()
        }
    }


}
