package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean

/**
 * A locked episode's free preview: its length in seconds, the position reached (set by the
 * player), how it ends (2 the picture blurs, 3 it blurs and mutes) and whether it has ended.
 */
class TryPlayInfoVo : BaseBean() {
    var seconds: Int? = null
    var currentPosition: Long? = null
    var endType: Int? = null
    var previewEnd: Boolean = false
}
