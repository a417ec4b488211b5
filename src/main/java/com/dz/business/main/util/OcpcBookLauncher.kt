/*
 * Opens a book from OCPC data, routing to the reader or to the play-detail page depending on
 * bookType. Chapter and data ids come from OCPCManager's current result. The reader path first
 * queries the local book table on the IO dispatcher and starts the route back on the main scope.
 * The play path starts synchronously without any database read.
 */
package com.dz.business.main.util

import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.video_feed.VideoFeedMR
import database.DBHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * OCPC 续播工具
 *  - bookType != 4 → 跳转阅读器 [ReaderMR]，章节优先使用本地阅读记录
 *  - bookType == 4 → 跳转播放页 [VideoFeedMR]
 *
 * @param bookInfo OCPC 续播信息，包含 bookId / bookType / source / shortTag
 * @param source 路由来源标识，为空时使用 bookInfo.source
 */
object OcpcBookLauncher {

    fun launch(bookInfo: OcpcBookInfo, source: String? = null) {
        // Without a bookId, nothing is launched.
        val bookId = bookInfo.bookId ?: return
        // A missing OCPC result gives an empty chapterId and a null ocpcDataId.
        val chapterId = OCPCManager.getOcpcResult()?.chapterId?:""
        val ocpcDataId = OCPCManager.getOcpcResult()?.dataId
        val source = source ?: bookInfo.source

        if (bookInfo.bookType != 4) {
            // 阅读器
            MainScope().launch {
                val latest = withContext(Dispatchers.IO) {
                    DBHelper.bookDao().queryBook(bookId)
                }
                ReaderMR.get().reader().apply {
                    this.bookId = bookId
                    // A non-empty saved cur_cid wins. With no row, or an empty cur_cid, the OCPC
                    // chapter is used instead.
                    this.chapterId = latest?.cur_cid?.takeIf { it.isNotEmpty() } ?: chapterId
                    this.routeSource = source
                    this.ocpcDataId = ocpcDataId
                    this.shortTag = bookInfo.shortTag.toString()
                }.start()
            }
        } else {
            // 播放页
            VideoFeedMR.get().playDetail().apply {
                this.bookId = bookId
                // Unlike the reader path, the play page always uses the OCPC chapter and ignores
                // local records.
                this.chapterId = chapterId
                this.routeSource = source
                this.ocpcDataId = ocpcDataId
            }.start()
        }
    }
}
