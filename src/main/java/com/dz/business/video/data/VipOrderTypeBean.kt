/*
 * Response wrapper carrying an optional video order page.
 */
package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean

data class VipOrderTypeBean(
    val res1303: VideoOrderPageVo? = null,
) : BaseBean()
