/*
 * Declares the recharge module's routes: recharge, opening VIP, and the coupon rule and coupon
 * choice pages. The last two share RechargeCouponIntent and differ only by path. get() returns one
 * shared instance.
 */
package com.dz.business.base.recharge

import com.dz.business.base.recharge.intent.RechargeCouponIntent
import com.dz.business.base.recharge.intent.RechargeIntent
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import route.Route

interface RechargeMR : IModuleRouter {
    companion object {
        /**
         * The Router lookup runs once, on the first get(); a result of any other type makes the
         * cast throw.
         */
        private val instance: RechargeMR by lazy {
            Router.getInstance().of(RechargeMR::class.java) as RechargeMR
        }

        fun get(): RechargeMR = instance

        /** 充值 */
        const val RECHARGE = "recharge"

        /** 开通会员 */
        const val OPEN_VIP = "open_vip"

        /** 优惠券/会员规则 */
        const val RECHARGE_COUPON_RULE = "recharge_coupon_rule"

        /** 优惠券选择 */
        const val RECHARGE_COUPON = "recharge_coupon"
    }

    @Route(RECHARGE)
    fun recharge(): RechargeIntent

    @Route(OPEN_VIP)
    fun openVip(): RechargeVipIntent

    @Route(RECHARGE_COUPON_RULE)
    fun rechargeCouponRule(): RechargeCouponIntent

    @Route(RECHARGE_COUPON)
    fun rechargeCoupon(): RechargeCouponIntent
}
