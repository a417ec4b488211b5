package com.dz.business.bcommon.vm

import androidx.lifecycle.MutableLiveData
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.bcommon.data.OperationCouponBean
import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.bcommon.network.BCommonNetWork
import com.dz.foundation.network.doRequest
import com.dz.foundation.network.withOnError
import com.dz.foundation.network.withOnSuccess

class OperationDialogVM : PageVM<OperationIntent>() {

    /** The outcome of receiving a coupon: null when the request failed. */
    private val couponResult = MutableLiveData<OperationCouponBean?>()

    /** A coupon received as the dialog opened, held until it is closed. */
    private var directResult: OperationCouponBean? = null

    fun getCouponResult(): MutableLiveData<OperationCouponBean?> = couponResult

    /**
     * Receives the coupon [bean] offers. With [direct] (received as the dialog opens) the outcome
     * is held for [closeDirectReceive]; otherwise it is posted at once.
     */
    fun receiveCoupon(bean: OperationBean, direct: Boolean) {
        BCommonNetWork.getService().receiveCoupon()
            .withOperateId(bean.id ?: "")
            .withActivityId(bean.activityId ?: "")
            .withOnSuccess { if (direct) directResult = it.data else couponResult.value = it.data }
            .withOnError { if (!direct) couponResult.value = null }
            .doRequest()
    }

    /** Closing a directly received coupon's dialog shows what came of it. */
    fun closeDirectReceive() {
        couponResult.value = directResult
    }
}
