package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The share panel of a book or series: its channels, and the page it was opened from.
 */
class ShareInfoBean(
    val shareConfInfoVos: List<ShareItemBean>? = null,
) : BaseBean() {
    var from: String? = null
}
