package com.dz.business.recharge.vm

import livedata.ObservableData as LiveValue
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.vm.ComponentVM
import com.dz.business.recharge.utils.RechargePresenter
import com.dz.business.recharge.utils.StuckDataCache
import com.dz.business.track.trace.SourceNode

class RechargePanelVM : ComponentVM(), RechargePresenter {

    /** 支付方式列表 */
    override var payWayList: ArrayList<RechargePayWayBean>? = null
    /** 充值金额列表（从 RechargeDataBean 同步） */
    override var moneyList: ArrayList<RechargeMoneyBean>? = null
    /** 自定义充值参数 */
    override var extraParams: Map<String, Any>? = null
    /** 来源节点 */
    override var source: SourceNode? = null

    /** 选中的充值金额档位 bean */
    override var selectedMoney: RechargeMoneyBean? = null
    /** 选中的支付方式 bean */
    override var selectedPayWay: RechargePayWayBean? = null
    override var currentPayWay: RechargePayWayBean? = null
    override val helper = StuckDataCache()

    val dataLiveData = LiveValue<RechargeDataBean>()
    override val payResultLiveData = LiveValue<RechargePayResultBean>()
    /** 错误信息 */
    override val errorLiveData = LiveValue<String?>()
    /** 协议数据（是否勾选与档位信息） */
    override val agreementLiveData = LiveValue<RechargeAgreementBean?>()
    /** Loading状态 */
    override val loadingLiveData = LiveValue<Boolean>()
    /** 选中的优惠券 bean */
    override val couponLiveData = LiveValue<RechargeCouponItemBean?>()

    override var selectedIndex: Int = 0
    override var count: Int = 0
    override var bottomText: String = ""
    override var payIndex: Int = 0

    /**
     * Stays -1 until handleRechargeData copies zcNum in.
     */
    override var selectedGear: Int = -1
    /** 倒计时开始时间 */
    override var countdownStartTime: Int = 0
    override var zcText: String? = null





    fun handleRechargeData(bean: RechargeDataBean?) {
        // A null bean is ignored, and all current state is kept.
        bean ?: return
        // Cleared so a pay way left from the previous data doesn't carry over to the new lists.
        currentPayWay = null
        moneyList = bean.gearList
        payWayList = bean.allZcList

        selectedGear = bean.zcNum
        zcText = bean.zcText
        // A missing countdown start is treated as 0.
        countdownStartTime = bean.countdownStartTime ?: 0

        initDefaults()

        // 初始化构造充值档位
        refreshGears()
        // Observers get the new bean only after the gears are refreshed.
        dataLiveData.updateValue(bean)
        // 初始化构造优惠券
        couponLiveData.updateValue(getDefaultCoupon())
        refreshCoupon()
    }

    /**
     * 构造协议组件数据
     */
    override fun buildAgreement(): RechargeAgreementBean {
        val lx = selectedMoney?.gearLx
        // Either value is null when no data has arrived or no gear is selected.
        return RechargeAgreementBean(dataLiveData.currentValue()?.checkAgreement, lx)
    }
}
