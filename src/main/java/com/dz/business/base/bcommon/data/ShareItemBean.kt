package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

/**
 * One way to share (a channel such as WeChat), with what it shares.
 */
class ShareItemBean(
    val id: String? = null,
    val shareChannelCode: String? = null,
    val shareType: Int? = null,
    val shareTitle: String? = null,
    val link: String? = null,
    val position: Int? = null,
) : BaseBean()
