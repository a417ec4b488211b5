/*
 * Declares the recharge service's request accessors. Each one is tagged with an ApiCode string and
 * returns its typed request builder. Callers get an implementation through api() and then fill in
 * parameters with the builder's setters. getQueryResult alone returns a plain RuleRequest rather
 * than its own request class.
 */
package app.recharge

import app.network.RuleRequest
import api.ApiCode
import com.dz.foundation.network.ApiFactory
import com.dz.foundation.network.BaseApi

interface RechargeApi : BaseApi {

    @ApiCode("1404")
    fun getVipRecharge(): VipRechargeRequest

    @ApiCode("1522")
    fun getQueryResult(): RuleRequest

    @ApiCode("1401")
    fun getRechargeData(): RechargeDataRequest

    @ApiCode("1403")
    fun createCustomOrder(): CustomOrderRequest

    @ApiCode("1408")
    fun getStuck(): StuckRequest

    @ApiCode("1528")
    fun getOrderQuery(): OrderQueryRequest

    @ApiCode("1409")
    fun drawLotteryCard(): VipLotteryCardRequest

    @ApiCode("1534")
    fun cancelWaitOrder(): CancelWaitOrderRequest

    @ApiCode("1405")
    fun getCouponList(): CouponListRequest

    @ApiCode("1402")
    fun getOrderInfo(): PayOrderRequest

    @ApiCode("1527")
    fun getOperateInfo(): OperateRequest

    companion object {
        // Creates the service through ApiFactory on every call.
        fun api(): RechargeApi = ApiFactory.create(RechargeApi::class.java)
    }
}
