package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean

/** A locked episode's free preview: its length in seconds, and the position reached (set by the player). */
class TryPlayInfoVo : BaseBean() {
    var seconds: Int? = null
    var currentPosition: Long? = null
}
