/*
 * Backs a VIP recharge page. It fetches the page data and its rules through RechargeApi, copies
 * the fetched bean's tiers, payment ways and button settings into the fields that
 * RechargePresenter reads, and publishes results through ObservableData holders for the page to
 * observe. setupParams has to run before loadData, because it stores the wait-order flag and
 * coupon id that the request sends and fills the source fields from the intent. A usable data
 * response goes through bindVipData, which resets the selection and refreshes before it posts the
 * bean, the agreement and the default coupon. cancelOrder reports its result through cancelStatus.
 */
package com.dz.business.recharge.vm

import livedata.ObservableData
import android.text.TextUtils
import app.recharge.RechargeApi
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.RuleBean
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.data.bean.CancelOrderBean
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.recharge.utils.RechargePresenter
import com.dz.business.recharge.utils.StuckDataCache
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.toSourceNode
import com.dz.foundation.network.bindTag
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtil

class RechargeVipVM : PageVM<RechargeVipIntent>(), RechargePresenter {


    /** 支付方式列表 */
    override var payWayList: ArrayList<RechargePayWayBean>? = null

    /** 档位列表 */
    override var moneyList: ArrayList<RechargeMoneyBean>? = null

    override var selectedIndex: Int = 0

    override var source: SourceNode? = null

    /** 额外参数 */
    override var extraParams: Map<String, Any?>? = null

    /**============================以下数据流============================**/
    /** 基础数据 */
    val vipData = ObservableData<RechargeVipBean>()

    /** 规则数据 */
    private val ruleData = ObservableData<RuleBean>()

    /** 支付结果 */
    override val payResultData = ObservableData<RechargePayResultBean>()

    /** 优惠券 */
    override val couponData = ObservableData<RechargeCouponItemBean>()

    /** 协议 */
    override val agreementData = ObservableData<RechargeAgreementBean>()

    override val messageData = ObservableData<String>()
    override val flagData = ObservableData<Boolean>()
    private val cancelStatus = ObservableData<Int>()
    override val priceText = ObservableData<String>()

    /** 是否请求成功 */
    private var dataLoaded: Boolean = false
    private var buttonText: String? = null
    private var pop: Int? = 0
    override var zcText: String? = null
    /**
     * Stays -1 until bindVipData copies the bean's zcNum; forcPayWayCount exposes it.
     */
    override var zcNum = -1


    /**
     * Set back to null at the start of every bindVipData, so a payment way from an earlier bean is
     * not kept.
     */
    override var payWay: RechargePayWayBean? = null


    override var moneyIndex: Int = 0
    override var selectPayWay: RechargePayWayBean? = null
    override var selectedMoney: RechargeMoneyBean? = null
    /**
     * Taken from the bean's countdownStartTime, and 0 when the bean has none.
     */
    override var countdownSeconds: Int = 0
    override val stuckDataCache = StuckDataCache()


    /**
     * sourceInfo stays empty and sourceType stays 4 until syncSourceInfo finds an intent;
     * sourceType also falls back to 4 when the intent has none.
     */
    override var sourceInfo = ""
    override var sourceType = 4

    /**
     * Returns the same holder as closeState; cancelOrder posts its status through it.
     */
    fun getOrderFlagsHolder(): ObservableData<Int> {
        return cancelStatus
    }

    /**
     * The request is tagged with pageName, carries the wait-order flags and sends the intent's
     * couKey as its key; the result either binds the data or moves statusHolder to loading,
     * default, empty or exception.
     */
    fun doVipDataRequest(
        isWaitOrder: Boolean,
        orderFlag: String? = null
    ) {
        RechargeApi.api()
            .getVipRecharge()
            .bindTag(pageName)
            .setOrderFlags(isWaitOrder, orderFlag)
            .setKey(intent?.couKey)
            .onStart {
                statusHolder.setLoading().post()
            }
            .onSuccess { resp: HttpResponseModel<RechargeVipBean> ->
                statusHolder.setDefault().post()
                if (resp.isSuccess()) {
                    val data = resp.data
                    if (data != null) {
                        // An invalid bean is still bound on a wait-order load: isValid false with
                        // isWaitOrder true binds it, but with isWaitOrder false the page shows
                        // empty.
                        val hasValidData = data.isValid() || isWaitOrder
                        if (hasValidData) {
                            // The only place in this class that marks data as loaded.
                            setDataLoaded(true)
                            bindVipData(data)
                            if (!TextUtils.isEmpty(data.msg)) {
                                // The server's message is shown after binding, so the page already
                                // holds the new data.
                                ToastUtil.show(data.msg)
                            }
                        } else {
                            // The page shows empty in three cases: data that fails the check, null
                            // data, and an unsuccessful response.
                            statusHolder.setEmpty().post()
                        }
                    } else {
                        statusHolder.setEmpty().post()

                    }
                } else {
                    statusHolder.setEmpty().post()

                }
            }
            .onError { it: RequestException ->
                statusHolder.setDefault().post()
                // Default is posted first and the exception second, so observers see two states in
                // a row.
                statusHolder.setException(it).post()
            }
            .onEnd {

            }
            .send()
    }

    /**
     * Retries through setRetry(3, 0) and has no start or error handler, so a failure leaves
     * ruleData and the page status as they were.
     */
    fun doVipRuleRequest() {
        RechargeApi.api()
            .getQueryResult()
            .bindTag(pageName)
            .setRetry(3, 0)
            .onSuccess { it: HttpResponseModel<RuleBean> ->
                if (it.isSuccess() && it.data != null) {
                    getRuleData().setData(it.data!!)
                }
            }.send()
    }

