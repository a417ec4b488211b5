/*
 * Backs the recharge page: it reads tracking source fields from the page intent, loads page data
 * through RechargeApi, and spreads that data over the RechargePresenter fields and the observable
 * values the UI watches. A load runs doRecharge, whose success path hands a result with at least
 * one gear to applyRechargeData. That method copies the lists and flags, calls clearSelection,
 * publishes rechargeData, then derives the agreement and coupon values and calls refreshAll. The
 * *LiveData getters expose the same observable objects under other names, and the popup builders
 * derive tracking nodes from source.
 */
package com.dz.business.recharge.vm

import android.app.Activity
import app.recharge.RechargeApi
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp
import com.dz.business.recharge.utils.RechargePresenter
import com.dz.business.recharge.utils.StuckDataCache
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.foundation.network.bindTag
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.router.SchemeRouter
import livedata.ObservableData
import recharge.RechargeMoneyListener

/**
 * 充值页：档位、支付方式、优惠券和协议（1401），选中后下单支付
 */
class RechargeVM : PageVM<RechargeIntent>(), RechargePresenter {

    override var payWayList: ArrayList<RechargePayWayBean>? = null
    override var moneyList: ArrayList<RechargeMoneyBean>? = null
    override var selectedIndex: Int = 0
    override var moneyIndex: Int = 0
    override var source: SourceNode? = null
    override var extraParams: Map<String, Any?>? = null
    override var sourceInfo: String = ""
    override var sourceType: Int = 0
    override var payWay: RechargePayWayBean? = null
    override var selectPayWay: RechargePayWayBean? = null
    override var selectedMoney: RechargeMoneyBean? = null
    /**
     * Starts at -1 until the first successful load copies data.zcNum into it.
     */
    override var zcNum: Int = -1
    override var zcText: String? = null
    override var countdownSeconds: Int = 0
    override val stuckDataCache = StuckDataCache()

    override val payResultData = ObservableData<RechargePayResultBean>()
    override val couponData = ObservableData<RechargeCouponItemBean>()
    override val agreementData = ObservableData<RechargeAgreementBean>()
    override val messageData = ObservableData<String>()
    override val flagData = ObservableData<Boolean>()
    override val priceText = ObservableData<String>()

    /** 充值数据 */
    val rechargeData = ObservableData<RechargeDataBean>()
    /**
     * These getters return the presenter's own ObservableData instances, so observing
     * refreshLiveData or flagData sees the same updates.
     */
    val refreshLiveData get() = flagData
    val payAmountLiveData get() = priceText
    val selectedCouponLiveData get() = couponData
    val agreementLiveData get() = agreementData
    val payResultLiveData get() = payResultData
    val selectedMoneyPosition get() = selectedIndex

    /** 1: paying without the agreement ticked opens the agreement dialog. */
    var pop: Int? = null

    @Suppress("UNCHECKED_CAST")
    fun initSourceFromIntent() {
        // With no intent the source fields keep their defaults; a null sourceInfo becomes an empty
        // string and a null sourceType becomes 0.
        intent?.let {
            source = SourceNode.fromJson(it.routeSource)
            sourceInfo = it.sourceInfo ?: ""
            sourceType = it.sourceType ?: 0
            extraParams = it.sourceExtend
        }
    }

    /** Loads the page (1401); [couponId] asks for the gears that coupon applies to. */
    fun doRecharge(refresh: Boolean, couponId: String?) {
        RechargeApi.api().getRechargeData()
            .setStuckId(couponId)
            .bindTag(pageName)
            .onStart {
                // A refresh keeps the current content on screen instead of switching to the
                // loading state.
                if (!refresh) statusHolder.setLoading().post()
            }
            .onSuccess { resp: HttpResponseModel<RechargeDataBean> ->
                statusHolder.setDefault().post()
                val data = resp.data
                // A failure flag, missing data or an empty gear list shows the empty state, so
                // this path never passes a page without gears to applyRechargeData.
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
        // The coupon id comes from the coupon now shown, else from the intent, else null; for
        // example a shown coupon with id "7" wins over an intent couponId of "3".
        doRecharge(refresh, couponData.value?.id ?: intent?.couponId)
    }

    fun applyRechargeData(data: RechargeDataBean?) {
        // A null bean is ignored and leaves every field as it was.
        data ?: return
        moneyList = data.gearList
        payWayList = data.allZcList
        zcNum = data.zcNum
        zcText = data.zcText
        pop = data.pop
        clearSelection()
        rechargeData.setData(data)
        // Built only after rechargeData is set, because getAgreement reads the checkAgreement flag
        // from rechargeData.value.
        agreementData.setData(getAgreement())
        couponData.setData(getDefaultCoupon())
        refreshAll()
    }

    /**
     * Pairs the loaded page's checkAgreement with the selected gear's gearLx; either part is null
     * when nothing is loaded or nothing is selected.
     */
    override fun getAgreement() = RechargeAgreementBean(rechargeData.value?.checkAgreement, selectedMoney?.gearLx)

    /** The price changes with the coupon. */
    fun updateZcNum() = refreshAll()

    fun buildMoneyItems(style: Int, list: List<RechargeMoneyBean>?, listener: RechargeMoneyListener) =
        buildMoneyCells(style, list, listener)

    fun buildPayWayItems(
        list: List<RechargePayWayBean>?,
        listener: RechargePayWayBlockComp.PayWayClickListener,
    ): List<RecyclerCell<RechargePayWayBean>> = buildPayWayCells(list, listener)

    /** 调起支付 */
    fun attachContext(activity: Activity) = payNow(activity)

    /** Whether the page has an exit-retain offer, so its load counts as done once it shows. */
    fun shouldShowExitRetain(): Boolean = rechargeData.value?.exitRetainOperate != null

    fun buildEntryPopupSource(bean: OperationBean): SourceNode = popupSource(bean, "czjrtc", "充值进入弹窗")

    fun buildExitRetainSourceFromBean(bean: OperationBean): SourceNode = popupSource(bean, "czwl", "充值挽留弹窗")

    fun buildExitRetainSource(bean: OperationBean): SourceNode = popupSource(bean, "czwl2", "充值二次挽留弹窗")

    /**
     * Rebuilds a node from the page source's JSON, or starts from an empty SourceNode when that
     * gives null, then stamps the recharge channel, the given column and a content type taken from
     * the bean's deep-link action.
     */
    private fun popupSource(bean: OperationBean, columnId: String, columnName: String): SourceNode =
        (SourceNode.fromJson(source?.toJson()) ?: SourceNode()).apply {
            setChannelId("recharge")
            setChannelName("充值页")
            setColumnId(columnId)
            setColumnName(columnName)
            setContentType(SchemeRouter.getActionFromDeepLink(bean.action))
        }
}
