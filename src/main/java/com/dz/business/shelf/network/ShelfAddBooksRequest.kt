package com.dz.business.shelf.network

import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import params.put
import app.network.ApiRequest

/**
 * 添加书籍请求
 */
class ShelfAddBooksRequest : ApiRequest<HttpResponseModel<ShelfBean>>() {
    /**
     * 设置书籍参数
     * @param type 类型
     * @param refuseRecommend 拒绝推荐标识
     * @param bookList 书籍列表
     * @param addType 添加类型
     * @param bookshelfLeaveNum 书架剩余数量，为空时不传
     * @param pageFlag 页面标识，为空时不传
     */
    fun setBookParams(
        type: Int, refuseRecommend: Int = 0, bookList: List<ShelfRequestBook>, addType: String = "",
        bookshelfLeaveNum: Int? = null, pageFlag: String? = null
    ): ShelfAddBooksRequest {
        // These four fields are always sent; addType goes out as an empty string when not given.
        put("type", type)
        put("refuseRecommend", refuseRecommend)
        put("bookIdInfos", bookList)
        put("addType", addType)
        // Optional fields are omitted only when null, so an empty pageFlag string is still sent,
        // unlike the other shelf requests.
        if (bookshelfLeaveNum != null) put("bookshelfLeaveNum", bookshelfLeaveNum)
        if (pageFlag != null) put("pageFlag", pageFlag)
        return this
    }
}
