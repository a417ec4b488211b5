package com.dz.business.shelf.data

/**
 * 观看记录里的一部剧。
 */
class VideoUserReadRecordVo : VideoShelfBookInfo() {
    /** 看到第几集 */
    val whichChapter: String
        get() = progressDes
}
