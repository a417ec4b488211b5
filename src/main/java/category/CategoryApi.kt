/*
 * Declares the category tab and detail request calls, each tagged by ApiCode, and obtains an
 * implementation of them from ApiFactory.
 */
package category

import api.ApiCode
import com.dz.foundation.network.ApiFactory
import com.dz.foundation.network.BaseApi

interface CategoryApi : BaseApi {

    //分类Tab目录接口
    @ApiCode("1108")
    fun getCategoryMain(): CategoryMainRequest

    //分类详情列表接口
    @ApiCode("1109")
    fun getCategoryDetail(): CategoryDetailRequest

    companion object {
        fun api() = ApiFactory.create(CategoryApi::class.java)
    }
}
