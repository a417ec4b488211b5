/*
 * Tab entry data: a nullable title plus an integer type.
 */
package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean

data class CgeTabBean(
    val title: String?,
    val type: Int
) : BaseBean()
