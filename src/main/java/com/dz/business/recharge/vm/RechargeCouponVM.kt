/*
 * Holds the coupon picker's state: the chosen and pending coupons, the fetched rule and coupon
 * lists, and the tabs and fragments built from them. requestRule and requestCouponList call
 * RechargeApi and publish results into ruleData and couponListData. The calls must run in order:
 * couponListData needs a value before buildTabs fills tabs, and createTabFragments builds one
 * fragment per entry in tabs.
 */
package com.dz.business.recharge.vm

import livedata.ObservableData as LiveValue
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.recharge.RechargeApi
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.intent.RechargeCouponIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.data.bean.RechargeCouponListBean
import com.dz.business.recharge.data.bean.RechargeCouponTabBean
import com.dz.business.recharge.ui.RechargeCouponFragment
import com.dz.foundation.network.withOnEnd
import com.dz.foundation.network.withOnError
import com.dz.foundation.network.withOnStart
import com.dz.foundation.network.withOnSuccess
import com.dz.foundation.network.withTag
import com.dz.platform.common.toast.ToastUtil

class RechargeCouponVM : PageVM<RechargeCouponIntent>() {

    /** 当前已选优惠券 */
    var selectedCoupon: RechargeCouponItemBean? = null
    /** 暂存的优惠券 */
    var pendingCoupon: RechargeCouponItemBean? = null

    /** 规则数据 LiveData */
    val ruleData = LiveValue<RuleBean>()
    /** 优惠券列表数据 LiveData */
    val couponListData = LiveValue<RechargeCouponListBean?>()

    /** 子 Fragment 集合 */
    val fragments = mutableListOf<Fragment>()
    /** Tab 配置集合 */
    val tabs = mutableListOf<RechargeCouponTabBean>()

    /**
     * 创建 Tab 对应的子 Fragment，并注入参数
     */
    fun createTabFragments(callBackListener: RechargeCouponFragment.CallBackListener) {
        // Clearing first means repeated calls replace the fragments instead of adding more, and
        // fragments keeps the same order as tabs.
        fragments.clear()
        tabs.forEach { tab ->
            fragments.add(RechargeCouponFragment().apply {
                arguments = Bundle().apply {
                    putInt("tabIndex", tab.tabIndex)
                    // The arguments get whatever selectedCoupon is at this call, so a later
                    // reassignment of the field does not reach fragments that already exist.
                    putSerializable("selectCoupon", selectedCoupon)
                    putSerializable("couponLists", tab.couponList)
                }
                setCallBackListener(callBackListener)
            })
        }
    }

    /**
     * 根据 LiveData 数据构建 Tab 列表
     */
    fun buildTabs() {
        tabs.clear()
        // With no list data yet, tabs stays empty and createTabFragments then builds no fragments.
        couponListData.currentValue?.let { data ->
            tabs.add(RechargeCouponTabBean(0, "可用优惠券(${data.validList?.size ?: 0})", data.validList))
            tabs.add(RechargeCouponTabBean(1, "不可用优惠券(${data.invalidList?.size ?: 0})", data.invalidList))
        }
    }

    /**
     * 判断可用优惠券列表是否为空
     */
    fun isCouponListEmpty(): Boolean {
        val data = couponListData.currentValue
        // Returns true when there is no data, validList is null, or it has no items.
        return (data?.validList?.size ?: 0) <= 0
    }

    /**
     * 请求优惠券规则，结果更新到 ruleData
     */
    fun requestRule() {
        RechargeApi.api().getQueryResult().withTag(pageName)
            .withRuleParams(1, 0)
            .withOnStart {
            }
            .withOnSuccess {
                // A reply that fails isSuccess or has null data leaves ruleData unchanged, and
                // errors are ignored.
                if (it.isSuccess() && it.data != null) {
                    ruleData.updateValue(it.data!!)
                }
            }
            .withOnError {
            }
            .withOnEnd {
            }
            .send()
    }

    /**
     * 请求优惠券列表，结果更新到 couponListData，失败时置空并提示
     */
    fun requestCouponList(count: Int?, amount: Double?, type: Int?) {
        RechargeApi.api().getCouponList().withTag(pageName)
            .setCouponParams(count, amount, type)
            .withOnStart {
            }
            .withOnSuccess {
                // A non-success reply keeps the previous list, unlike the error path below, which
                // clears it.
                if (it.isSuccess() && it.data != null) {
                    couponListData.updateValue(it.data!!)
                }
            }
            .withOnError {
                // Setting null clears the list for observers, and the error message is shown as a
                // toast.
                couponListData.updateValue(null)
                ToastUtil.show(it.message)
            }
            .withOnEnd {
            }
            .send()
    }
}
