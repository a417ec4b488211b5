/*
 * Holds playback settings for a video list, such as speed and HD support. The companion fields are
 * shared by every instance, so a write through one list is seen by all readers.
 */
package com.dz.business.base.video.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean

class VideoListShareInfo : BaseBean() {
    var bookAlias: String? = null
    var videoLoadInfo: Any? = null
    var hint: BookHint? = null
    /**
     * Starts at normal speed (1.0) until set.
     */
    var playSpeed: Float = 1.0F
    var tryOut1080Info: TryOut1080pInfo? = null
    var showContentAreaChapterSelector:Boolean = false
    var recHintOpera:OperationBean? = null
    var supportHD=0
    companion object{
        var highlightLookAllChapterAction: Boolean = false
        var autoJumpTotalPayDuration: Int? = null
        var autoJumpCountDownDuration: Int? = null
        var autoJumpUninterruptedPlayDuration: Int? = null
    }

}
