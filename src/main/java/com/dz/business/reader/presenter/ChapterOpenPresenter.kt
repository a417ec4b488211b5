/*
 * Reacts to a chapter being opened in the reader by calling onChapterContentOpen, which flags the
 * book for record upload, refreshes the widget and requests the chapter's extra data. The response
 * goes to handleChapterOpen, which clears that upload flag, inserts a chapter-end block, may
 * reload the chapter, stores word counts and checks the desktop shortcut. lastChapterId is shared
 * between the two entry points so that a reload triggered by the response happens only once per
 * chapter.
 */
package com.dz.business.reader.presenter

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.ui.component.block.ReaderAppendBlockView
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ChapterCacheManager
import com.dz.business.reader.utils.ReaderConfig
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.business.base.main.MainMR
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.doRequest
import com.dz.foundation.network.onResponse
import config.AppConfig
import database.DBHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.xo.block.Block
import reader.xo.config.AnimType
import widget.WidgetManager
import kotlinx.coroutines.Dispatchers

class ChapterOpenPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding,
) :
    BasePresenter(readerActivity, mViewModel, mViewBinding) {

    /**
     * Holds the chapter already reloaded for diff 1; onChapterContentOpen clears it only when a
     * different chapter opens, so reopening the reloaded chapter does not reload it again.
     */
    var lastChapterId: String? = null

    companion object {
        /**
         * Log tag used by the chapter-end block insertion.
         */
        const val TAG = "chapterEnd"
    }

    private fun handleChapterOpen(chapterOpenBean: ChapterOpenBean) {
        clearBookBackShelfNeedUpload(chapterOpenBean.bookId ?: "", chapterOpenBean.currentChatperId?:"")
        // Runs before the reload check, so the block is handled for the currently laid-out pages.
        addChapterEndBlock(chapterOpenBean)                  // 插楼梯位
        //状态变更后的处理 --> 重新加载章节数据
        if (chapterOpenBean.diff != null) {
            when(chapterOpenBean.diff){
                1 ->{
                    val chapterId = chapterOpenBean.currentChatperId
                    if(!chapterId.isNullOrEmpty() && !TextUtils.equals(lastChapterId, chapterId)){
                        // all is true only if every visible page has this chapter's fid, and also
                        // for an empty page list; a screen that shows a neighbouring chapter is
                        // not reloaded.
                        val existChapterId = viewBinding.readerLayout.getCurrentPage().all {
                            it.fid == chapterId
                        }
                        if(existChapterId){
                            reLoadChapter(chapterOpenBean.bookId ?: "", chapterId)
                        }
                        // Set even when no reload happened, so a later response for the same
                        // chapter is ignored.
                        lastChapterId = chapterId
                    }
                }
            }
        }

        //更新章节字数和总数
        updateChapterEntity(viewModel.getBookId(), chapterOpenBean.currentChatperId ?: "", chapterOpenBean)

        //核对一下桌面快捷方式书籍ID
        checkToRefreshShortcut(chapterOpenBean)
    }

    private fun checkToRefreshShortcut(chapterOpenBean: ChapterOpenBean){
        val bookId = chapterOpenBean.bookId ?: return
        // Runs on a background task; the shortcut is refreshed only for a book whose row has
        // add_to_shelf == 1 and only while the shortcut flag is not 1.
        TaskManager.runTask {
            val book = DBHelper.bookDao().queryBook(bookId)
            if(book != null && book.add_to_shelf == 1){
                if(AppConfig.getShortcutFlag() != 1){
                    val shortcutData = MainMR.get().getShortcutData()
                    shortcutData.setCurrentBookId(chapterOpenBean.bookId)
                    shortcutData.start()
                }
            }
        }
    }

    private fun updateChapterEntity(bookId: String, chapterId: String, chapterOpenBean: ChapterOpenBean) {
        // The query and update run on IO; a null wordNum or totalSize leaves that column
        // unchanged, and a missing row skips the write.
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val chapterList = DBHelper.chapterDao().queryChapter(bookId, chapterId)
                if (chapterList != null) {
                    chapterOpenBean.wordNum?.let {
                        chapterList.word_num = it.toInt()
                    }
                    chapterOpenBean.totalSize?.let {
                        chapterList.pre_total_num = it.toInt()
                    }
                    DBHelper.chapterDao().updateChapter(chapterList)
                }
            }
        }
    }

    /**
     * 更新桌面小部件
     */
    private fun updateWidget(bookId: String, chapterId: String?, index: Int){
        // The book row is read on IO, and the widget is then updated back in the view model scope;
        // when no row is found, the widget is not touched.
        viewModel.viewModelScope.launch {
            val book = withContext(Dispatchers.IO) {
                DBHelper.bookDao().queryBook(bookId)
            }
            book?.let {
                WidgetManager.getInstance()?.updateReadingWidget(activity, bookId, it.coverurl ?: "", it.book_name ?: "", chapterId ?: "", index, it.total_chapter_num ?: 0, it.status ?: 0)
            }
        }
    }

    /**
     * Writes a fresh BookEntity that carries only the id and need_upload_record = 0, via
     * insertOrUpdate, on a background task.
     */
    private fun clearBookBackShelfNeedUpload(bookId: String, chapterId: String){
        TaskManager.runTask {
            val book = BookEntity(bookId)
            book.need_upload_record = 0
            DBHelper.bookDao().insertOrUpdate(book)
        }
    }

    fun markBookBackShelfNeedUpload(bookId: String, chapterId: String) {
        TaskManager.runTask {
            val book = BookEntity(bookId)
            book.need_upload_record = 1
            DBHelper.bookDao().insertOrUpdate(book)
        }
    }

    fun addChapterEndBlock(bean: ChapterOpenBean) {
        // The guards before updateOpenBean return without caching, so a later call for the same
        // chapter can still insert. These cases are no chapter id, already cached, no marketing
        // item, no laid-out pages, and a scroll view whose first page is this chapter while the
        // last page belongs to another.
        val chapterId = bean.currentChatperId ?: return
        Logger.d(
            TAG, "addChapterEndBlock chapterId=${chapterId}" +
                    " currentShowChapterId=${ReaderAppendBlockView.currentShowChapterId()}" +
                    "chapterEndBookInfo=${bean.chapterEndBookInfo != null} "
        )
        if (ChapterCacheManager.hasOpenBean(bean.currentChatperId)) {
            //该章节已插入过楼梯了
            Logger.d(TAG, "addChapterEndBlock has cache return")
            return
        }
        if (bean.hasMarketingItem() == false) {
            Logger.d(TAG, "addChapterEndBlock 无运营位 return")
            return
        }
        val layout = viewBinding.readerLayout
        val cacheCount = layout.getContentPageCount(chapterId)
        if (cacheCount <= 0) {
            Logger.d(
                TAG,
                "addChapterEndBlock chapterId=${chapterId} 当前章节没有内容，无法插入Block"
            )
            return
        }
        if (ReaderConfig.currentAnimType() == AnimType.SCROLL) {
            val currentPageInfos = layout.getCurrentPage()
            if(currentPageInfos.size > 1){
                val firstFid = currentPageInfos.firstOrNull()?.fid     // 滚动时 两页 跨两章时，先看第一页
                val lastFid = currentPageInfos.lastOrNull()?.fid
                if (firstFid != lastFid && firstFid == chapterId) {
                    return
                }
            }
        }

        // Cached before the books check, so a response with an empty chapterEndBooks list is
        // cached and is not retried.
        ChapterCacheManager.updateOpenBean(bean)

        //为章节结束页增加Block数据
        val booksInfo = bean.chapterEndBookInfo
        //有推书数据优先展示推书数据
        if(booksInfo != null){
            if(booksInfo.chapterEndBooks.isNullOrEmpty()){
                return
            }
            booksInfo.currentBookId = bean.bookId
            booksInfo.currentBookName = bean.bookName
            booksInfo.currentChapterId = bean.currentChatperId
            val endBlock = Block("chapterEndBooks_id", type = 2)
            endBlock.tag = booksInfo
            // Inserted after the last laid-out page; for example, 12 pages gives index 11.
            layout.addExtAfterPage(chapterId, cacheCount - 1, endBlock)
        }else{
            //始终在最后一页显示运营位
            val endBlock = Block(chapterId, height = bean.marketingHeight.toInt(), type = 1)
            endBlock.tag = bean
            layout.addEndBlock(chapterId, endBlock)
        }
    }

    /**
     * 章节内容打开回调
     */
    fun onChapterContentOpen(chapterEntity: ChapterEntity) {
        val bookId = chapterEntity.bid
        val chapterId = chapterEntity.cid

        // Registers the chapter in the cache before the network request is made.
        ChapterCacheManager.addChapter(chapterId)

        val chapterNum = chapterEntity.chapter_num ?: 0

        // Opening a different chapter clears the guard, so that chapter's diff 1 response can
        // reload it once.
        if (!TextUtils.equals(this.lastChapterId, chapterId)) {
            this.lastChapterId = null
        }
        markBookBackShelfNeedUpload(bookId, chapterId)

        ReaderNetwork.get().getChapterAuthorInfo()
            .setParams(bookId, chapterId, chapterEntity.ver, if(chapterEntity.contentAvailable() == false) 1 else 0)
            .onResponse {
                it.data?.let { chapterOpenBean ->
                    handleChapterOpen(chapterOpenBean)
                }
            }.doRequest()

        // The chapter_num is passed as the widget index, with 0 used when it is null.
        updateWidget(bookId, chapterId, chapterNum)
    }

    /**
     * 重新加载当前章节
     */
    fun reLoadChapter(bookId: String, chapterId: String) {
        // The chapter rows for the whole book are deleted on IO first, and loadChapter runs only
        // after that deletion has returned.
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DBHelper.chapterDao().deleteByBookIds(bookId)
            }
            viewModel.loadChapter(chapterId)
        }
    }

}
