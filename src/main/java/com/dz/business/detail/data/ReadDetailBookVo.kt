package com.dz.business.detail.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video.data.BookHint
import com.dz.business.base.view.VideoCornerVo
import com.dz.business.track.trace.SourceNode

/** A related series in the detail sheet's introduction. */
class ReadDetailBookVo : BaseBean() {
    var bookId: String? = null
    var bookName: String? = null
    var coverWap: String? = null
    var corner: VideoCornerVo? = null
    var hint: BookHint? = null
    var tags: List<String>? = null
    /** Set by the sheet for tracking, not sent by the server. */
    var sourceNode: SourceNode? = null
}
