package com.dz.business.recharge.vm

import android.app.Activity
import app.recharge.RechargeApi
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.ui.component.RechargeMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp
import com.dz.business.recharge.utils.RechargePresenter
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.foundation.network.bindTag
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.router.SchemeRouter
import livedata.ObservableData
import recharge.RechargeMoneyListener

/**
 * 充值页：档位、支付方式、优惠券和协议（1401），选中后下单支付
 */
class RechargeVM : PageVM<RechargeIntent>(), RechargePresenter {

    val rechargeData = ObservableData<RechargeDataBean>()
    val refreshLiveData = ObservableData<Boolean>()
    val payAmountLiveData = ObservableData<Double>()
    val selectedCouponLiveData = ObservableData<RechargeCouponItemBean?>()
    val agreementLiveData = ObservableData<RechargeAgreementBean>()
    override val payResultLiveData = ObservableData<RechargePayResultBean>()

    var moneyList: ArrayList<RechargeMoneyBean>? = null
    var payWayList: ArrayList<RechargePayWayBean>? = null
    var zcNum: Int = -1
    var zcText: String? = null
    var pop: Int? = null
    var selectedMoney: RechargeMoneyBean? = null
    var selectedMoneyPosition: Int = 0
    var selectedPayWay: RechargePayWayBean? = null

    private var source: SourceNode? = null
    private var sourceInfo: String = ""
    private var sourceType: Int = 0
    private var extraParams: Map<String, Any?>? = null

    fun initSourceFromIntent() {
        intent?.let {
            source = SourceNode.fromJson(it.routeSource)
            sourceInfo = it.sourceInfo ?: ""
            sourceType = it.sourceType ?: 0
            extraParams = it.sourceExtend
        }
    }

    /** Loads the page (1401); [couponId] asks the server for the gears that coupon applies to. */
    fun doRecharge(refresh: Boolean, couponId: String?) {
        RechargeApi.api().getRechargeData()
            .setStuckId(couponId)
            .bindTag(pageName)
            .onStart {
                if (!refresh) statusHolder.setLoading().post()
            }
            .onSuccess { resp: HttpResponseModel<RechargeDataBean> ->
                statusHolder.setDefault().post()
                val data = resp.data
                if (resp.isSuccess() && data != null && !data.gearList.isNullOrEmpty()) {
                    applyRechargeData(data)
                } else {
                    statusHolder.setEmpty().post()
                }
            }
            .onError {
                statusHolder.setException(it).post()
            }
            .send()
    }

    fun refresh(refresh: Boolean) {
        doRecharge(refresh, selectedCouponLiveData.value?.id ?: intent?.couponId)
    }

    /** Takes the page data: the gear the server checks (check 1) is selected, else the first. */
    fun applyRechargeData(data: RechargeDataBean?) {
        data ?: return
        moneyList = data.gearList
        payWayList = data.allZcList
        zcNum = data.zcNum
        zcText = data.zcText
        pop = data.pop
        val gears = moneyList.orEmpty()
        selectedMoneyPosition = gears.indexOfFirst { it.check == 1 }.coerceAtLeast(0)
        gears.forEachIndexed { index, gear -> gear.isSelected = index == selectedMoneyPosition }
        selectedMoney = gears.getOrNull(selectedMoneyPosition)
        val ways = payWayList.orEmpty()
        ways.forEachIndexed { index, way -> way.isSelected = index == 0 }
        selectedPayWay = ways.firstOrNull()
        rechargeData.setData(data)
        agreementLiveData.setData(RechargeAgreementBean(data.checkAgreement, selectedMoney?.gearLx))
        selectedCouponLiveData.setData(getDefaultCoupon())
        updateZcNum()
    }

    /** The coupon of the intent, else none. */
    private fun getDefaultCoupon(): RechargeCouponItemBean? =
        intent?.couponId?.takeIf { it.isNotEmpty() }?.let { RechargeCouponItemBean(it) }

