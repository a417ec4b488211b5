package com.dz.business.base.data.bean

import com.dz.business.base.view.VideoCornerVo

/**
 * A drama series: what its cover and card show, and whether it is on the user's shelf (1).
 */
open class BaseVideoInfo : BaseBean() {
    var bookId: String? = null
    var bookName: String? = null
    var bookAlias: String? = null
    var coverWap: String? = null
    var corner: VideoCornerVo? = null
    var introduction: String? = null
    var totalChapterNum: Int? = null
    var onTheShelf: Int? = null
}
