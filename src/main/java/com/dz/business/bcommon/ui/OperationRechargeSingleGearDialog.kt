/*
 * Shows a pay-card dialog that embeds a recharge component and lets the user pay for an operation
 * offer. initData reads the operation bean from the route intent and makes the dialog
 * non-cancelable. initView then records the show, sets the title, and builds the component from
 * the bean's page data. The component's callbacks keep the selected gear, the agreement binding
 * and the button text up to date. A pay click checks the agreement first, then sends the
 * component's request to the recharge service. The dialog also closes when the recharge-enabled
 * flow or the user info emits.
 */
package com.dz.business.bcommon.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperaPageVo
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.personal.PersonalME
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
import com.dz.business.bcommon.databinding.BcommonRechargeSingleGearDialogCompBinding
import com.dz.business.bcommon.vm.OperationDialogVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.router.onDismiss
import com.dz.platform.common.router.onShow
import com.dz.platform.common.toast.ToastUtil
import pay.PayResultCallback
import recharge.RechargeComponentFactory
import recharge.RechargeService

class OperationRechargeSingleGearDialog(context: Context) :
    BaseDialogComp<BcommonRechargeSingleGearDialogCompBinding, OperationDialogVM>(context) {
    /**
     * Set only in initData from the route intent; while it is null, initView builds nothing and
     * the close and click tracking is skipped.
     */
    private var operationBean: OperationBean? = null

    /**
     * 充值组件
     */
    private var rechargeComponent: RechargeComponent? = null

    /**
     * 选中的充值档位
     */
    private var selectedGearBean: RechargeMoneyBean? = null
    /**
     * Holds the policy-tips dialog while it is shown so that onRelease can dismiss it; its
     * onDismiss listener sets this back to null.
     */
    private var dialogComponent: PDialogComponent<*>? = null


    /**
     * The recycler-related overrides all hand off to RecyclerItemHelper with this dialog as the
     * item.
     */
    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, view)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemHelper.createLayoutParams(this, rv, itemView)
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerItemHelper.onExpose(this, exposed)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, nestRecyclerView)
    }

    override fun initListener() {
        // Order matters here: tracking and the route intent's onClose run before dismiss, while
        // the intent and bean can still be read.
        registerClickAction(mViewBinding.ivClose) {
            operationBean?.let { OperationManager.trackClose(it) }
            mViewModel.getRouteIntent()?.onClose()
            dismiss()
        }
        registerClickAction(mViewBinding.btnAction) {
            operationBean?.let { OperationManager.trackClick(it, "去支付") }
            onPayClick()
        }
    }

    /**
     * gearLx comes from the gear last reported by onMoneySelected, so it stays null until the
     * component reports a gear.
     */
    fun buildAgreementBean(dataBean: RechargeDataBean?): RechargeAgreementBean {
        return RechargeAgreementBean(
            dataBean?.checkAgreement,
            selectedGearBean?.gearLx
        )
    }

    @SuppressLint("SetTextI18n")
    fun updateActionButtonText(actionText: String?, postText: String) {
        // For example, a null or empty actionText with postText "6" gives "立即充值：6元", and
        // actionText "支付Q元" gives "支付6元"; replace swaps every Q.
        if (actionText.isNullOrEmpty()) {
            mViewBinding.btnAction.setText("立即充值：${postText}元")
        } else {
            mViewBinding.btnAction.setText(actionText.replace("Q",postText))
        }
    }

    /**
     * Depends on initData having already set operationBean; if it is null, nothing is tracked and
     * no component is built.
     */
    override fun initView() {
        operationBean?.let {
            OperationManager.trackShow(it)
            mViewBinding.tvTitle.text = it.text1

            it.operaPageVo?.let { operationPageVo ->
                // 初始化充值组件
                setRechargeViewData(operationPageVo)
            }
        }
    }

    /**
     * 设置充值组件数据
     */
    private fun setRechargeViewData(
        operationPageVo: OperaPageVo
    ) {
        // 清除旧的 View
        if (rechargeComponent != null) {
            // Views are cleared only when a component was built before, so calling this again
            // replaces the old component instead of stacking a second one.
            mViewBinding.rechargeContent.removeAllViews()
        }
        // When the factory has no service, payComponent is null and nothing is added, but the
        // tracking and agreement visibility below still run.
        val payComponent =
            RechargeComponentFactory.service?.createPayComponent(
                context,
                object : RechargeComponent.RechargeCallback {
                    override fun onMoneySelected(bean: RechargeMoneyBean) {
                        // The gear is stored before rebinding so that buildAgreementBean picks up
                        // the new gearLx.
                        selectedGearBean = bean
                        mViewBinding.compAgreementRoot.bindData(
                            buildAgreementBean(
                                operationPageVo.cgeInfo
                            )
                        )
                    }

                    override fun onMoneyPosition(moneyPosArray: IntArray) {

                    }

                    // A pay-way change rebinds the agreement with the gear already selected, since
                    // the bean is built from current state.
                    override fun onPayWaySelected(bean: RechargePayWayBean?) {
                        mViewBinding.compAgreementRoot.bindData(
                            buildAgreementBean(
                                operationPageVo.cgeInfo
                            )
                        )
                    }

                    override fun onCouponSelected(bean: RechargeCouponItemBean?) {
                    }

                    override fun onPayMoneyChanged(money: String) {
                        // 立即充值
                        updateActionButtonText(operationPageVo.buttonText, money)
                    }


                    override fun onClose() {
                        // 关闭充值弹窗
                        dismiss()
                    }

                    override fun onRefresh() {

                    }

                },
                operationPageVo.cgeInfo
            )
        this.rechargeComponent = payComponent
        // 加入父容器
        payComponent?.let {
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            // The cast requires the returned component to be a View; it fills the container in
            // both directions.
            mViewBinding.rechargeContent.addView(it as View, layoutParams)
        }

        // Runs even when cgeInfo is null; the tracked gear and pay-way contents are then empty
        // strings.
        trackPayCardShow(operationPageVo.cgeInfo)
        operationPageVo.cgeInfo?.apply {
            reportRechargeExpose()
            // The agreement row is shown only when showAgreement is exactly 1; any other value,
            // including a missing one, hides it.
            mViewBinding.compAgreementRoot.visibility =
                if (showAgreement == 1)
                    View.VISIBLE else
                    View.GONE
        }
    }

    /**
     * Reports with source type 21 and the route's source node; it runs once at setup and again on
     * each pay click that passes the agreement check.
     */
    fun reportRechargeExpose() {
        val pageSourceNode = mViewModel.getRouteIntent()?.getSourceNode()
        rechargeComponent?.let {
            it.reportExpose(
                sourceNode = pageSourceNode,
                sourceType = 21
            )
        }
    }

    fun onPayClick() {
        // 需展示协议且未勾选时不发起支付
        if (
            operationBean?.operaPageVo?.cgeInfo?.showAgreement == 1 &&
            !mViewBinding.compAgreementRoot.getAgreementSelect()
        ) {
            // With pop == 1 a policy-tips dialog asks for consent, and its sure action sets the
            // agreement, then re-enters onPayClick so the check runs again; otherwise only a toast
            // with the agreement text is shown.
            if (operationBean?.operaPageVo?.cgeInfo?.pop == 1) {
                BCommonMR.get().policyTips().apply {
                    needAnimation = false
                    this.pType = (mViewModel.getRouteIntent() as OperationIntent?)?.action
                    policyType = 7
                    gearLx = mViewBinding.compAgreementRoot.getGearLx()
                    setSureListener {
                        mViewBinding.compAgreementRoot.setAgreementPolicy()
                        onPayClick()
                    }
                }.onShow { dialogComp ->
                    dialogComponent = dialogComp
                }.onDismiss {
                    dialogComponent = null
                }.start()
            } else {
                ToastUtil.show(mViewBinding.compAgreementRoot.getAgreementText())
            }
            // No payment is started while the agreement is required but unchecked.
            return
        }
        reportRechargeExpose()
        // Payment starts only when the component exists and returns a non-null request param; the
        // inner lambda name rechargeComponent refers to the service, not the field.
        rechargeComponent?.let { component ->
            component.getPayRequestParam()?.let {
                //充值
                RechargeComponentFactory.service?.let { rechargeComponent ->
                    rechargeComponent.pay(context,it ,object :PayResultCallback{
                        override fun onResult(result: RechargePayResultBean) {
                            // Dismisses only on success, but the result message is shown as a
                            // toast in either case.
                            if (result.isSuccess()){
                                dismiss()
                            }
                            ToastUtil.show(result.message)
                        }
                    })
                }
            }
        }
    }

    override fun onRelease() {
        super.onRelease()
        // Closes a policy-tips dialog still open from onPayClick so it does not outlive this
        // dialog.
        dialogComponent?.dismiss()
        dialogComponent = null
    }

    override fun getEnterAnim(): Int {
        return 0
    }

    override fun getExitAnim(): Int {
        return R.anim.common_bottom_out
    }

    override fun initData() {
        mViewModel.getRouteIntent()?.let {
            this.operationBean = it.operationBean
        }
        // Back presses and outside touches are ignored, so the dialog closes only through the
        // close button, the component's onClose, a successful payment or the subscribed events.
        dialogSetting.setCancelable(false)
        dialogSetting.setCanceledOnTouchOutside(false)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Any emission from either flow closes the dialog, whatever value it carries.
        RechargeService.get().getEnabledFlow().observe(lifecycleOwner, lifecycleTag) {
            dismiss()
        }
        PersonalME.get().userInfoChanged().observe(lifecycleOwner, lifecycleTag) {
            dismiss()
        }
    }

    /**
     * Takes the page's cgeInfo despite the parameter name; a null bean or null track fields are
     * sent as empty strings.
     */
    fun trackPayCardShow(operationPageVo: RechargeDataBean?) {
        val gearTrackId = operationPageVo?.trackGearInfo
        val payTrackId = operationPageVo?.trackPayWayInfo
        DzTrackEvents.get().popupShowEvent()
            .setTitle("支付卡弹窗")
            .setPayContent(NullSafeUtil.nullToEmpty(gearTrackId))
            .setPayWayContent(NullSafeUtil.nullToEmpty(payTrackId))
            .track()
    }
}
