/*
 * Builds the category main request, with chainable setters that write sex and channelId onto it
 * through RequestParams.
 */
package category

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.category.data.CategoryMainData
import params.RequestParams

class CategoryMainRequest : ApiRequest<HttpResponseModel<CategoryMainData?>>() {

    fun setSex(sex: String?) = apply {
        // A null or empty sex leaves the parameter unset.
        if (sex.isNullOrEmpty()) return@apply
        RequestParams.put(this, "sex", sex)
    }

    fun setChannelId(channelId: String) = apply {
        RequestParams.put(this, "channelId", channelId)
    }

}
