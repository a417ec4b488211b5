package com.dz.business.video.feed.detail.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video.data.VideoChapterInfo

/** The user confirmed unlocking an episode; autoPayChecked unlocks the next ones with coins too. */
class UnlockInfo : BaseBean() {
    var chapterInfo: VideoChapterInfo? = null
    var autoPayChecked: Boolean = false
}
