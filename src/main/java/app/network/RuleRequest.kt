/*
 * Builds a request for a RuleBean response, adding integer type and userInfo parameters and
 * returning itself for chaining.
 */
package app.network

import params.putInt
import com.dz.business.base.data.bean.RuleBean
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel

class RuleRequest : ApiRequest<HttpResponseModel<RuleBean>>() {

    fun withRuleParams(type: Int, userInfo: Int): RuleRequest {
        putInt("type", type)
        putInt("userInfo", userInfo)
        return this
    }
}
