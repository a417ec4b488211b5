package app.store.request

import app.network.ApiRequest
import params.addParam
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.store.data.BookFilterData

class BookFilterRequest : ApiRequest<HttpResponseModel<BookFilterData>>() {
    /**
     * 应用筛选
     * @param channelId 频道ID
     * @param isHasCondition 是否存在筛选项
     * @param categoryId 筛选标签ID
     * @param sex 筛选性别
     * @param sort 排序方式
     * @param wordNum 筛选字数分类
     * @param titleName 筛选标题名称
     * @param page 第几页
     */
    fun applyFilter(
        channelId: String?,
        isHasCondition: Int,
        categoryId: String?,
        sex: Int?,
        sort: Int?,
        wordNum: Int?,
        titleName: String?,
        page: Int
    ) = apply {

        if (!channelId.isNullOrEmpty()) {
            addParam("channelId", channelId)//频道ID
        }
        // isHasCondition and page are always sent, even when zero. The other filters are added
        // only when non-null, and the strings only when also non-empty.
        addParam("isHasCondition", isHasCondition)//是否存在筛选项
        if (!categoryId.isNullOrEmpty()) {
            addParam("categoryId", categoryId)
        }
        // A null filter is omitted, but 0 is still added.
        if (sex != null) {
            addParam("sex", sex)
        }
        if (sort != null) {
            addParam("sort", sort)
        }
        if (wordNum != null) {
            addParam("wordNum", wordNum)
        }
        if (!titleName.isNullOrEmpty()) {
            addParam("titleName", titleName)
        }
        addParam("page", page)
    }
}
