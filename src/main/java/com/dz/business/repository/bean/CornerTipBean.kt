package com.dz.business.repository.bean

import com.dz.business.base.data.bean.BaseBean

/**
 * The corner tag on a book cover: its text and kind (e.g. "quality").
 */
class CornerTipBean(
    val title: String? = null,
    val type: String? = null,
) : BaseBean()
