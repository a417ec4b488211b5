/*
 * Fetches a book's chapter catalog and publishes it for the catalog page. The inherited status
 * holder reports the start, an empty answer and a failure. currentPosition then picks which row of
 * a loaded list to focus.
 */
package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.StoryCatalogIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.ChapterInfo
import com.dz.business.reader.network.ReaderNetwork
import com.dz.foundation.network.withOnError
import com.dz.foundation.network.withOnStart
import com.dz.foundation.network.withOnSuccess
import livedata.ObservableData as ObservableValue

/**
 * 阅读器目录：书的章节列表（1312）和各章的锁定状态。
 */
class ReaderCatalogVM : PageVM<StoryCatalogIntent>() {

    val chapters = ObservableValue<List<ChapterInfo>>()

    fun loadCatalog() {
        ReaderNetwork.get().getChapterCatalog()
            .setBookId(intent?.bookId)
            .withOnStart {
                statusHolder.setDefault().post()
            }
            .withOnSuccess {
                val list = it.data?.chapterList
                // A missing data object, a null list and an empty list all take this branch, so
                // this method only sets chapters to a non-empty list.
                if (list.isNullOrEmpty()) {
                    statusHolder.setEmpty().setMessage("暂无目录").post()
                } else {
                    chapters.value = list
                    statusHolder.setLoading().post()
                }
            }
            .withOnError {
                statusHolder.setException(it).post()
            }
            .send()
    }

    /** The row of the chapter being read: by its id, else by the index the reader gave. */
    fun currentPosition(list: List<ChapterInfo>): Int {
        // A match by id wins: ids [a, b, c] with chapter id b give 1. Otherwise the reader's index
        // is clamped, so index 7 on three rows becomes 2 and a null index becomes 0. An empty list
        // gives the range 0..-1, which coerceIn rejects by throwing.
        val byId = list.indexOfFirst { it.chapterId == intent?.chapterId }
        return if (byId >= 0) byId else (intent?.chapterIndex ?: 0).coerceIn(0, list.size - 1)
    }
}
