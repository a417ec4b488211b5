package com.dz.business.detail.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video.data.ActorCardInfoVo
import com.dz.business.base.video_feed.data.CatalogChapterInfo

/** 1304: a series' detail sheet: introduction, tags, actors, episodes and related series. */
class Rep1304 : BaseBean() {
    var bookId: String? = null
    var bookName: String? = null
    var coverWap: String? = null
    var introduction: String? = null
    var tags: List<String>? = null
    /** 1 when the series is in the user's favourites. */
    var onTheShelf: Int? = null
    var actorCardInfoVos: List<ActorCardInfoVo>? = null
    var chapterList: List<CatalogChapterInfo>? = null
    var readDetailBookVos: List<ReadDetailBookVo>? = null
}
