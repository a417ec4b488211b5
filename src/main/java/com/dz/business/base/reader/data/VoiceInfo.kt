package com.dz.business.base.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 * A voice the listening mode can read with.
 */
class VoiceInfo(
    val id: String? = null,
    val title: String? = null,
) : BaseBean() {
    /** 列表中当前选中的音色 */
    var selected: Boolean = false
}
