/*
 * A bottom-in dialog for buying a single book. It reads the current order page info from the view
 * model, shows the title, prices and totals, and binds the recharge component to the charge info.
 * Recharge callbacks keep the agreement, the auto-pay checkbox and the button text in step with
 * the chosen gear, payment way and coupon. Paying goes through toPay, which enforces the agreement
 * before pushing fresh pay params. Closing goes through dismiss, where flags record why the dialog
 * is closing so that an exit-retention operation appears only after a close by the user.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.data.OrderPageInfo
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.PageLoadHelper
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderSingleOrderDialogCompBinding
import com.dz.business.reader.vm.SingleOrderVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.platform.common.toast.ToastUtil
import ktx.findActivity
import event.LiveEvents
import reader.xo.ext.dp2px

/**
 * 单本购买弹窗
 */
class SingleOrderDialogComp(context: Context) :
    BaseDialogComp<ReaderSingleOrderDialogCompBinding, SingleOrderVM>(
        context
    ) {

    /**
     * 记录选中的充值档位
     * */
    private var selectedRechargeMoney: RechargeMoneyBean? = null

    /**
     * 是否已处理退出挽留组件展示
     * */
    private var exitRetainShown = false

    /**
     * 是否VIP包月/VIP包月免费看 or 连连看 (有连续包月)
     * */
    private var isVipOrVipFreeBook = false

    /**
     * 是否点击关闭
     * */
    private var closedByUser = false

    /**
     * 是否充值被关闭
     * */
    private var dismissedByRecharge = false

    /**
     * 是否已上报弹窗展示埋点
     * */
    private var payClicked = false

    /**
     * 是否被事件关闭
     * */
    private var dismissedByEvent = false

    /**
     * 用户信息变化时被关闭
     * */
    private var dismissedOnUserChange = false

    override fun initData() {
        // Allows the dialog to be cancelled. A close that does not come from the close icon leaves
        // closedByUser false, so checkToShowExitRetainDialog will not show a retention operation
        // for it.
        dialogSetting.setCancelable(true)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            // The flag must be set before dismiss, because dismiss immediately asks
            // checkToShowExitRetainDialog whether to keep the dialog open for a retention
            // operation.
            closedByUser = true
            dismiss()
        }
        registerClickAction(mViewBinding.btnAction) {
            toPay()
        }
    }

    override fun initView() {
        // If the view model has no order page info, nothing is bound and the page-load finish is
        // never reported.
        val orderPageInfo = mViewModel.currentOrderPageInfo()
        if (orderPageInfo != null) {
            setViewData(orderPageInfo)
            //单买页面完成埋点
            PageLoadHelper.finishLoad()
        }
    }

    override fun getEnterAnim(): Int = R.anim.common_bottom_in

    override fun getExitAnim(): Int = R.anim.common_bottom_out

    /**
     * 弹窗关闭时，未用过的挽留操作位再尝试展示一次
     */
    override fun onDismiss() {
        // Comparing with != true covers both a missing operation and an unused one. An operation
        // already shown from dismiss was marked used, so it is not shown a second time here.
        if (getCgeInfo()?.exitRetainOperate?.getHasUsed() != true) {
            checkToShowExitRetainDialog()
        }
        super.onDismiss()
        // Only the instance whose uiId was last recorded in onShow clears the shared flag. If
        // dialog A is shown and then dialog B, A closing leaves showing true, because
        // currentDialogId now holds B's id.
        if (TextUtils.equals(currentDialogId, uiId)) {
            showing = false
        }
    }

    override fun onReady() {
        showEnterPopOperate()
    }

    override fun onShow() {
        super.onShow()
        currentDialogId = uiId
        showing = true
    }

    /**
     * 设置弹窗数据
     * @param orderPageVo OrderPageVo
     */
    private fun setViewData(orderPageVo: OrderPageInfo) {
        //设置充值组件的回调
        mViewBinding.compRecharge.setRechargeCallback(object : RechargeListener {
            // The gear is stored first because buildAgreementBean reads
            // selectedRechargeMoney.gearLx. Binding the agreement before storing it would use the
            // previous gear.
            override fun onGearSelected(rechargeMoneyBean: RechargeMoneyBean) {
                //存储档位信息
                selectedRechargeMoney = rechargeMoneyBean
                //档位发生变化 更新协议
                mViewBinding.compAgreementRoot.bindData(buildAgreementBean(orderPageVo))
                //设置自动支付, 判断是否为VIP包月,VIP包月免费看 或连连看 (有连续包月)
                updateAutoPayAgreement(rechargeMoneyBean)
            }

            override fun onMoneyChanged(money: String) {
                //设置按钮金额
                setButtonText(money)
            }

            // Coupon selection triggers the popup-show report, but trackPopupShow lets only the
            // first call through.
            override fun onCouponSelected(bean: RechargeCouponItemBean?) {
                // 发送支付弹窗展示埋点
                trackPopupShow(orderPageVo)
            }

            override fun onPayWaySelected(bean: RechargePayWayBean?) {
                //绑定协议
                mViewBinding.compAgreementRoot.bindData(buildAgreementBean(orderPageVo))
            }

            override fun onRechargeDismiss() {
                // Setting this flag makes checkToShowExitRetainDialog return false, so a close
                // coming from the recharge component never shows a retention operation.
                dismissedByRecharge = true
                dismiss()
            }

            override fun onPayParamChanged() {
                // Rebuilds the whole pay parameter map from the current order info and the
                // auto-pay state.
                setRechargePayParam()
            }
        })
        //书名
        setBookName(orderPageVo)
        //价格信息
        setOrderInfo(orderPageVo)
        //自动购买配置
        val show = orderPageVo.showWatch == 1
        // Both server flags count as true only when equal to 1. Any other value, including 0,
        // hides the checkbox or leaves it unselected.
        val selected = orderPageVo.selectWatch == 1
        bindAutoPayCheck(show, selected)
        val cgeInfoBean = orderPageVo.cgeInfo
        // Without charge info the recharge component is never bound, and the agreement keeps its
        // layout-default visibility.
        if (cgeInfoBean != null) {
            //绑定充值组件数据
            mViewBinding.compRecharge.bindData(cgeInfoBean)
            setRechargePayParam()
            // 协议展示相关逻辑
            mViewBinding.compAgreementRoot.visibility =
                if (cgeInfoBean.showAgreement == 1) View.VISIBLE else View.GONE
        }

        //监听充值组件高度
        listenRechargeHeight()
        // 展示退出营销流程
        showExitRetainMarketing()
    }

    /**
     * 绑定自动支付组件
     * @param showWatch Boolean
     * @param selectWatch Boolean
     */
    fun bindAutoPayCheck(showWatch: Boolean, selectWatch: Boolean) {
        // When hidden, the checkbox still receives its container type and selection state, but
        // getAutoPayChecked then reports null.
        mViewBinding.compAutoPayCheck.visibility = if (showWatch) View.VISIBLE else View.GONE
        mViewBinding.compAutoPayCheck.setContainerType("single_order")
        mViewBinding.compAutoPayCheck.bindData(selectWatch)
    }

    /**
     * 设置按钮文案
     * @param chargeMoney String
     */
    private fun setButtonText(chargeMoney: String) {
        // The amount string from the recharge component is inserted as-is, with no formatting.
        mViewBinding.btnAction.text = "立即充值：${chargeMoney}元"
    }

    /**
     * 设置订单内容
     * @param orderPageVo OrderPageVo
     */
    private fun setOrderInfo(orderPageVo: OrderPageInfo) {
        mViewBinding.tvTitle.text = orderPageVo.title
        mViewBinding.tvPriceTitle.text = orderPageVo.bookAmountTitle
        mViewBinding.tvPriceValue.text = orderPageVo.bookAmount.toString()
        // A null unit falls back to the fixed default text. The same applies to the total amount
        // unit below.
        mViewBinding.tvPriceUnit.text = orderPageVo.bookAmountUnit ?: "看点"
        mViewBinding.tvAmountTitle.text = orderPageVo.totalAmountTitle
        mViewBinding.tvAmountValue.text = orderPageVo.totalAmount.toString()
        mViewBinding.tvAmountUnit.text = orderPageVo.totalAmountUnit ?: "看点"
    }

    /**
     * 设置书籍信息
     * @param orderPageVo OrderPageVo
     */
    private fun setBookName(orderPageVo: OrderPageInfo) {
        // unit == 1 both shows the book name here and selects 8 instead of 1 as the last argument
        // of setPayParam.
        if (orderPageVo.unit == 1) {
            mViewBinding.tvBookName.visibility = View.VISIBLE
            mViewBinding.tvBookName.text = "书籍名称：${orderPageVo.bookName}"
        } else {
            mViewBinding.tvBookName.visibility = View.GONE
        }
    }

    private fun setRechargePayParam() {
        val orderPageVo = mViewModel.currentOrderPageInfo()
        // Every missing order field becomes an empty string, so the map never holds null values.
        val args = hashMapOf<String, Any>()
        args["bookId"] = orderPageVo?.bookId ?: ""
        args["bookName"] = orderPageVo?.bookName ?: ""
        args["chapterId"] = orderPageVo?.chapterId ?: ""
        args["sourceScene"] = orderPageVo?.sourceScene ?: ""
        args["preview"] = orderPageVo?.preview ?: ""

        Logger.i(
            "king_gearLx",
            "getAutoPayChecked ${getAutoPayChecked()}  isVipOrVipFreeBook ${isVipOrVipFreeBook}"
        )
        //当前版本有自动购买组件才传递
        getAutoPayChecked()?.run {
            // auWatch is added only when the checkbox is visible: checked gives 1, unchecked gives
            // 0, and a hidden box omits the key entirely.
            args["auWatch"] = if (this) 1 else 0
        }

        // Called on every gear or pay-param change and again right before paying, so the recharge
        // component always holds the latest arguments.
        mViewBinding.compRecharge.setPayParam(
            SourceNode.create(orderPageVo?.source ?: ""),
            args,
            orderPageVo?.bookId ?: "",
            if (orderPageVo?.unit == 1) 8 else 1
        )
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Each of the three subscriptions sets its flag before calling dismiss, so dismiss skips
        // the retention operation for closes driven by events.
        PersonalME.instance.userInfoEvent().observe(
            lifecycleOwner,
            lifecycleTag
        ) { _: UserInfo? ->
            dismissedOnUserChange = true
            dismiss()
        }

        ReaderInsideEvents.instance.closeEvent().observe(
            lifecycleOwner,
            lifecycleTag
        ) {
            dismissedByEvent = true
            dismiss()
        }

        LiveEvents.instance.payEvent().observe(lifecycleOwner, lifecycleTag) {
            dismissedByEvent = true
            dismiss()
        }
    }

    /**
     * 获取自动支付选中状态
     * @return Boolean?
     */
    private fun getAutoPayChecked(): Boolean? {
        // Returning null for a hidden checkbox lets callers tell "no checkbox" apart from
        // "unchecked".
        return if (mViewBinding.compAutoPayCheck.visibility == View.VISIBLE)
            mViewBinding.compAutoPayCheck.isAutoPayChecked()
        else
            null
    }
    /**
     * 获取充值信息
     * @return RechargeDataBean?
     */
    private fun getCgeInfo(): RechargeDataBean? {
        return mViewModel.currentOrderPageInfo()?.cgeInfo
    }

    /**
     * 支付
     */
    fun toPay() {
        val orderPageVo = mViewModel.currentOrderPageInfo()
        //需要展示协议但未勾选
        val needAgreement = orderPageVo?.cgeInfo?.showAgreement == 1
        // Payment is blocked while a required agreement is unchecked. With pop == 1 a policy-tips
        // dialog is opened, otherwise the agreement text is shown as a toast, and in both cases
        // the method returns without paying.
        if (needAgreement && !mViewBinding.compAgreementRoot.getAgreementSelect()) {
            if (mViewModel.currentOrderPageInfo()?.cgeInfo?.pop == 1) {
                BCommonMR.instance.policyTips()
                    .also {
                        it.setNeedAnimation(false)
                        it.setPType(mViewModel.intent?.action)
                        it.setPolicyType(7)
                        it.setGearLx(mViewBinding.compAgreementRoot.getGearLx())
                        // On confirm the agreement is set and toPay runs again from the top, so
                        // the agreement check is repeated before any payment starts.
                        it.setSureListener {
                            mViewBinding.compAgreementRoot.setAgreementPolicy()
                            toPay()
                        }
                    }
                    .start()
            } else {
                ToastUtil.show(mViewBinding.compAgreementRoot.getAgreementText())
            }
            return
        }

        // Params are refreshed immediately before statPay so that the auto-pay state at the moment
        // of the click is what gets sent.
        setRechargePayParam()

        mViewBinding.compRecharge.statPay()
    }

    /**
     * 显示操作弹窗
     * @param operationBean OperationBean
     */
    private fun showOperateDialog(operationBean: OperationBean) {

        // Tags the operation with this dialog's position and fills in the local gear ids before
        // OperationManager handles it.
        operationBean.setFromPosition("from_pos_single_order_recharge")
        setGearListIdInStuck(operationBean)
        OperationManager.action(
            findActivity(),
            operationBean,
            mViewModel.buildExitRetainNode(operationBean)
        )
    }

    /**
     * 设置券id信息
     * @param operationBean OperationBean
     */
    private fun setGearListIdInStuck(operationBean: OperationBean) {
        //兜底保护本地推荐ID
        if (operationBean.isCouponDialog()) {
            // Only coupon dialogs receive the ids of the charge gear list. An empty gear list is
            // skipped, leaving the stuck info's local list untouched.
            getCgeInfo()?.gearList?.let { gearList ->
                gearList.map {
                    it.id
                }.takeIf {
                    it.isNotEmpty()
                }?.also { list ->
                    operationBean.stuckInfo?.setLocalRcgList(list)
                }
            }
        }
    }

    override fun isTrackDisabled(): Boolean = true

    override fun dismiss() {
        //挽留组件
        val hasRetain = getCgeInfo()?.exitRetainOperate != null
        val retainCoupon = getCgeInfo()?.exitRetainOperate?.let { it.isCouponDialog() } == true
        val retainCoupon2 = getCgeInfo()?.exitRetainOperate2?.let { it.isCouponDialog() } == true
        // Closing is intercepted only if exitRetainOperate exists and either retention operation
        // is a coupon dialog. Example: on the first close-icon tap with an unused coupon
        // operation, the retention shows and the dialog stays open; on the second tap the
        // operation is used, so the dialog closes.
        val showRetainOperate = hasRetain && (retainCoupon || retainCoupon2)
        val dismiss = if (showRetainOperate)
            checkToShowExitRetainDialog()
        else false
        val result = showRetainOperate && dismiss
        if (result) {
            return
        }
        // Reached whenever no retention operation was shown. onDismiss then gets one more chance
        // to show an unused operation.
        super.dismiss()
    }

    /**
     * 检查退出操作位
     * @return Boolean  是否显示挽留弹窗
     */
    private fun checkToShowExitRetainDialog(): Boolean {
        //用户信息变化已关闭
        if (dismissedOnUserChange) return false
        //弹窗被事件关闭
        if (dismissedByEvent) return false
        //充值被关闭
        if (dismissedByRecharge) return false
        //没被用户点击关闭
        if (!closedByUser) return false
        // Past the four flag checks, only a close made by the user through the close icon remains.
        val orderPageVo = mViewModel.currentOrderPageInfo()
        if (orderPageVo == null) return false
        //退出挽留
        val cgeInfoBean = orderPageVo.cgeInfo
        if (cgeInfoBean == null) return false
        val operate = cgeInfoBean.exitRetainOperate
        if (operate != null) {
            if (operate.getHasUsed()) return false
            operate.setFromPosition("from_pos_single_order_recharge")
            setGearListIdInStuck(operate)
            // canShow records that the first retention operation was actually displayed. disshow
            // shows exitRetainOperate2 after it closes, but only if that display happened.
            val canShow: () -> Unit = {
                exitRetainShown = true
            }
            val disshow: () -> Unit = {
                if (exitRetainShown) {
                    //只有挽留展示以后，才显示挽留
                    val cgeInfoBean = orderPageVo.cgeInfo
                    if (cgeInfoBean != null) {
                        val operate2 = cgeInfoBean.exitRetainOperate2
                        if (operate2 != null) {
                            showOperateDialog(operate2)
                        }
                    }
                }
            }
            val cgeNode = mViewModel.buildExitRetainRechargeNode(operate!!)
            OperationManager.action(
                findActivity(),
                operate,
                cgeNode,
                onShow = canShow,
                dismissCallback = disshow
            )

            // The operation is marked used right after handing it to OperationManager, whether or
            // not it displayed. Any later check therefore returns false and lets the dialog close.
            operate.setHasUsed(true)
            return true
        }
        return false
    }

    /**
     * 展示入口挽留操作位
     */
    private fun showEnterPopOperate() {
        //延迟处理，避免卡顿
        TaskManager.runDelayed(300L){
            // Runs after a 300 ms delay. The entry operation is optional and is shown at most
            // once, since it is marked used afterwards.
            val operate = getCgeInfo()?.recgPagePopOperate
            //入口可以没有
            if (operate == null || operate.getHasUsed()) return@runDelayed
            operate.setFromPosition("from_pos_single_order_recharge")
            setGearListIdInStuck(operate)
            OperationManager.action(
                findActivity(),
                operate,
                mViewModel.buildEnterRetainNode(operate)
            )
            operate.setHasUsed(true)
        }
    }

    /**
     * 构造协议显示数据
     * @param orderPageVo OrderPageVo
     * @return RechargeAgreementBean
     */
    private fun buildAgreementBean(orderPageVo: OrderPageInfo): RechargeAgreementBean {
        // Before any gear is selected, the gear type passed in is null.
        return RechargeAgreementBean(
            orderPageVo.cgeInfo?.checkAgreement,
            selectedRechargeMoney?.gearLx
        )
    }

    /**
     * 监听充值组件高度变化
     */
    private fun listenRechargeHeight() {
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val topHeight = mViewBinding.clTop.height
                val bottomHeight = mViewBinding.clBottom.height
                val rechargeHeight = mViewBinding.nsRecharge.height
                // The listener removes itself only once the recharge area has a nonzero height, so
                // it keeps firing until then. Example: screen 2000, top 300, 128dp = 384 and 10dp
                // = 30 give remain 1286, so a recharge height of 1500 is capped to 1286.
                // bottomHeight is only logged.
                if (rechargeHeight > 0) {
                    val screenHeight = ScreenUtils.screenHeight()
                    val buttonTopHeight = 128.dp2px()

                    val roundedCornerHeight = 10.dp2px()
                    val remainHeight =
                        screenHeight - topHeight - buttonTopHeight - roundedCornerHeight
                    val realRechargeHeight = rechargeHeight.coerceAtMost(remainHeight)

                    setRechargeHeight(realRechargeHeight)
                    Logger.debug(
                        "listenResetHeight",
                        "screenHeight=${screenHeight} clTop = ${topHeight} " +
                                "bottomHeight=${bottomHeight} rechargeHeight=${rechargeHeight} " +
                                "remainHeight=${remainHeight}"
                    )
                    mViewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    /**
     * 设置充值组件高度
     * @param height Int
     */
    private fun setRechargeHeight(height: Int) {
        val rechargeView = mViewBinding.nsRecharge
        val layoutParams = mViewBinding.nsRecharge.layoutParams
        // Assigning the layout params back to the view applies the new height on the next layout
        // pass.
        layoutParams.height = height
        rechargeView.layoutParams = layoutParams
    }

    /**
     * 展示退出挽留营销弹窗
     */
    private fun showExitRetainMarketing() {
        val orderPageVo = mViewModel.currentOrderPageInfo()
        val operationBean = orderPageVo?.cgeInfo?.exitRetainOperate
        if (operationBean == null) return
        // Operation display times are checked only when the dialog can find its hosting activity.
        findActivity()?.let {
            OperationManager.checkOperateTimes(it, operationBean)
        }
    }

    /**
     * 上报订购页弹窗展示埋点，只上报一次
     * @param orderPageVo OrderPageVo
     */
    private fun trackPopupShow(orderPageVo: OrderPageInfo) {
        // Despite its name, payClicked only guards this report, so the popup-show event is sent
        // once per dialog instance.
        if (payClicked) return
        payClicked = true
        // Unlike getAutoPayChecked, a hidden checkbox counts as auto-pay true for this report.
        val autoPay = if (mViewBinding.compAutoPayCheck.visibility == View.VISIBLE)
            mViewBinding.compAutoPayCheck.isAutoPayChecked()
        else
            true
        val trackGearInfo = orderPageVo.cgeInfo?.trackGearInfo
        val trackPayWayInfo = orderPageVo.cgeInfo?.trackPayWayInfo
        val couponContentInfo = mViewBinding.compRecharge.getCouponContentInfo()
        DzTrackEvents.get().popupShowEvent().setTitle("订购页弹窗")
            .setBookId(orderPageVo.bookId ?: "")
            .setBookName(orderPageVo.bookName ?: "")
            .setPayContent(trackGearInfo ?: "")
            .setPayWayContent(trackPayWayInfo ?: "")
            .setPayCouponContent(couponContentInfo ?: "")
            .setAutoPay(autoPay)
            .track()
    }

    /**
     * These values are shared across all instances, so they reflect the most recently shown
     * dialog.
     */
    companion object {

        /**
         * 展示状态
         * */
        var showing: Boolean? = null
            /**
             * Only this class can change the flag, through onShow and onDismiss. It stays null
             * until any dialog has been shown.
             */
            private set

        /**
         * 当前弹窗id
         * */
        private var currentDialogId: String? = null
    }

    /**
     * 更新自动支付协议
     *
     * @param payInfoBean
     */
    private fun updateAutoPayAgreement(payInfoBean: RechargeMoneyBean) {
        // With the checkbox hidden, the method returns early, so isVipOrVipFreeBook keeps its
        // previous value.
        if (mViewBinding.compAutoPayCheck.visibility == View.GONE) return
        val orderPageVo = mViewModel.currentOrderPageInfo()
        if (orderPageVo != null) {
            val gearLx = payInfoBean.gearLx
            // Example: gearLx 2 with isSssVvvFreeBook 1 gives true, which makes the auto-pay
            // agreement unclickable. Any gear with gearLx 1 keeps it clickable.
            val isVipPackage = gearLx != 1 && orderPageVo.isSssVvvFreeBook == 1

            isVipOrVipFreeBook = isVipPackage
            Logger.i(
                "king_gearLx",
                "gearLx ${payInfoBean.gearLx} " +
                        "orderPageVo?.isSssVvvFreeBook ${orderPageVo.isSssVvvFreeBook} " +
                        "isVipOrVipFreeBook $isVipOrVipFreeBook"
            )
            // 设置自动支付按钮
            mViewBinding.compAutoPayCheck.setAgreementClickable(!isVipOrVipFreeBook)
        }
    }
}
