/*
 * Handles the opening of an audio chapter. It marks the book as needing its reading record
 * uploaded, then requests chapter-open info from the network and refreshes the reading widget from
 * the stored book. The network response clears the upload flag again and writes word counts into
 * the local chapter row. When the server reports a diff for the chapter shown, the response also
 * reloads the book's chapters. currentChapterId is shared by onChapterContentOpen and chapterOpen
 * so that repeated responses for one chapter trigger at most one reload.
 */
package com.dz.business.reader.presenter

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.utils.ChapterCacheManager
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.network.doRequest
import com.dz.foundation.network.withOnSuccess
import database.DBHelper as DaoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import widget.WidgetManager

/**
 * audioOpener supplies the page being shown and the reader view model, whose scope runs every
 * coroutine launched here.
 */
class AudioChapterOpenPresenter(private val audioOpener: AudioOpener) {
    /**
     * Id of the last chapter whose diff of 1 was handled; it becomes null when a different chapter
     * opens.
     */
    private var currentChapterId: String? = null

    private fun chapterOpen(chapterInfo: ChapterOpenBean) {
        val bookId: String = chapterInfo.bookId.orEmpty()
        val chapterId: String = chapterInfo.currentChatperId.orEmpty()
        // Resets the need_upload_record flag that onChapterContentOpen set before sending the
        // request.
        clearBookBackShelfNeedUpload(bookId, chapterId)
        // On a diff of 1 with a new id, the chapters reload only if the shown page's fid matches;
        // currentChapterId is updated either way, so later responses for the same chapter skip
        // this block.
        if (1 == chapterInfo.diff) {
            chapterInfo.currentChatperId?.let { tmpChapterId ->
                if (tmpChapterId.isNotEmpty() && !TextUtils.equals(
                        currentChapterId,
                        tmpChapterId
                    )
                ) {
                    //当前页是上新的章节时重新加载
                    if (TextUtils.equals(
                            audioOpener.currentPage?.fid,
                            tmpChapterId
                        )
                    ) {
                        reLoadChapter(chapterInfo.bookId.orEmpty(), tmpChapterId)
                    }
                    currentChapterId = tmpChapterId
                }
            }
        }

        //更新本地章节的字数信息
        updateChapterEntity(
            audioOpener.readerVM.getBookId(),
            chapterInfo.currentChatperId.orEmpty(),
            chapterInfo
        )
    }

    /**
     * 标记书籍需要上传记录
     */
    private fun markBookBackShelfNeedUpload(bookId: String, chapterId: String?) {
        TaskManager.DB.runTask {
            // Only the id and the flag are set on this entity before insertOrUpdate.
            val bookEntity = BookEntity(bookId)
            bookEntity.need_upload_record = 1
            DaoProvider.bookDao().insertOrUpdate(bookEntity)
        }
    }

    /**
     * 清除书籍的上传记录标志
     */
    private fun clearBookBackShelfNeedUpload(bookId: String, chapterId: String) {
        TaskManager.DB.runTask {
            val bookEntity = BookEntity(bookId)
            bookEntity.need_upload_record = 0
            DaoProvider.bookDao().insertOrUpdate(bookEntity)
        }
    }

    /**
     * Copies wordNum into word_num and totalSize into pre_total_num when present and saves the
     * row; nothing happens if the chapter row is not found.
     */
    private fun updateChapterEntity(bookId: String, cid: String, chapterOpenBean: ChapterOpenBean) {
        audioOpener.readerVM.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DaoProvider.chapterDao()
                    .queryChapter(bookId, cid)?.let {
                        with(it) {
                            with(chapterOpenBean) {
                                wordNum?.let {
                                    word_num = it.toInt()
                                }
                                totalSize?.let {
                                    pre_total_num = it.toInt()
                                }
                            }
                        }
                        DaoProvider.chapterDao().updateChapter(it)
                    }
            }
        }
    }

    private fun reLoadChapter(bookId: String, chapterId: String) {
        audioOpener.readerVM.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Deletes every stored chapter of the book; loadChapter below runs only after this
                // delete has finished.
                DaoProvider.chapterDao().deleteByBookIds(bookId)
            }
            audioOpener.readerVM.loadChapter(chapterId)
        }
    }

    /**
     * 章节内容打开时请求章节信息，并更新书籍上传标志和桌面插件
     */
    fun onChapterContentOpen(chapterEntity: ChapterEntity) {
        //当前阅读的章节
        val bookId = chapterEntity.bid
        val cid = chapterEntity.cid
        ChapterCacheManager.addChapter(cid)
        // A missing chapter_num is passed to the widget as index 0.
        val curRead = chapterEntity.chapter_num ?: 0

        // 不是当前章节清空
        if (!TextUtils.equals(currentChapterId, cid)) {
            // For example, opening A, then B, then A again lets a later diff for A trigger another
            // reload.
            currentChapterId = null
        }

        //标记需要上传记录
        markBookBackShelfNeedUpload(bookId, cid)
        // 请求章节打开信息
        ReaderNetwork.get().getChapterAuthorInfo().setParams(
            bookId,
            cid,
            chapterEntity.ver,
            if (!chapterEntity.contentAvailable()) 1 else 0 //当前章节内容无数据
        ).withOnSuccess {
            // A response without data is ignored, so the upload flag stays set and the chapter row
            // is not updated.
            it.data?.let { chapterOpenBean: ChapterOpenBean ->
                chapterOpen(chapterOpenBean)
            }
        }
            .doRequest()

        //Widget
        updateWidget(bookId, cid, curRead)
    }

    /**
     * If the book row or a top activity is missing, the widget is not updated; missing strings
     * become empty and missing counts or status become 0.
     */
    private fun updateWidget(bookId: String, chapterId: String?, currentIndex: Int) {
        audioOpener.readerVM.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DaoProvider.bookDao().queryBook(bookId)
            }?.let {
                val activity = ActivityStack.getTopActivity()
                if (activity != null) {
                    WidgetManager.getInstance()?.updateReadingWidget(
                        activity,
                        bookId,
                        it.coverurl.orEmpty(),
                        it.book_name.orEmpty(),
                        chapterId.orEmpty(),
                        currentIndex,
                        it.total_chapter_num ?: 0,
                        it.status ?: 0
                    )
                }
            }
        }
    }
}
