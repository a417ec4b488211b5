package com.dz.business.base.video.data

import com.dz.business.base.data.bean.BaseBean

/**
 * An actor of a series: photo and name.
 */
class ActorCardInfoVo(
    val icon: String? = null,
    val name: String? = null,
    val action: String? = null,
) : BaseBean()