    /**
     * A null bean changes nothing, and the earlier fields and selection stay.
     */
    fun bindVipData(bean: RechargeVipBean?) {
        if (bean == null) {
            return
        }
        payWay = null
        moneyList = bean.gearList
        payWayList = bean.allZcList
        zcNum = bean.zcNum
        zcText = bean.zcText
        pop = bean.pop
        buttonText = bean.buttonText
        countdownSeconds = bean.countdownStartTime?.toInt() ?: 0
        // clearSelection and refreshAll both run before vipData is posted, so observers of vipData
        // already find the fields updated.
        clearSelection()
        refreshAll()
        vipData.setData(bean)
        // getAgreement reads vipData, so it has to run after vipData.setData; run earlier, it
        // would pair the earlier bean's checkAgreement with the new selection.
        agreementData.setData(getAgreement())
        couponData.setData(getDefaultCoupon())
        checkPop()
    }


    /**
     * The property vipData already has a JVM getter named getVipData, so this function needs
     * another JVM name to avoid a clash.
     */
    @JvmName("vipDataHolder")
    fun getVipData() = vipData


    fun getRuleData() = ruleData


    /**
     * Pairs the current bean's checkAgreement with the selected tier's gearLx; either one is null
     * when no bean is bound or no tier is selected.
     */
    override fun getAgreement() =
        RechargeAgreementBean(vipData.getData()?.checkAgreement, selectedMoney?.gearLx)

    fun setDataLoaded(flag: Boolean) {
        this.dataLoaded = flag
    }

    fun isDataLoaded(): Boolean {
        return this.dataLoaded
    }

    fun getButtonText(): String? {
        return buttonText
    }

    fun getPop(): Int? {
        return pop
    }

    /**
     * Does nothing without an intent, so the source fields keep their defaults.
     */
    fun syncSourceInfo() {
        val intent = intent
        if (intent != null) {
            source = applySourceDefaults(intent.toSourceNode())
            extraParams = intent.sourceExtend
            sourceInfo = intent.sourceInfo ?: ""
            sourceType = intent.sourceType?.toInt() ?: 4
        }
    }

    /**
     * Fills only the blank fields and changes the given node in place. For example, a node with an
     * origin but an empty channelId gets "open_vip" and keeps its origin.
     */
    fun applySourceDefaults(sourceNode: SourceNode?): SourceNode {
        return if (sourceNode == null) {
            SourceNode().apply {
                setOrigin("grzx")
                setChannelId("open_vip")
                setChannelName("超级会员页")
            }
        } else {
            sourceNode.apply {
                if (TextUtils.isEmpty(origin)) {
                    setOrigin("grzx")
                }
                if (TextUtils.isEmpty(channelId)) {
                    setChannelId("open_vip")
                }
                if (TextUtils.isEmpty(channelName)) {
                    setChannelName("超级会员页")
                }
            }
        }
    }

    /**
     * Builds the node from the JSON of source, then sets the channel, the column fields and a
     * content type taken from the operation's deep-link action.
     */
    fun createSourceNode(operationBean: OperationBean): SourceNode? {
        return SourceNode.fromJson(source?.toJson())?.apply {
            setChannelId("VIP会员页")
            setColumnId("czjrtc")
            setColumnName("充值进入弹窗")
            setContentType(SchemeRouter.getActionFromDeepLink(operationBean.action))
        }
    }

    /**
     * The request has no error handler and no page tag. The status is posted only for a successful
     * response with data, and the toast appears only when its message is not empty.
     */
    fun cancelOrder() {
        RechargeApi.api()
            .cancelWaitOrder()
            .setCancelWaitZfOrder("1")
            .onSuccess { it: HttpResponseModel<CancelOrderBean> ->
                if (it.isSuccess()) {
                    it.data?.let { data ->
                        if (!data.cancelWaitZfOrderMsg.isNullOrEmpty()) {
                            ToastUtil.show(data.cancelWaitZfOrderMsg)
                        }
                        getOrderFlagsHolder().setData(data.cancelWaitZfOrderStatus)
                    }

                }
            }
            .send()
    }

    /**
     * Read-only aliases that reach the same objects as the fields and holders above under other
     * names.
     */
    val routeIntent: RechargeVipIntent? get() = intent
    val couponLiveData get() = couponData
    val ruleLiveData get() = ruleData
    val payWayRefreshFlag get() = flagData

    /** 0 once the waiting order is cancelled, which closes the page. */
    val closeState get() = cancelStatus
    val currentMoney get() = selectedMoney
    val forcPayWayCount get() = zcNum

    /** The pay button's text, with Q standing for the price. */
    val payButtonSuffix get() = buttonText

    /**
     * setupParams stores these for loadData; loadVip replaces only the wait flag and reuses
     * couponId.
     */
    private var waitOrder = false
    private var couponId: String? = null
    private var needCountdown = true

    fun setupParams(isWaitOrder: Boolean, couponId: String?) {
        waitOrder = isWaitOrder
        this.couponId = couponId
        syncSourceInfo()
    }

    fun loadData() = doVipDataRequest(waitOrder, couponId)

    fun loadVip(isWaitOrder: Boolean) = doVipDataRequest(isWaitOrder, couponId)

    fun loadConfig() = doVipRuleRequest()

    fun refreshPrice() = refreshAll()

    fun applyVipBean(bean: RechargeVipBean?) = bindVipData(bean)

    /**
     * Returns the same value as getPop.
     */
    fun getPolicyType() = pop

    fun payWayMoreText() = zcText

    /** The pay button's countdown starts once per page. */
    fun shouldStartCountdown() = needCountdown

    fun setNeedCountdown(need: Boolean) {
        needCountdown = need
    }

    fun buildOperationParams(operationBean: OperationBean) = createSourceNode(operationBean)
}
