/*
 * Builds the category detail request by writing filter parameters onto itself through
 * RequestParams, and setFilters returns the same request so calls can chain.
 */
package category

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.category.data.CategoryDetailBean
import params.RequestParams

class CategoryDetailRequest : ApiRequest<HttpResponseModel<CategoryDetailBean?>>() {

    fun setFilters(
        categoryId: String?,
        hasCondition: Int,
        bookStatus: Int?,
        wordNum: Int?,
        sort: Int?,
        page: Int,
        twoCategoryName: String?,
    ) = apply {
        // A null filter is skipped, which leaves its key unset instead of writing null.
        categoryId?.let { RequestParams.put(this, "categoryId", it) }
        RequestParams.put(this, "isHasCondition", hasCondition)
        bookStatus?.let { RequestParams.put(this, "bookStatus", it) }
        wordNum?.let { RequestParams.put(this, "wordNum", it) }
        sort?.let { RequestParams.put(this, "sort", it) }
        RequestParams.put(this, "page", page)
        // An empty string is skipped like null, so twoCategoryName is only set when it has text.
        if (!twoCategoryName.isNullOrEmpty()) RequestParams.put(this, "twoCategoryName", twoCategoryName)
    }

}
