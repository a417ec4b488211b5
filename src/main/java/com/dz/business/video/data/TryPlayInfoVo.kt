package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean

/** A locked episode's free preview: its length in seconds, and the position reached (set by the player). */
class TryPlayInfoVo : BaseBean() {
    var seconds: Int? = null
    var currentPosition: Long? = null
    /** How the preview ends: 2 and 3 keep the page and only mark the preview ended. */
    var endType: Int? = null
    /** Set here once the preview has been watched to its end. */
    var previewEnd: Boolean? = null
}
