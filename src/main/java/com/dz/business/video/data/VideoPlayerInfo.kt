package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean

/** What the player component shows: one page per episode (or ad). */
class VideoPlayerInfo : BaseBean() {
    var pageItemList: MutableList<PageItem>? = null
}
