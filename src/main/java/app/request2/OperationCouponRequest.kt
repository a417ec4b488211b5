/*
 * Builds a coupon request typed to a HttpResponseModel of OperationCouponBean; each with method
 * stores one parameter and returns this, so calls can be chained in any order.
 */
package app.request2

import app.network.ApiRequest
import com.dz.business.base.bcommon.data.OperationCouponBean
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import params.putInt
import params.putList
import params.putString

class OperationCouponRequest : ApiRequest<HttpResponseModel<OperationCouponBean>>() {
    fun withStuckScene(stuckScene: String?): OperationCouponRequest {
        // Null or empty scenes are skipped, so no empty stuckScene entry is added.
        if (!stuckScene.isNullOrEmpty()) {
            putString("stuckScene", stuckScene)
        }
        return this
    }

    fun withStuckId(stuckId: Int): OperationCouponRequest {
        // stuckId is written on every call, even when it is zero.
        putInt("stuckId", stuckId)
        return this
    }

    fun withRcgList(rcgList: List<String>?): OperationCouponRequest {
        // A null list adds nothing, but an empty list is still added.
        if (rcgList != null) {
            putList("rcgList", rcgList)
        }
        return this
    }

    fun withOperateId(operateId: String): OperationCouponRequest {
        putString("operateId", operateId)
        return this
    }

    fun withActivityId(activityId: String): OperationCouponRequest {
        putString("activityId", activityId)
        return this
    }
}
