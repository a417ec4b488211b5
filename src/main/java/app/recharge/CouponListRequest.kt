/*
 * Coupon list request. A null productType or mon falls back to 0 or 0.0 and is always sent, with
 * productType under the gearType key. cycleUnit is added only when it is not null.
 */
package app.recharge

import app.network.ApiRequest
import params.putDouble
import params.putInt
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.recharge.data.bean.RechargeCouponListBean

class CouponListRequest : ApiRequest<HttpResponseModel<RechargeCouponListBean>>() {
    fun setCouponParams(productType: Int?,mon: Double?,cycleUnit: Int?) = apply {
        putInt("gearType", (productType ?: 0))
        putDouble("mon", (mon ?: 0.0))
        cycleUnit?.let {
            putInt("cycleUnit", it)
        }
    }
}