    /** The amount to pay: the gear's price less the selected coupon's value. */
    fun updateZcNum() {
        val money = selectedMoney ?: return
        val discount = if (selectedCouponLiveData.value != null) money.optimalStuck?.mon ?: 0 else 0
        payAmountLiveData.setData(((money.mon ?: 0.0) - discount).coerceAtLeast(0.0))
    }

    fun buildMoneyItems(
        style: Int,
        list: List<RechargeMoneyBean>?,
        listener: RechargeMoneyListener,
    ): List<RecyclerCell<RechargeMoneyBean>> = list.orEmpty().map {
        RecyclerCell(RechargeMoneyBlockComp::class.java, it).apply { actionListener = listener }
    }

    fun buildPayWayItems(
        list: List<RechargePayWayBean>?,
        listener: RechargePayWayBlockComp.PayWayClickListener,
    ): List<RecyclerCell<RechargePayWayBean>> = list.orEmpty().map {
        RecyclerCell(RechargePayWayBlockComp::class.java, it).apply { actionListener = listener }
    }

    fun onMoneySelected(rvMoney: DzRecyclerView, rvPayWay: DzRecyclerView, position: Int, bean: RechargeMoneyBean) {
        if (bean === selectedMoney) return
        selectedMoney?.let { old ->
            old.isSelected = false
            rvMoney.updateCell(selectedMoneyPosition, old)
        }
        bean.isSelected = true
        selectedMoney = bean
        selectedMoneyPosition = position
        rvMoney.updateCell(position, bean)
        agreementLiveData.setData(RechargeAgreementBean(rechargeData.value?.checkAgreement, bean.gearLx))
        selectedCouponLiveData.setData(selectedCouponLiveData.value)
        updateZcNum()
    }

    fun onPayWaySelected(rvMoney: DzRecyclerView, rvPayWay: DzRecyclerView, position: Int, bean: RechargePayWayBean) {
        if (bean === selectedPayWay) return
        payWayList?.forEach { it.isSelected = it === bean }
        selectedPayWay = bean
        refreshLiveData.setData(true)
    }

    /** 调起支付 */
    fun attachContext(activity: Activity) = payNow(activity)

    override fun getPayRequestParam(): RechargePayInfo = RechargePayInfo().apply {
        id = selectedMoney?.id ?: ""
        descId = selectedPayWay?.descId ?: ""
        yhqId = selectedCouponLiveData.value?.id ?: ""
        verifyParam = selectedMoney?.verifyParam ?: ""
        source = this@RechargeVM.source?.toJson() ?: ""
        sourceInfo = this@RechargeVM.sourceInfo
        sourceType = this@RechargeVM.sourceType
        sourceExtend = extraParams
        selectedPayWay?.stuckData?.let {
            preId = it.preId ?: ""
            stuckInfo = it.stuckInfo ?: ""
        }
    }

    /** Whether the page has an exit-retain offer, so its load counts as finished once shown. */
    fun shouldShowExitRetain(): Boolean = rechargeData.value?.exitRetainOperate != null

    fun buildEntryPopupSource(bean: OperationBean): SourceNode? =
        popupSource(bean, "czjrtc", "充值进入弹窗")

    fun buildExitRetainSourceFromBean(bean: OperationBean): SourceNode? =
        popupSource(bean, "czwl", "充值挽留弹窗")

    fun buildExitRetainSource(bean: OperationBean): SourceNode? =
        popupSource(bean, "czwl2", "充值二次挽留弹窗")

    private fun popupSource(bean: OperationBean, columnId: String, columnName: String): SourceNode? =
        (SourceNode.fromJson(source?.toJson()) ?: SourceNode()).apply {
            setChannelId("recharge")
            setChannelName("充值页")
            setColumnId(columnId)
            setColumnName(columnName)
            setContentType(SchemeRouter.getActionFromDeepLink(bean.action))
        }
}
