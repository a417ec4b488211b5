package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 免费时长页的一个推荐分类（1704）：标题、榜单 id 与书籍
 */
class PersonalRecommendBookVo(
    val title: String? = null,
    val rankId: String? = null,
    val bookList: List<FreeReadBookVo>? = null,
) : BaseBean()
