package com.dz.business.base.video.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The hint bar under a series: icon, text and colours (#RRGGBB).
 */
class BookHint(
    val hintIcon: String? = null,
    val hintDesc: String? = null,
    val recommendedText: String? = null,
    val hintColor: String? = null,
    val hintBackground: String? = null,
    val action: String? = null,
) : BaseBean()
