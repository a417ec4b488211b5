/*
 * Answers the reader engine's callbacks for the reading screen: it decides which chapter file
 * comes before or after the current one, tracks which chapters count as opened as pages are shown,
 * and adds extra blocks before a chapter's first page or after its last. Page-show events flow
 * from onPageShow into handlePageShow, which calls handleChapterOpen once for each chapter it
 * judges newly reached. handleChapterOpen updates the view model, posts events, starts or clears
 * chapter preview and refreshes progress. openChapterIds and lastPageList carry state from one
 * page-show call to the next, and clearOpenChapters resets the first. createCallbackProxy wraps
 * this presenter in a dynamic proxy that logs most callback names before forwarding them.
 */
package com.dz.business.reader.presenter

import android.view.View
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ChapterCacheManager
import com.dz.business.reader.utils.ChapterPreviewManager
import com.dz.business.reader.utils.ReaderConfig
import com.dz.business.reader.vm.ReaderVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import database.DBHelper as DaoProvider
import kotlinx.coroutines.runBlocking
import config.AppConfig as ReaderMode
import reader.xo.base.DocInfo
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.ReaderCallback
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.AnimType
import reader.xo.config.ReaderConfigs
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

class ReaderCallbackPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding,
) : BasePresenter(readerActivity, mViewModel, mViewBinding), ReaderCallback {

    /**
     * Optional outside observer, given the raw page list and action before any handling in
     * onPageShow.
     */
    private var pageShowListener: ((List<PageInfo>, PageAction) -> Unit)? = null

    /**
     * Key of the last shown page list, built from each page's contentIndex and fid; a non-OPEN
     * show with the same key is skipped.
     */
    private var lastPageList: String? = null

    /**
     * Fids of chapters that now count as open; a chapter triggers handleChapterOpen only when its
     * fid is not already here, so showing it again opens nothing.
     */
    private val openChapterIds = HashSet<String>()

    /**
     * After this, the next shown chapter counts as newly opened again.
     */
    fun clearOpenChapters() {
        openChapterIds.clear()
    }

    /**
     * getNextFile returns null until both the content and a chapter are reported ready.
     */
    val isCanLoadChapter: Boolean
        get() = viewModel.isContentReady() && viewModel.isChapterLoaded()

    /**
     * Looks for an on-screen page with this fid and asks the layout for its doc info; with no
     * match it falls back to the layout's current doc info.
     */
    fun findDocInfoByFid(fid: String): DocInfo {
        val pageInfo = viewBinding.readerLayout.currentPage.firstOrNull { it.fid == fid }
            ?: return viewBinding.readerLayout.currentDocInfo
        return viewBinding.readerLayout.findDocInfoByPageInfo(pageInfo)
    }

    /**
     * Callers get a ReaderCallback whose calls pass through CallbackInvocationHandler to this
     * presenter, which adds logging without touching each override.
     */
    fun createCallbackProxy(): ReaderCallback {
        return Proxy.newProxyInstance(
            ReaderCallbackPresenter::class.java.classLoader,
            arrayOf(ReaderCallback::class.java),
            CallbackInvocationHandler(this)
        ) as ReaderCallback
    }

    fun setOnPageShowListener(listener: ((List<PageInfo>, PageAction) -> Unit)?) {
        pageShowListener = listener
    }

    /**
     * Checks run in order: an existing empty block blocks the move unless the book is a short
     * story; a preview empty block answers with the doc for its preChapterId, or null without one;
     * a type-2 empty block blocks. For user turns, a blocked turn or a chapter_num of 0 also
     * blocks, and only then is loading shown.
     */
    override fun getPreFile(xoFile: XoFile, isLoadByUser: Boolean): XoFile? {
        Logger.log(TAG, "${xoFile.chapterName} getPreFile fromUser=$isLoadByUser")
        if (viewModel.hasEmptyBlock(xoFile) && !viewModel.isShortStory()) { //已经有空章节的block,且不是短篇时，不能切换前一章
            return null
        }

        val previewEmptyBlock = viewModel.getPreviewEmptyBlock(xoFile)
        if (previewEmptyBlock != null) {
            return previewEmptyBlock.preChapterId?.let { chapterId ->
                viewModel.getChapterDoc(viewModel.getBookId(), chapterId)
            }
        }

        val emptyBlock = viewModel.getEmptyBlockType2(xoFile)
        if (emptyBlock != null) {
            return null
        }

        if (isLoadByUser) {
            if (viewModel.isBlockTurnPage(xoFile)) {
                Logger.log(TAG, "orderDialogShowing return ")
                return null
            }
            // runBlocking waits for the query on the calling thread; with no chapter row the
            // first-chapter check is skipped and loading goes ahead.
            runBlocking {
                DaoProvider.chapterDao().queryChapter(
                    viewModel.getBookId(),
                    xoFile.fid
                )
            }?.let { chapterEntity ->
                //第一章不处理
                if (chapterEntity.chapter_num == 0) {
                    return null
                }
            }
            // The status goes back to default below only when a document is found.
            viewModel.statusHolder.setLoading().post()
            Logger.log(TAG, "getPreFile showLoading ")
        }

        val chapterDoc = viewModel.getPreDoc(viewModel.getBookId(), xoFile.fid, isLoadByUser)

        if (isLoadByUser && chapterDoc != null) {
            viewModel.statusHolder.setDefault().post()
            Logger.log(TAG, "getPreFile dismiss ")
        }
        return chapterDoc
    }

    /**
     * Unlike getPreFile, an empty block stops the move even for a short story, and nothing is
     * returned until isCanLoadChapter holds.
     */
    override fun getNextFile(xoFile: XoFile, isLoadByUser: Boolean): XoFile? {
        Logger.log("ReaderListener", xoFile.chapterName + " getNextFile fromUser=" + isLoadByUser)
        if (viewModel.hasEmptyBlock(xoFile)) {//已经有空章节的block，不能切换下一章
            return null
        }
        if (viewModel.getPreviewEmptyBlock(xoFile) != null) {//已经有预览空章节的block，不能再加载下一章
            return null
        }
        // Until a chapter is shown, or while one loads, no next file is supplied from here.
        if (!isCanLoadChapter) {
            return null
        }

        if (isLoadByUser) {
            if (viewModel.isBlockTurnPage(xoFile)) {
                Logger.log(TAG, "orderDialogShowing return ")
                return null
            }
            viewModel.statusHolder.setLoading().post()
        }

        // A type-2 empty block's nextChapterId comes first: if a doc is found for it, that doc is
        // returned and getNextDoc is not called. Only a missing id or a missing doc falls through
        // to getNextDoc.
        var nextFile: XoFile? = null
        var chapterId: String? = null
        val emptyBlock = viewModel.getEmptyBlockType2(xoFile)
        chapterId = emptyBlock?.nextChapterId
        nextFile = if (chapterId == null) null else viewModel.getChapterDoc(viewModel.getBookId(), chapterId)
        if (nextFile == null) {
            nextFile = viewModel.getNextDoc(viewModel.getBookId(), xoFile.fid, isLoadByUser)
        }

        if (isLoadByUser && nextFile != null) {
            viewModel.statusHolder.setDefault().post()
        }
        return nextFile
    }

    /**
     * lastPageList is updated before the early return, so the key always matches the latest list
     * even when that show is skipped.
     */
    fun handlePageShow(list: List<PageInfo>, action: PageAction) {
        val pageListStr = list.joinToString { it.contentIndex.toString() + "_" + it.fid + " " }
        val samePageListShow = action != PageAction.OPEN && pageListStr == lastPageList
        // This is the same set object as openChapterIds, not a copy, so it serves only the log
        // line.
        var oldOpenSet = openChapterIds
        Logger.log(
            "ReaderOnPageShow",
            "action=${action.name}  oldOpenSet=$oldOpenSet list=$pageListStr samePageListShow=$samePageListShow"
        )
        lastPageList = pageListStr

        if (samePageListShow) {
            return
        }

        var pageInfoList = list
        when (action) {
            // OPEN resets the set and opens each distinct fid in list order; for pages from
            // chapters A, A, B, add returns false for the second A, so A and B open once each.
            PageAction.OPEN -> {
                openChapterIds.clear()
                pageInfoList.forEach {
                    if (openChapterIds.add(it.fid)) {
                        handleChapterOpen(it.file)
                    }
                }
            }

            PageAction.REFORMAT -> {
                //do nothing
            }

            else -> {
                // In scroll and story modes only the page at the moving edge is kept: the first
                // for BACKWARD and the last for FORWARD, so a FORWARD list of three pages keeps
                // index 2.
                if (ReaderConfigs.animType == AnimType.SCROLL
                    || ReaderConfigs.animType == AnimType.STORY
                ) {
                    when (action) {
                        PageAction.BACKWARD -> {
                            pageInfoList = pageInfoList.subList(0, 1)
                        }

                        PageAction.FORWARD -> {
                            pageInfoList =
                                pageInfoList.subList(pageInfoList.size - 1, pageInfoList.size)
                        }

                        else -> {
                        }
                    }
                }

                // newOpenSet collects the fids opened in this call; pageListFids records every
                // shown fid for the fallback below.
                val newOpenSet = HashSet<String>()
                val pageListFids = HashSet<String>()

                pageInfoList.forEach {
                    pageListFids.add(it.fid)
                    //如果老集合没有，新集合没有，则添加到新集合中
                    if (!openChapterIds.contains(it.fid) && !newOpenSet.contains(it.fid)) {
                        newOpenSet.add(it.fid)
                        //此章节是首次打开
                        handleChapterOpen(it.file)
                    }
                }

                // If nothing opened and the current fid is not on screen, the first shown page's
                // chapter is opened anyway. For example, with all pages from chapter A, A already
                // open and current fid B, A is opened again.
                if (newOpenSet.isEmpty()) {
                    if (!pageListFids.contains(viewModel.getCurrentFid())) {
                        val pageInfo = pageInfoList.first()
                        newOpenSet.add(pageInfo.fid)
                        //如果新打开的章节为空，则使用第一个进行触发
                        handleChapterOpen(pageInfo.file)
                    }
                }

                // The set is replaced only when something opened, so a show that opens nothing
                // keeps the previous set.
                if (newOpenSet.isNotEmpty()) {
                    openChapterIds.clear()
                    openChapterIds.addAll(newOpenSet)
                }
            }
        }
    }


    /**
     * Runs the steps for a chapter becoming current, in order: current file and open event, order
     * presenter, tracking, shelf flag, chapter preview, chapter info, shelf index and progress. It
     * returns at once if the activity is finishing or destroyed, because the steps use its
     * presenters.
     */
    fun handleChapterOpen(file: reader.xo.base.XoFile) {
        Logger.log("ReaderOnPageShow", "onChapterOpen ${file.fid} ${file.chapterName} ")

        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        viewModel.setCurrentFile(file)
        ReaderInsideEvents.eventBus().chapterOpenEvent().post(file)

        activity.chapterOrderPresenter.onChapterOpen(file)

        activity.readerBehaviourManager.trackChapterOpen(
            viewModel.getBookId(),
            file.fid,
            findDocInfoByFid(file.fid),
            viewModel.isBookEnd()
        )

        // At book end the shelf flag is false and preview, chapter info and progress refresh are
        // all skipped.
        if (viewModel.isBookEnd()) {
            viewModel.addShelfLiveData.value = false
            return
        }

        // Otherwise the shelf flag is true only when ReaderMode.getMode() returns 0.
        viewModel.addShelfLiveData.value =
            ReaderMode.getMode() == 0
        val emptyBlock: EmptyBlockInfo? = viewModel.getTypedEmptyBlock(file)

        // Only a typed empty block whose data is a LoadOneChapterBean starts preview for this fid;
        // any other block, or none, clears preview.
        val nextBeanInfo: LoadOneChapterBean? =
            emptyBlock?.blockData as? LoadOneChapterBean
        if (nextBeanInfo != null) {
            ChapterPreviewManager.start(
                nextBeanInfo,
                file.fid,
                activity.activityPageId
            )
        } else {
            ChapterPreviewManager.clear()
        }

        // The chapter entity arrives through a callback, and the open presenter hears of it only
        // when it is not null.
        viewModel.getCurrentChapterInfo { chapterEntity ->
            if (chapterEntity != null) {
                activity.chapterOpenPresenter.onChapterContentOpen(chapterEntity)
            }
        }

        viewModel.updateBookShelfIndex()
        refreshReadState()


    }

    /**
     * Runs for BACKWARD and FORWARD shows: it refreshes progress and the chapter-end check, then
     * notifies the TTS player controller.
     */
    fun onProgressChanged() {
        refreshReadState()
        TtsPlayer.getInstance().getPlayerController().onProgressChanged()
        Logger.log(TAG, "onChangeProgress onChapterProgressChanged")
    }

    /**
     * Reads the layout's current doc and its first visible page (null when none), checks for
     * chapter end, then passes both on to the view model and the behaviour manager.
     */
    fun refreshReadState() {
        val docInfo = viewBinding.readerLayout.currentDocInfo
        val pageInfo =  viewBinding.readerLayout.currentPage.firstOrNull()
        checkLastPage()
        viewModel.onTurnPageUpdateProgress(docInfo,pageInfo)
        activity.readerBehaviourManager.updateDocInfo(docInfo)
    }


    /**
     * Posts the end event when the current page is the last one, for example pageIndex 11 of
     * pageCount 12. It posts again on each call while that page stays current.
     */
    fun checkLastPage() {
        val docInfo = viewBinding.readerLayout.currentDocInfo

        val fid = docInfo.fid
        val pageIndex = docInfo.pageIndex
        val pageCount = docInfo.pageCount

        if (pageIndex == pageCount - 1) {
            notifyChapterEnd(fid)
        }
    }

    /**
     * Order: outside listener, open-chapter handling, bottom ad, insert-page ad, seekbar (only
     * while the menu is visible), order presenter, then progress for page turns only.
     */
    override fun onPageShow(list: List<PageInfo>, action: PageAction) {
        pageShowListener?.invoke(list, action)

        handlePageShow(list, action)

        viewBinding.compReaderBottomAd.onPageShow(list)

        activity.insertPageAdPresenter.onPagesShow(viewModel.getBookId(), list, action)
        if (viewBinding.menuComp.visibility == View.VISIBLE) {
            viewBinding.menuComp.updateSeekbarProgress(viewModel.getCurrentFid(), list)
        }

        activity.chapterOrderPresenter.onPageShow(list)

        when (action) {
            PageAction.BACKWARD, PageAction.FORWARD -> {
                onProgressChanged()
            }
            else -> {}
        }
    }

    /**
     * Each load start resets the view model's subscribed flag to false.
     */
    override fun onLoadStart(file: XoFile) {
        viewModel.setSubscribed(false)
    }

    override fun onError(file: reader.xo.base.XoFile, reason: Int) {
    }

    override fun onLoadEnd(file: reader.xo.base.XoFile) {
    }

    /**
     * In second-page mode, adds a 126 dp block holding the book display info before page 0 of the
     * first chapter. Otherwise, or when that info is empty, it adds nothing.
     */
    override fun createExtBeforePage(
        file: reader.xo.base.XoFile,
        pageIndex: Int,
        pageCount: Int,
        docIndex: Int
    ): Block? {
        // 第二页逻辑
        if (ReaderConfig.secondPageMode) {
            if (pageIndex == 0 && viewModel.isFirstChapter(file.fid)) {
                if (!viewModel.buildBookDisplayInfo().isEmpty()) {
                    return Block(
                        file.fid,
                        0,
                        DimenUtils.dp(126),
                        100,
                        viewModel.buildBookDisplayInfo()
                    )
                }
            }
        }
        return null
    }


    /**
     * Adds a block after the last page of a cached chapter whose open bean lists chapter-end
     * books, tagged with that info after the current book and chapter ids are written into it.
     * Uncached chapters and other pages get null.
     */
    override fun createExtAfterPage(
        file: XoFile,
        pageIndex: Int,
        pageCount: Int,
        docIndex: Int
    ): Block? {
        val chapterEntity = ChapterCacheManager.findChapter(file.fid)
        return if (pageIndex == pageCount - 1 && chapterEntity != null) {
            val chapterEndBookInfo = chapterEntity.openBean?.chapterEndBookInfo
            if (chapterEndBookInfo?.chapterEndBooks.isNullOrEmpty()) {
                null
            } else {
                // The !! holds because isNullOrEmpty returned false, which requires
                // chapterEndBookInfo to be non-null.
                chapterEndBookInfo!!.currentBookId = chapterEntity.openBean?.bookId
                chapterEndBookInfo.currentBookName = chapterEntity.openBean?.bookName
                chapterEndBookInfo.currentChapterId = chapterEntity.openBean?.currentChatperId
                val result = Block("chapterEndBooks_id", 0, 0, 2)
                result.tag = chapterEndBookInfo
                result
            }
        } else {
            null
        }
    }
    override fun convertText(originText: String): String {
        return originText
    }


    fun notifyChapterEnd(fid: String) {
        ReaderInsideEvents.eventBus().chapterEndEvent().post(fid)
    }


    override fun onMenuAreaClick() {
        activity.showMenu()
    }

    /**
     * Uses the edge page in the direction of travel: the last page going forward, the first going
     * back. It does nothing for an empty list or a blocked turn.
     */
    override fun onNoMorePage(pageList: List<PageInfo>, isForward: Boolean) {
        if (pageList.isEmpty()) {
            return
        }
        val pageInfo = if (isForward) pageList.last() else pageList.first()
        if (viewModel.isBlockTurnPage(pageInfo.file)) {
            Logger.log(TAG, "orderDialogShowing return ")
            return
        }
        val previewBlock = viewModel.getPreviewEmptyBlock(pageInfo.file)
        // Going forward, a preview block goes to handleBookEndBlock only when its readEndBooks
        // list is non-empty; with no preview block, the next chapter loads.
        if (isForward) {
            if (previewBlock != null) {
                val license =
                    (previewBlock.blockData as? LoadOneChapterBean)?.readEndResponse?.readEndBooks.isNullOrEmpty()
                if (!license) {
                    viewModel.handleBookEndBlock(previewBlock)
                }
            } else {
                viewModel.loadNextChapter()
            }
        } else {
            if (previewBlock != null) { //缓存的空章节block直接替换
                viewModel.handlePreChapterBlock(previewBlock)
            } else {
                // Going back, loadPreChapter is told whether the edge file already has an empty
                // block.
                viewModel.loadPreChapter(true, viewModel.hasEmptyBlock(pageInfo.file))
            }
        }
    }

    /**
     * Forwards each proxied call to callback with the same arguments and returns its result. A
     * null args array means a method with no arguments, and onConvertText and getParagraphKey are
     * not logged.
     */
    class CallbackInvocationHandler(
        var callback: ReaderCallback
    ) : InvocationHandler {
        override fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any? {
            if (!arrayOf("onConvertText", "getParagraphKey").contains(method.name)) {
                Logger.log("ReaderListener", method.name)
            }
            return if (args != null) {
                method.invoke(this.callback, *args)
            } else {
                method.invoke(this.callback)
            }
        }
    }

    companion object {
        private const val TAG = "ReaderListener"
    }
}
