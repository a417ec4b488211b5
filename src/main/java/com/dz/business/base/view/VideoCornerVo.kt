/*
 * Holds a nullable title and type as a BaseBean data object.
 */
package com.dz.business.base.view

import com.dz.business.base.data.bean.BaseBean

data class VideoCornerVo(
    val title: String?,
    val type: String?
) : BaseBean()
