/*
 * Holds one recommended book's id, name, author, introduction and cover. The source column fields
 * are mutable and are set after construction.
 */
package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 免费时长页推荐的一本书；source* 记录它所在的推荐分类，供打点
 */
class FreeReadBookVo(
    val bookId: String? = null,
    val bookName: String? = null,
    val author: String? = null,
    val introduction: String? = null,
    val coverWap: String? = null,
) : BaseBean() {
    var sourceColumnId: String? = null
    var sourceColumnName: String? = null
    var sourceColumnPos: String? = null
}
