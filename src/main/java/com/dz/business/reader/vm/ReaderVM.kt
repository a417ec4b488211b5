/*
 * Holds the reader page's state and connects the page to chapter loading, local storage, the
 * book-open request and the operation dialogs. Chapter loads go through ContentLoader with the
 * shared loadCallback, which publishes results to loadResultLiveData or sets the page status to
 * empty or error. Opening a book takes three steps: refreshBookInfo, initBookOpenConfig and
 * initChapterContent. The open response fills bookOpenLiveData, the route source and the exit
 * operation. Page turns record the current fid through setBookFid and save progress to the local
 * book row, which progress calculations and exit checks read later.
 */
package com.dz.business.reader.vm

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.BookEndFid
import com.dz.business.reader.data.BookInfoVo
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.NextBookInfo
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.data.StoryReadSessionConfig
import com.dz.business.reader.load.ContentLoader
import com.dz.business.reader.load.LoadCallback
import com.dz.business.reader.load.LoadResult
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.shortstory.presenter.ShortStoryPresenter
import com.dz.business.reader.shortstory.presenter.StoryNode
import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp
import com.dz.business.reader.utils.ChapterPreviewManager
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ListJoiner
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.AppInfo as TimeUtil
import com.dz.foundation.network.BaseApi
import com.dz.foundation.network.doRequest
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtil
import com.dz.business.reader.utils.ReaderConfig
import database.DBHelper
import display.ChapterDisplayInfo
import event.LiveEvents
import kv.ReaderKV
import livedata.ObservableData as ValueLiveData
import request.ChapterRequest
import settings.PersonalSetting
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo
import reader.xo.base.XoFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * ViewModel for the reader page. The route intent supplies the book id, chapter id and short-story
 * tag, and the fields below track where the reader is inside that book.
 */
class ReaderVM : PageVM<ReaderIntent>() {

    // 内容加载器
    internal val contentLoader = ContentLoader()

    // 加载结果数据
    @get:JvmName("readLoadResultLiveData")
    val loadResultLiveData = ValueLiveData<LoadResult>()

    // 书籍实体数据
    @get:JvmName("readBookEntityLiveData")
    val bookEntityLiveData = ValueLiveData<BookEntity>()

    // 书籍打开数据
    @get:JvmName("readBookOpenLiveData")
    val bookOpenLiveData = ValueLiveData<BookOpenBean>()

    // 当前 fid
    private var bookFid: String = ""

    /**
     * Time the page was entered, in seconds. tryShowExitOperation subtracts it from the current
     * epoch second, so setEnterTime must be given seconds and not milliseconds.
     */
    private var enterTimeSeconds: Long = 0L
    /**
     * Operation from the book-open response, kept for the exit dialog. It is cleared once that
     * dialog has been shown, so it appears at most once per open response.
     */
    private var exitOperation: OperationBean? = null
    /**
     * Set to true when the book-open response arrives with data. reloadBook sets it back to false.
     */
    private var bookOpened: Boolean = false


    /**
     * 判断是否为占位章节 fid
     * 占位章节固定为 "-" + bookId。
     */
    fun isPlaceholderFid(fid: String): Boolean {
        // The fid is compared with "-" followed by the route's book id. For book id "123", only
        // "-123" matches.
        return fid == "-${getBookId()}"
    }

    fun welfareWidgetReport(type: Int) {
        // Sends the widget type along with the book-detail request. The response handler is empty,
        // so nothing in the page changes.
        BaseApi.onResponse(ReaderNetwork.get().getBookDetail().setWidgetType(type)) { }.doRequest()
    }

    fun buildOrderFile(chapterInfo: LoadOneChapterBean): XoFile {
        // Builds a preview-type file from the chapter bean. The non-null assertion throws if the
        // loader returns null.
        return contentLoader.buildPreviewFile(chapterInfo)!!
    }

    fun isBookEnd(): Boolean {
        // Checks the last recorded fid, not a fid passed in, so the answer follows the most recent
        // setBookFid call.
        return BookEndFid.isBookEnd(bookFid)
    }

    fun getBookOpenLiveData(): ValueLiveData<BookOpenBean> {
        return bookOpenLiveData
    }

    fun isFirstChapter(fid: String): Boolean {
        // A chapter counts as first only when its stored chapter_num is 0. If the chapter row is
        // missing, null is compared with 0 and the result is false.
        return getChapterEntity(
            getBookId(),
            fid
        )?.getChapter_num() == 0
    }

    fun hasEmptyBlock(xoFile: XoFile): Boolean {
        // Looks only at blocks of type 1. Preview blocks (type 0) and type 2 blocks give false
        // here.
        return getTypedEmptyBlock(xoFile) != null
    }

    fun isShortStory(): Boolean {
        // A short story is marked by the route intent's short tag being exactly "1". A missing
        // intent or tag gives false.
        return getRouteIntent()?.getShortTag() == "1"
    }

    fun isBlockTurnPage(xoFile: XoFile): Boolean {
        // True only when the file carries a type 1 block whose data is a LoadOneChapterBean with
        // an order page that asks for turning the page. Any missing link in that chain gives
        // false.
        return getTypedEmptyBlock(xoFile)
            ?.let { blockInfo ->
                (blockInfo.getBlockData() as? LoadOneChapterBean)?.getOrderPageVo()
                    ?.blockTurnPage() ?: false
            } ?: false
    }

    fun trackReadEndClick(readEndResponse: ReadEndResponse?, mBookInfo: BaseBookInfo?) {
        // Tracks a position click with action 2. It uses the current book for book id and name and
        // the recommended book for content id and name. A null response tracks nothing.
        readEndResponse?.let {
            DzTrackEvents.get().positionActionEvent().setAction(2)
                .setBookId(getBookId())
                .setBookName(bookEntityLiveData.getValue()?.getBook_name())
                .setTacticInfo(readEndResponse.getUserTacticInfo())
                .setTitle(readEndResponse.getBookName())
                .setContentId(mBookInfo?.getBookId())
                .setContentName(mBookInfo?.getBookName())
                .setContentType("reader").track()
        }
    }

    fun isSameFile(oldFile: XoFile, newFile: XoFile): Boolean {
        // Two files match only if fid, position, book name, chapter name and content are all
        // equal, so the same chapter at another position is a different file.
        return oldFile.getFid() == newFile.getFid()
                && oldFile.getPos() == newFile.getPos()
                && oldFile.getBookName() == newFile.getBookName()
                && oldFile.getChapterName() == newFile.getChapterName()
                && oldFile.getContent() == newFile.getContent()
    }

    /**
     * 计算章节阅读进度，并同步保存本地阅读进度。
     */
    suspend fun countChapterProgress(
        docInfo: DocInfo,
        pageInfo: PageInfo?
    ): ShortMenuSwitchProgressComp.ProgressBean {
        // Default bean: invalid with progress 0. The early returns below send it back unchanged
        // except for the progress value.
        val progressBean = ShortMenuSwitchProgressComp.ProgressBean().apply {
            setValid(false)
            setProgress(0)
            setBookId(getBookId())
            setCanReadNum(readableWordCount)
            setBookName(this@ReaderVM.bookEntityLiveData.getValue()?.getBook_name())
        }
        // The book-end page always shows 100 percent and is not saved as local progress.
        if (BookEndFid.isBookEnd(docInfo.getFid())) {
            progressBean.setProgress(100)
            return progressBean
        }
        // The placeholder chapter shows 0 and is not saved either.
        if (isPlaceholderFid(docInfo.getFid())) {
            progressBean.setProgress(0)
            return progressBean
        }
        val chapterDao = DBHelper.chapterDao()
        val chapterEntity = chapterDao.queryChapter(getBookId(), docInfo.getFid())
        val bookDao = DBHelper.bookDao()
        // The readable word total comes from the stored book row, not from readableWordCount, so
        // the calculation uses what the database holds. A missing row gives 0, which makes the
        // calculated bean invalid.
        val readNum = bookDao.queryBook(getBookId())?.getCan_read_num() ?: 0
        if (chapterEntity == null) {
            return progressBean
        }
        // The progress already computed is passed to the save step, so updateReaderLocalProgress
        // stores this exact value and does not calculate it again.
        val progressBeanNew = calcChapterProgress(chapterEntity, docInfo, pageInfo, readNum)
        val progressValue: Int? = progressBeanNew.getProgress()
        updateReaderLocalProgress(docInfo, pageInfo, progressValue)
        return progressBeanNew
    }

    /**
     * Only a block whose data is a LoadOneChapterBean carrying a read-end response leads to a
     * jump. Any other block is ignored.
     */
    fun handleBookEndBlock(blockInfo: EmptyBlockInfo) {
        (blockInfo.getBlockData() as? LoadOneChapterBean)?.getReadEndResponse()?.let { response ->
            jumpToRecommendBook(response)
        }
    }

    fun jumpToRecommendBook(readEndResponse: ReadEndResponse) {
        val readEndBooks = readEndResponse.getReadEndBooks()
        // The response's index picks the recommended book. A null or empty list, or an index at or
        // beyond its size, stops here before anything is reported. For example, index 2 with two
        // books returns.
        if (readEndBooks.isNullOrEmpty() || readEndResponse.getIndex() >= readEndBooks.size) return
        val recommendInfo = readEndBooks[readEndResponse.getIndex()]
        val jumpBookId = recommendInfo.getRecommendBookInfo()?.getBookId()
        val jumpChapterId = recommendInfo.getChapterInfo()?.chapterId
        // The click and exposure are reported before the new reader page is started.
        reportReadEnd(readEndResponse, recommendInfo.getRecommendBookInfo())
        Logger.d("终章推荐跳转", "第${readEndResponse.getIndex()}  ${recommendInfo.getRecommendBookInfo()?.getBookName()}")
        ReaderMR.get().reader().apply {
            // A recommendation without a book id starts the reader with an empty book id. The
            // short tag is carried over from the current route.
            setBookId(jumpBookId ?: "")
            setChapterId(jumpChapterId)
            setShortTag(getRouteIntent()?.getShortTag())
        }.start()
    }

    fun handlePreChapterBlock(blockInfo: EmptyBlockInfo) {
        // Loads the previous chapter through the shared callback. A block without a previous
        // chapter id does nothing.
        blockInfo.getPreChapterId()?.let { preChapterId ->
            loadChapterWithId(preChapterId)
        }
    }

    fun getBookTitle(): String {
        // Read from the open response's book info, so it is empty until initBookOpenConfig has
        // delivered data.
        return NullSafeUtil.nullToEmpty(bookOpenLiveData.getValue()?.getBookInfo()?.getBookName())
    }

    private fun loadChapter(
        request: ChapterRequest,
        callback: LoadCallback
    ) {
        // Clears chapter previews before every normal load. loadChapterInternal below skips this
        // step.
        ChapterPreviewManager.clear()
        contentLoader.loadChapter(request, callback)
    }

    private fun loadChapterInternal(
        request: ChapterRequest,
        callback: LoadCallback
    ) {
        // Loads without clearing previews. Only getProgressChapterContent uses it.
        contentLoader.loadChapterInternal(request, callback)
    }

    fun getPreviewEmptyBlock(xoFile: XoFile): EmptyBlockInfo? {
        // Type 0 is the preview block. Other types or a tag that is not an EmptyBlockInfo give
        // null.
        return (xoFile.getTag() as? EmptyBlockInfo)
            ?.takeIf { it.getBlockType() == 0 } // PREVIEW
    }

    fun goToNextStory() {
        // The next story comes from the current short-story session. With no session, no current
        // story or no next story, the toast is shown.
        val vm = ShortStoryPresenter.getSession()?.getCurrentStory()
        val story = vm?.getNext()
        // isNullOrEmpty on a null receiver is true, so a missing story and a story without a book
        // id both show the toast.
        if (story?.getBookId().isNullOrEmpty()) {
            ToastUtil.show("您已经在最后一篇")
        } else {
            openStoryReader(story!!)
        }
    }

    fun loadNextChapter() {
        // The end check runs on the coroutine's dispatcher and the chapter lookup runs on IO.
        viewModelScope.launch {
            if (BookEndFid.isBookEnd(bookFid)) {
                ToastUtil.show("您已经在最后一章")
                return@launch
            }
            withContext(Dispatchers.IO) {
                // The next chapter id comes from the stored row of the current chapter. If the row
                // or its next id is missing, nothing is loaded and no message is shown.
                val nextChapterId = getCurrentChapterEntity()?.getNext_cid()
                if (!nextChapterId.isNullOrEmpty()) {
                    loadChapterWithId(nextChapterId)
                }
            }
        }
    }

    fun goToPreviousStory() {
        val story = ShortStoryPresenter.getSession()?.getCurrentStory()?.getPrevious()
        // Same rule as goToNextStory: a missing previous story or an empty book id shows the
        // toast.
        if (story?.getBookId().isNullOrEmpty()) {
            ToastUtil.show("已经是第一篇了")
        } else {
            openStoryReader(story!!)
        }
    }

    fun loadPreChapter(
        onNoMorePage: Boolean = false,
        isPreViewPayPage: Boolean = false
    ) {
        // Looks up the stored previous chapter id on IO and loads it. If there is none, nothing
        // happens. Neither parameter is read here.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val preChapterId = getCurrentChapterEntity()?.getPre_cid()
                if (!preChapterId.isNullOrEmpty()) {
                    loadChapterWithId(preChapterId)
                }
            }

        }
    }

    fun openStoryReader(story: StoryNode) {
        // Starts a fresh reader for the story. The story after it is passed as the next book id,
        // the route's short tag and source are kept, and the short push tag is set to "1".
        ReaderMR.get().reader().apply {
            setBookId(story.getBookId())
            setNextBookId(story.getNext()?.getBookId())
            setShortTag(getRouteIntent()?.getShortTag())
            routeSource = getRouteIntent()?.getBookRouteSource()
            setShortTagPush("1")
            overridePendingTransition(R.anim.common_ac_fade_in_short, R.anim.common_ac_none)
        }.start()
    }

    private fun saveBookProgress(bookInfo: BookEntity) {
        Logger.d("updateBookShelfIndex", "notify")
        // Chapter index and id are copied only for a real chapter. On the book-end or placeholder
        // page the row keeps its stored position, but the event is still posted.
        if (!BookEndFid.isBookEnd(bookFid) && !isPlaceholderFid(bookFid)) {
            bookInfo.setCur_index(getCurrentChapterNum())
            bookInfo.setCur_cid(getCurrentChapterId())
        }
        LiveEvents.get().readProgressEvent().post(bookInfo)
    }

    fun setCurrentFile(xoFile: XoFile) {
        // A file's fid becomes the current position. See setBookFid for how book-end fids are
        // handled.
        setBookFid(xoFile.getFid())
    }

    fun getChapterDoc(bookId: String, chapterId: String): XoFile? {
        // runBlocking blocks the calling thread until the loader has returned the document on IO.
        return runBlocking {
            withContext(Dispatchers.IO) {
                contentLoader.getChapterDoc(
                    bookId,
                    chapterId
                )
            }
        }
    }

    fun onTurnPageUpdateProgress(
        docInfo: DocInfo,
        curPage: PageInfo?
    ) {
        // Saves progress on IO without a value passed in, so updateReaderLocalProgress calculates
        // it itself.
        viewModelScope.launch(Dispatchers.IO) {
            updateReaderLocalProgress(docInfo, curPage)
        }
    }

    fun trackReadEndRecommend(readEndResponse: ReadEndResponse?, mBookInfo: BaseBookInfo?) {
        // Exposure for the final-chapter recommendation area. Log, experiment and strategy ids
        // come from the recommended book's data info and fall back to empty strings.
        readEndResponse?.let {
            DzTrackEvents.get().hiveExposureEvent()
                .withExposeSource(SourceNode().apply {
                    setOrigin("ydq")
                    setChannelId("zztj")
                    setChannelName("终章推荐")
                    setColumnId(readEndResponse.getBookId() ?: "")
                    setColumnName(readEndResponse.getBookName() ?: "")
                    setContentId(readEndResponse.getBookId() ?: "")
                    setContentName(readEndResponse.getBookName() ?: "")
                    setContentType("reader")
                    setLogId(mBookInfo?.getBigDataDotInfoVo()?.logId ?: "")
                    setExpId(mBookInfo?.getBigDataDotInfoVo()?.expId ?: "")
                    setStrategyId(mBookInfo?.getBigDataDotInfoVo()?.strategyId ?: "")
                    setStrategyName(mBookInfo?.getBigDataDotInfoVo()?.strategyName ?: "")
                })
                .track()
        }
    }

    private fun isStoryExitAllowed(): Boolean {
        // Exit is allowed only for a short story whose session approves the current route source.
        // With no session the result is false.
        return isShortStory() &&
                ShortStoryPresenter.getSession()?.isExitAllowed(getBookRouteSource()) == true
    }

    fun buildDownloadedFile(chapterInfo: LoadOneChapterBean): XoFile? {
        return contentLoader.buildReadEndFile(chapterInfo)
    }

    fun isOcpcDataMatched(): Boolean {
        val dataId = OCPCManager.getOcpcResult()?.dataId
        // A match needs a non-null OCPC data id equal to the route intent's id. A null result
        // never matches, even when the intent's id is also null.
        return TextUtils.equals(getRouteIntent()?.getOcpcDataId(), dataId) && dataId != null
    }

    fun getBookRouteSource(): String {
        // The source from the book-open response wins when it is non-empty. Otherwise the route
        // intent's source is used, or an empty string.
        return bookSource?.takeIf { it.isNotEmpty() }
            ?: getRouteIntent()?.getBookRouteSource().orEmpty()
    }

    fun getChapterEntity(bookId: String, chapterId: String?): ChapterEntity? {
        // A null or empty chapter id returns null without touching the database.
        if (chapterId.isNullOrEmpty()) return null
        // runBlocking runs the query on the calling thread and blocks it until the query finishes.
        return runBlocking {
            val chapterDao = DBHelper.chapterDao()
            chapterDao.queryChapter(bookId, chapterId)
        }
    }

    /** The book's operation is kept for leaving the reader; on opening, its page or image is warmed. */
    private fun showOperation(operationBean: OperationBean) {
        // Without an activity, the check is skipped.
        activity?.let { OperationManager.checkOperateTimes(it, operationBean) }
    }

    fun loadChapterWithId(id: String, isNext: Boolean? = null) {
        // A null isNext counts as false for isBackTurn.
        val request = ChapterRequest(
            bookId = getBookId(),
            chapterId = id,
            isBackTurn = isNext ?: false
        )
        loadChapter(request, loadCallback)
    }

    fun getCurrentChapterId(): String? {
        // The fid recorded during reading wins. Before any page is recorded, or after reloadBook,
        // the route intent's chapter id is used.
        return currentChapterId ?: getRouteIntent()?.getChapterId()
    }

    fun loadCurrentChapter(nextChapter: Boolean? = null) {
        // With no current chapter id, nothing is loaded.
        getCurrentChapterId()?.let { id ->
            loadChapterWithId(id, nextChapter)
        }
    }

    internal suspend fun getCurrentChapterEntity(): ChapterEntity? {
        // Suspending lookup of the current chapter row. It returns null when there is no current
        // id or no stored row.
        return getCurrentChapterId()?.let {
            DBHelper.chapterDao().queryChapter(getBookId(), it)
        }
    }

    fun loadChapterFromUser(bookId: String, chapterId: String, isSwitchChapter: Boolean?) {
        // Marks the load as requested by the user, with the given chapter-switch flag.
        loadChapter(
            ChapterRequest(
                bookId = bookId,
                chapterId = chapterId,
                isSwitchChapter = isSwitchChapter,
                fromUser = true
            ),
            loadCallback
        )
    }

    fun getCurrentChapterNum(): Int {
        // Falls back to 0 when the chapter id or its row is missing. This blocks the caller
        // through getChapterEntity.
        return getChapterEntity(getBookId(), getCurrentChapterId())?.getChapter_num() ?: 0
    }

    fun getCurrentChapterInfo(block: (ChapterEntity?) -> Unit) {
        viewModelScope.launch {
            // The block runs on the viewModelScope coroutine once the lookup returns. It receives
            // null when there is no current chapter.
            block(getCurrentChapterEntity())
        }
    }

    private suspend fun getChapterEntityById(chapterId: String): ChapterEntity? {
        return DBHelper.chapterDao().queryChapter(getBookId(), chapterId)
    }

    fun refreshAddShelfStatus() {
        BaseApi.onResponse(ReaderNetwork.get().getBookshelfStatus().setShelfBookId(getBookId())) { addShelfInfo ->
            if (addShelfInfo.data != null) {
                Logger.d("ReaderVM", "refreshAddShelfStatus")
                // 在后台任务中读取数据库后更新加书架状态
                TaskManager.launchTask {
                    val bookEntity = DBHelper.bookDao().queryBook(getBookId())
                    // postValue is used because this runs in a background task. The result is true
                    // only when the stored flag is 1.
                    addShelfLiveData.postValue(bookEntity?.getAdd_to_shelf() == 1)
                }
            }
        }.doRequest()
    }

    /**
     * Every load and lookup in this class uses the route intent's book id. A missing intent gives
     * an empty string.
     */
    fun getBookId(): String = getRouteIntent()?.getBookId() ?: ""

    fun refreshBookInfo() {
        viewModelScope.launch {
            // The book row is read on IO. A missing row returns early and leaves the LiveData
            // unchanged.
            val bookInfo = withContext(Dispatchers.IO) {
                DBHelper.bookDao().queryBook(getBookId())
            } ?: return@launch
            withContext(Dispatchers.Main) {
                bookEntityLiveData.setValue(bookInfo)
            }
        }
    }

    private var bookSource: String? = null
    private var currentChapterId: String? = null
    private var chapterName: String? = null
    /**
     * Sends both the click event and the exposure event for the same recommendation.
     */
    fun reportReadEnd(readEndResponse: ReadEndResponse?, recommendInfo: BaseBookInfo?) {
        trackReadEndClick(readEndResponse, recommendInfo)
        trackReadEndRecommend(readEndResponse, recommendInfo)
    }

    /**
     * Bitmap held for the page. This class only stores it through setBitmap and returns it here.
     */
    private var bitmap: Bitmap? = null
    fun getBitmap(): Bitmap? = bitmap

    /**
     * While true, tryShowExitOperation does not show a highlight-jump exit dialog.
     */
    private var inPreviewMode: Boolean = false

    fun getCurrentFid() = bookFid

    fun setChapterIdAndReload(chapterId: String) {
        // The route intent itself is changed, so getCurrentChapterId falls back to this id
        // whenever no fid has been recorded.
        getRouteIntent()?.setChapterId(chapterId)
        initChapterContent()
    }

    fun buildCachedFile(bean: LoadOneChapterBean): XoFile? {
        return contentLoader.buildBlockFile(bean)
    }

    fun isChapterLoaded(): Boolean = contentLoader.isChapterLoaded()

    fun clearBookSource() {
        // Afterwards getBookRouteSource falls back to the route intent's source.
        bookSource = null
    }

    fun isContentReady(): Boolean = contentLoader.isContentReady()

    private suspend fun saveLastReadBook(bookEntity: BookEntity?) {
        // The book is stored as JSON under the last-read key. A null book leaves the earlier value
        // in place.
        if (bookEntity != null) {
            val jsonStr: String = ListJoiner.toJson(bookEntity)
            ReaderKV.setLastReadBook(jsonStr)
        }
    }

    fun isBookOpened(): Boolean = bookOpened

    private fun applyBookOpenConfig(bookOpenBean: BookOpenBean) {
        // 应用阅读配置
        bookOpenBean.getPreloadNum()?.toInt()?.let {
            (ReaderConfig.setPreloadNum(it))
        }
        ReaderConfig.setPreloadPrevChapter(bookOpenBean.getPreloadPrevChapter() == 1)
        bookOpenBean.getAddBookshelfChapterNum()?.let {
            (ReaderConfig.setAddShelfChapterNum(it.toInt()))
        }
        bookOpenBean.getAddBookshelfTime()?.let {
            (ReaderConfig.setAddShelfTime(it.toInt()))
        }

        val bookInfo = bookOpenBean.getBookInfo()

        bookInfo?.let {
            // The shelf flag from the response is copied onto the book info before
            // insertOrUpdateBook writes it to the row.
            it.setAdd_to_shelf(bookOpenBean.getOnTheShelf())
        }

        val source = bookInfo?.getSource()
        // A non-null source is kept both here, for getBookRouteSource, and in the loader.
        if (source != null) {
            bookSource = source
            contentLoader.setBookSource(source)
        }
        bookInfo?.let(::insertOrUpdateBook)

        // Published last, so observers see the response only after the config and source have been
        // applied.
        bookOpenLiveData.setValue(bookOpenBean)
    }

    fun getNextDoc(
        bookId: String,
        chapterId: String,
        fromUser: Boolean
    ): XoFile? {
        return runBlocking {
            withContext(Dispatchers.IO) {
                contentLoader.getNextDoc(
                    bookId,
                    chapterId,
                    fromUser
                )
            }
        }
    }

    fun saveLastReaderBookInfo() {
        TaskManager.launchTask {
            val bookInfo = DBHelper.bookDao().queryBook(getBookId())
            // The book row is read in a background task and saved as the last-read book. A missing
            // row saves nothing.
            saveLastReadBook(bookInfo)
        }
    }

    fun calcChapterProgress(
        chapterEntity: ChapterEntity,
        docInfo: DocInfo,
        pageInfo: PageInfo?,
        readNum: Int
    ): ShortMenuSwitchProgressComp.ProgressBean {
        // The default bean is invalid with progress 0. It is returned as is when any word count
        // below is 0 or missing.
        val progressBean = ShortMenuSwitchProgressComp.ProgressBean().apply {
            setValid(false)
            setProgress(0)
            setBookId(getBookId())
            setBookName(bookEntityLiveData.getValue()?.getBook_name())
            setCanReadNum(readNum)
        }
        val orderPageInfo = loadResultLiveData.getValue()?.getLoadData()?.getChapterBean()?.getOrderPageVo()
        // When the loaded result holds an order page for the current chapter, the progress is
        // reported as 100 and valid without counting words.
        if (orderPageInfo != null && orderPageInfo.chapterId == getCurrentChapterId()) {
            progressBean.setProgress(100)
            progressBean.setValid(true)
            Logger.d(
                "getCurrentChapterProgress",
                "count 付费章节progress = 100"
            )
            return progressBean
        }

        val wordNum = chapterEntity.getWord_num() ?: 0
        val preTotalWordNum = chapterEntity.getPre_total_num() ?: 0
        var getCurrentSize = docInfo.getCharIndex()
        // The character index is capped at the chapter's word count, so a position past the end
        // counts as the whole chapter.
        if (getCurrentSize > wordNum) {
            getCurrentSize = wordNum
        }

        // 已翻到本章最后一页时按整章字数计算
        if (pageInfo != null && pageInfo.contentPageCount > 0
            && pageInfo.contentIndex == pageInfo.contentPageCount - 1
        ) {
            // On the last content page the whole chapter counts as read, even if the index stops
            // before the last word.
            getCurrentSize = wordNum
        }
        Logger.d(
            "getCurrentChapterProgress",
            "${chapterEntity.getChapter_name()}  章节id=${chapterEntity.getCid()}" +
                    "  页码=${pageInfo?.contentIndex}/${pageInfo?.contentPageCount}" +
                    "  可阅读字数=$readNum  包含本章加之前字数=$preTotalWordNum" +
                    "  章节字数=$wordNum 本章阅读字数=$getCurrentSize"
        )
        if (wordNum > 0 && preTotalWordNum > 0 && readNum > 0) {
            // preTotalWordNum includes this chapter, so subtracting wordNum gives the words before
            // it. With pre total 5000, chapter 2000, index 500 and readable 10000, the read words
            // are 3500, which gives (3500 / 10000 * 100 + 0.5) = 35.
            val percent = (preTotalWordNum - wordNum + getCurrentSize).toFloat()
            val progress = (percent / readNum * 100 + 0.5).toInt()
            // Adding 0.5 before truncating rounds to the nearest whole number. The result is then
            // kept between 1 and 100, so any reading shows at least 1 percent.
            progressBean.setProgress(progress.coerceAtLeast(1).coerceAtMost(100))
            progressBean.setValid(true)
            Logger.d(
                "getCurrentChapterProgress",
                "count progress = ${progressBean.getProgress()}"
            )


        }
        return progressBean
    }

    @Throws(InterruptedException::class)
    fun getPreDoc(
        bookId: String,
        chapterId: String,
        fromUser: Boolean
    ): XoFile? {
        // Same blocking pattern as getNextDoc: the caller waits while the loader runs on IO.
        return runBlocking {
            withContext(Dispatchers.IO) {
                contentLoader.getPreDoc(
                    bookId,
                    chapterId,
                    fromUser
                )
            }
        }
    }


    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun getTypedEmptyBlock(xoFile: XoFile): EmptyBlockInfo? {
        // Type 1 is the block type that hasEmptyBlock and isBlockTurnPage look for.
        return (xoFile.getTag() as? EmptyBlockInfo)
            ?.takeIf { it.getBlockType() == 1 }
    }

    fun setBookFid(fid: String) {
        this.bookFid = fid
        // A book-end fid is recorded as bookFid but does not replace currentChapterId, so the last
        // real chapter stays current for reloads and chapter lookups.
        if (isBookEnd()) return
        this.currentChapterId = fid
    }

    fun getProgressChapterContent(readProgressWords: Int?, progressBackBlock: () -> Unit) {
        viewModelScope.launch {
            // A one-off callback for jumping to a progress position. Empty and error results go to
            // the shared loadCallback, which sets the page status.
            val progressCallback = object : LoadCallback {
                override fun onResult(loadResult: LoadResult) {
                    // The result is published on the main thread first, and only then does
                    // progressBackBlock run. Empty and error results skip the block.
                    viewModelScope.launch(Dispatchers.Main) {
                        loadResultLiveData.setValue(loadResult)
                        progressBackBlock()
                    }
                }

                override fun onEmpty() {
                    loadCallback.onEmpty()
                }

                override fun onError() {
                    loadCallback.onError()
                }
            }
            // No chapter id is given; the position is asked for by word count, and the book comes
            // from the route.
            val chapterRequest = ChapterRequest(
                bookId = getBookId(),
                readProgressWords = readProgressWords,
            )
            // Uses the internal load, so chapter previews are not cleared.
            loadChapterInternal(chapterRequest, progressCallback)
        }
    }

    fun setEnterTime(second: Long) {
        enterTimeSeconds = second
    }

    fun buildBookDisplayInfo(): ChapterDisplayInfo {
        // Short-book info in the loaded chapter takes priority. Without it, the stored book row is
        // used. When neither exists, the display info is returned unfilled.
        val displayInfo = ChapterDisplayInfo()

        // 优先从加载结果中的短书信息获取（如果有）
        val shortBookInfo = loadResultLiveData.getValue()?.getLoadData()?.getChapterBean()?.getShortBookInfo()

        if (shortBookInfo != null) {
            displayInfo.setBookName(shortBookInfo.getBookName())
            displayInfo.setAuthorImg(shortBookInfo.getAuthorImg())
            displayInfo.setAuthor(shortBookInfo.getAuthor())
            displayInfo.setTag(shortBookInfo.getTag())
            displayInfo.setScore(shortBookInfo.getComScore())
            displayInfo.setReadNum(shortBookInfo.getReadUv())
        } else {
            // 否则从书籍实体获取
            bookEntityLiveData.getValue()?.let { bookEntity ->
                displayInfo.setBookName(bookEntity.getBook_name())
                displayInfo.setAuthorImg(bookEntity.getAvatar_url())
                displayInfo.setAuthor(bookEntity.getAuthor())
                displayInfo.setTag(bookEntity.getBook_tag())
                displayInfo.setScore(bookEntity.getScore())
                displayInfo.setReadNum(bookEntity.getReading_num())
            }
        }

        return displayInfo
    }

    fun setSubscribed(value: Boolean) {
        // Keeps the loader's flag and this class's copy the same.
        contentLoader.setSubscribed(value)
        subscribed = value
    }

    fun getStoryConfigLiveData(): ValueLiveData<StoryReadSessionConfig> {
        return storyConfigLiveData
    }

    fun setSecondPageMode(isSecondPage: Boolean) {
        // Keeps the loader's mode and this class's copy the same.
        contentLoader.setSecondPageMode(isSecondPage)
        secondPageMode = isSecondPage
    }

    fun getEmptyBlockType2(emptyDoc: XoFile?): EmptyBlockInfo? {
        // Returns the tag only when it is an EmptyBlockInfo of type 2. A null file, another tag or
        // another type gives null.
        return emptyDoc?.let { doc ->
            if (doc.getTag() is EmptyBlockInfo) {
                val info = doc.getTag() as EmptyBlockInfo
                if (info.getBlockType() == 2) {
                    info
                } else {
                    null
                }
            } else {
                null
            }
        }

    }

    fun getNextBookLiveData(): ValueLiveData<NextBookInfo> {
        return nextBookLiveData
    }

    fun setBookOpened(value: Boolean) {
        bookOpened = value
    }

    fun getAddShelfLiveData(): ValueLiveData<Boolean> {
        return addShelfLiveData
    }

    fun getLoadResultLiveData(): ValueLiveData<LoadResult> {
        return loadResultLiveData
    }

    fun getBookEntityLiveData(): ValueLiveData<BookEntity> {
        return bookEntityLiveData
    }

    fun isBookAddToShelf(): Boolean {
        var isAdd = false
        // runBlocking makes the caller wait for the book query. A missing row counts as not added.
        runBlocking {
            val bookEntity = DBHelper.bookDao().queryBook(getBookId())
            isAdd = bookEntity?.getAdd_to_shelf() == 1
        }
        return isAdd
    }

    fun setInPreviewMode(value: Boolean) {
        inPreviewMode = value
    }

    fun countMenuProgress(
        docInfo: DocInfo,
        pageInfo: PageInfo?,
        callback: (ShortMenuSwitchProgressComp.ProgressBean) -> Unit
    ) {
        // The progress is counted, and for a valid chapter saved, in a coroutine. The callback
        // receives the bean when that finishes.
        viewModelScope.launch {
            callback(countChapterProgress(docInfo, pageInfo))
        }
    }

    fun initBookOpenConfig() {
        // The open request carries the route's book and chapter, the resolved route source, the
        // personal recommendation switch (true when no setting exists), the next book id and the
        // story session id.
        BaseApi.onResponse(
            ReaderNetwork.get().getBookInfo()
                .setOpenParams(
                    getBookId(),
                    getRouteIntent()?.getChapterId(),
                    getBookRouteSource(),
                    PersonalSetting.get()?.isPersonalRecommendOn(AppModule.getApplication()) ?: true,
                    getRouteIntent()?.getNextBookId(),
                    ShortStoryPresenter.getSessionId()
                ),
            { bookOpenBeanResponseModel ->
                bookOpenBeanResponseModel.data?.let { bookOpenBean ->
                    setBookOpened(true)
                    // Only a response with data reaches this point. The book is marked opened
                    // before its config is applied.
                    applyBookOpenConfig(bookOpenBean)
                    // The operation is stored for leaving the page and passed to the operation
                    // check. A null operation skips both.
                    exitOperation = bookOpenBean.getOperating()
                    exitOperation?.let {
                        showOperation(it)
                    }
                    // Story config and next-book info are published only for short stories.
                    if (isShortStory()) {
                        bookOpenBean.getContentVo()?.let {
                            getStoryConfigLiveData().setValue(it)
                        }
                        getNextBookLiveData().postValue(bookOpenBean.getNextBookInfo())
                    }
                    val shareInfos = bookOpenBean.getShareInfos()
                    if (shareInfos != null) {
                        ReaderInsideEvents.get().shareInfo().post(shareInfos)
                    }
                }
            }).doRequest()
    }

    fun trackOperationExposure(operationBean: OperationBean) {
        // Source node for the reader overlay. The content type is the action parsed from the
        // operation's deep link, or empty.
        val positionSource = SourceNode().apply {
            setOrigin("ydq")
            setChannelId("reader_expo_rwd")
            setChannelName("阅读器浮层_领取")
            setColumnId(getBookId())
            setColumnName(getBookTitle())
            setContentType(SchemeRouter.getActionFromDeepLink(operationBean.getAction()) ?: "")
        }
        // Shows the operation through showOperationDialog with no close callback.
        showOperationDialog(
            activity,
            operationBean,
            positionSource
        )
    }

    fun initChapterContent(needSub: Boolean = false) {
        // With no route intent nothing is loaded. A null book id becomes an empty string.
        val intent = getRouteIntent() ?: return
        viewModelScope.launch {
            loadChapter(
                ChapterRequest(
                    bookId = intent.getBookId() ?: "",
                    chapterId = intent.getChapterId(),
                    needSub = needSub
                ),
                loadCallback
            )
        }
    }

    fun showExitOperation(closeAction: () -> Unit) {
        // When the dialog is shown, closeAction runs from the dialog's close callback. Otherwise
        // it runs right away below.
        val shown = tryShowExitOperation {
            isStoryExitAllowed()
            closeAction.invoke()
        }
        if (!shown) {
            isStoryExitAllowed()
            closeAction.invoke()
        }
    }

    /**
     * 退出挽留逻辑
     */
    fun tryShowExitOperation(closeAction: () -> Unit): Boolean {
        // With no stored operation, the exit goes ahead without a dialog.
        val operateBean = exitOperation ?: return false
        // Compares the wait time with the seconds since entry. A wait of 30000 ms entered 10 s ago
        // gives 30 > 10, so no dialog yet. Entered 40 s ago gives 30 > 40, which is false, so the
        // checks continue.
        if (((operateBean.getWaitMilliSec() ?: 0) / 1000L) > System.currentTimeMillis() / 1000 - enterTimeSeconds) {
            return false
        }
        operateBean.setFromType("reader_exit")
        // Highlight-jump operations need more: not in preview mode, not a short story, not on the
        // book end, and a loaded chapter that has a next chapter.
        if (operateBean.getActTypeVo9() != null) {

            if (inPreviewMode) {
                return false
            }
            if (isShortStory()) {
                return false
            }
            if (isBookEnd()) {
                return false
            }
            val chapterId = loadResultLiveData.getValue()?.getLoadData()?.getChapterEntity()
                ?.takeUnless { it.getNext_cid().isNullOrEmpty() } ?: return false
            // The current chapter's ids and index are written onto the operation so the dialog can
            // jump from this position.
            operateBean.setLocalCurBookId(chapterId.getBid())
            operateBean.setLocalCurChapterId(chapterId.getCid())
            operateBean.setLocalCurChapterIndex(chapterId.getChapter_num())
            operateBean.setLocalCurBookShortTag(getRouteIntent()?.getShortTag())
            val maxBlockIndex = operateBean.getActTypeVo9()?.getViewingDepth() ?: 0
            // The reader must have reached the viewing depth. With depth 5, chapter index 3 < 4
            // returns false, while index 4 shows the dialog. A depth of 0 gives -1, so any
            // non-negative index passes.
            if (operateBean.getLocalCurChapterIndex() != null && (operateBean.getLocalCurChapterIndex() ?: 0) < maxBlockIndex - 1) {
                return false
            }
        }
        showOperationDialog(
            activity,
            operateBean,
            SourceNode().apply {
                setOrigin("ydq")
                setChannelId("reader_tc")
                setChannelName("退出阅读弹窗")
                setColumnId(getBookId())
                setColumnName(NullSafeUtil.nullToEmpty(bookEntityLiveData.getValue()?.getBook_name()))
                setContentType(SchemeRouter.getActionFromDeepLink(operateBean.getAction()) ?: "")
            },
            closeCallBack = closeAction
        )
        // The operation is cleared and the flag that getOperationFlag reads is set.
        exitOperation = null
        exitOperationShown = true
        return true
    }

    fun insertOrUpdateBook(bookInfo: BookInfoVo) {
        viewModelScope.launch {
            // A book info without an id changes nothing.
            val bookId = bookInfo.getBookId() ?: return@launch
            val bookDao = DBHelper.bookDao()
            // An existing row keeps its other fields; only name and shelf flag are overwritten.
            // Without a row, a new entity for the id is written.
            val bookEntity = bookDao.queryBook(bookId) ?: BookEntity(bookId)
            bookEntity.setBook_name(bookInfo.getBookName())
            bookEntity.setAdd_to_shelf(bookInfo.getAdd_to_shelf())
            bookDao.insertOrUpdate(bookEntity)
            // The LiveData receives the same entity object that was written.
            bookEntityLiveData.setValue(bookEntity)
        }
    }

    fun updateBookShelfIndex() {
        Logger.d("updateBookShelfIndex", "updateBookShelfIndex")
        viewModelScope.launch {
            val firstShelBookEntity = withContext(Dispatchers.IO) {
                DBHelper.bookDao().queryFirstShelfBook()
            }
            // When this book is already the first shelf book, only its progress is saved and its
            // utime is left unchanged.
            if (firstShelBookEntity != null && TextUtils.equals(firstShelBookEntity.getBid(), getBookId())) {
                Logger.d("updateBookShelfIndex", "is firstBook return")
                saveBookProgress(firstShelBookEntity)
                return@launch
            }
            val curBookEntity = withContext(Dispatchers.IO) {
                DBHelper.bookDao().queryBook(getBookId())
            }
            // Books not on the shelf are left alone. A shelf book gets its utime set to now, but
            // only when some first shelf book exists, and is then written and has its progress
            // saved.
            if (curBookEntity != null && curBookEntity.getAdd_to_shelf() == 1) {
                if (firstShelBookEntity != null) {
                    withContext(Dispatchers.IO) {
                        curBookEntity.setUtime(TimeUtil.currentTime())
                        DBHelper.bookDao().insertOrUpdate(curBookEntity)
                    }
                }
                saveBookProgress(curBookEntity)
            }
        }
    }

    private suspend fun updateReaderLocalProgress(docInfo: DocInfo, pageInfo: PageInfo?, progress: Int? = null) {
        val fid = docInfo.getFid()
        // Book-end and placeholder pages are never saved as progress.
        if (BookEndFid.isBookEnd(fid) || isPlaceholderFid(fid)) {
            return
        }
        val localBook = DBHelper.bookDao().queryBook(getBookId())
        val lastCid = localBook?.getLast_cid()
        // The loaded localBook gets the progress fields and utime; a fresh entity is built only
        // when no book is stored.
        val bookEntity = localBook ?: BookEntity(getBookId())
        // The last page of the document combined with the fid being the book's last_cid marks the
        // book as read to the end. Every other position resets the flag to 0.
        val isLastPage = docInfo.getPageIndex() == docInfo.getPageCount() - 1
        bookEntity.setCur_cid(fid)
        bookEntity.setCur_pos(docInfo.getCharIndex())
        bookEntity.setRead_to_end(if (TextUtils.equals(fid, lastCid) && isLastPage) 1 else 0)
        bookEntity.setUtime(TimeUtil.currentTime())
        val chapterEntity = getChapterEntityById(fid)
        if (chapterEntity != null) {
            bookEntity.setCur_index(chapterEntity.getChapter_num() ?: 0)
            // A value passed in is stored as is. Otherwise the progress is calculated with the
            // stored readable word count, or 0 when there is no row, which yields 0.
            val readProgress = progress
                ?: calcChapterProgress(chapterEntity, docInfo, pageInfo, localBook?.getCan_read_num() ?: 0).getProgress()
            bookEntity.setRead_progress(readProgress.toString())
            Logger.d(
                "updateReaderLocalProgress",
                "chapterId =$fid 保存阅读进度 = ${bookEntity.getRead_progress()}  cur_pos=${bookEntity.getCur_pos()}"
            )
        }
        // The row is written even when no chapter row was found. In that case only cid, position,
        // end flag and utime change.
        DBHelper.bookDao().insertOrUpdate(bookEntity)
        Logger.d("ReaderListener ", "onReaderProgressChanged saveLastReaderBookInfo")
        // The saved row also becomes the last-read book in key-value storage.
        saveLastReadBook(bookEntity)
    }


    /**
     * Readable word total used only for the default bean in countChapterProgress. This class never
     * assigns it.
     */
    private var readableWordCount: Int = 0
    private var subscribed: Boolean = false
    @get:JvmName("readAddShelfLiveData")
    val addShelfLiveData = ValueLiveData<Boolean>()
    private var secondPageMode: Boolean = false
    private val nextBookLiveData = ValueLiveData<NextBookInfo>()
    private val storyConfigLiveData = ValueLiveData<StoryReadSessionConfig>()

    /**
     * 章节加载回调
     */
    private val loadCallback = object : LoadCallback {
        // postValue is called from a coroutine on the main dispatcher, so observers get the value
        // on a later main-thread pass.
        override fun onResult(loadResult: LoadResult) {
            viewModelScope.launch(Dispatchers.Main) {
                loadResultLiveData.postValue(loadResult)
            }
        }

        override fun onEmpty() {
            // No content: the page status is set to empty.
            statusHolder.setEmpty().post()
        }

        override fun onError() {
            // A failed load shows the page's error status with no exception attached.
            statusHolder.setException(null).post()
        }

    }

    /**
     * Set only after tryShowExitOperation has shown its dialog.
     */
    private var exitOperationShown: Boolean = false
    /**
     * Remembers whether a chapter order is pending. refreshChapterContent uses it as needSub.
     */
    private var needRefresh: Boolean = false

    fun getReaderIntent(): ReaderIntent? = getRouteIntent()

    /** Whether the exit dialog was shown: the shelf's exit animation reads it. */
    fun getOperationFlag(): Boolean = exitOperationShown

    /** Runs once the page is built: the book row and its shelf state. */
    fun initPageVm() {
        refreshBookInfo()
        refreshAddShelfStatus()
    }

    /** Opens a chapter of this book, as the user asked for it (catalog, listening position). */
    fun loadChapter(chapterId: String?) {
        if (chapterId.isNullOrEmpty()) return
        // Empty or null ids are ignored. Other ids are loaded as a user chapter switch.
        loadChapterFromUser(getBookId(), chapterId, true)
    }

    /** Loads the current chapter again, e.g. after it was bought; needSub asks the server to order it. */
    fun reloadChapter(needSub: Boolean = false) {
        // The flag is cleared before loading. refreshChapterContent has already read it as the
        // argument, so that request still carries the old value.
        needRefresh = false
        loadChapter(
            ChapterRequest(bookId = getBookId(), chapterId = getCurrentChapterId(), needSub = needSub),
            loadCallback
        )
    }

    /** Loads a chapter of a book with the order page's auto-pay choice. */
    fun loadChapterWithParams(bookId: String, chapterId: String, autoPay: Boolean?) {
        // Marked as requested by the user. A null autoPay is passed through unchanged.
        loadChapter(
            ChapterRequest(bookId = bookId, chapterId = chapterId, fromUser = true, autoPay = autoPay),
            loadCallback
        )
    }

    fun setNeedRefresh(value: Boolean) {
        needRefresh = value
    }

    /** The account changed: the chapter is loaded again, with ordering if an order was pending. */
    fun refreshChapterContent() {
        reloadChapter(needRefresh)
    }

    /** A new route intent for this page: the book is opened afresh. */
    fun reloadBook() {
        // The recorded chapter and fid are reset, so getCurrentChapterId falls back to the new
        // route intent's chapter id.
        currentChapterId = null
        bookFid = ""
        setBookOpened(false)
        refreshBookInfo()
        // The open config request and the chapter load both start here; the code does not wait for
        // one before the other.
        initBookOpenConfig()
        initChapterContent()
    }

    /** Saves where the user stopped, then shows the exit dialog if one is due, then runs action. */
    fun beforeExit(action: () -> Unit) {
        // The last-read save runs in a background task. The dialog decision does not wait for it.
        saveLastReaderBookInfo()
        showExitOperation(action)
    }

    /**
     * Shows an operation (reader overlay, exit dialog) through its dialog's route: a highlight to
     * jump to (actTypeVo9) the highlight preview, recommended books the exit-reader book dialog,
     * anything else the image/web operation dialog.
     */
    private fun showOperationDialog(
        activity: android.app.Activity?,
        bean: OperationBean,
        node: SourceNode?,
        closeCallBack: (() -> Unit)? = null
    ) {
        // A missing or finishing activity shows nothing. In that case a close callback passed in
        // is never called.
        if (activity == null || activity.isFinishing) return
        when {
            // Branch order matters: a highlight-jump operation wins even when it also carries
            // recommended books.
            bean.getActTypeVo9() != null -> BCommonMR.get().operationHighLightsPreviewDialog()
            !bean.getRecommendVo()?.getRecommendBookInfo().isNullOrEmpty() -> BCommonMR.get().operationReadExitBookRecDialog()
            else -> BCommonMR.get().operationDialog()
        }.apply {
            operationBean = bean
            sourceNode = node
            // Only a given close callback is attached. Otherwise the dialog's own default stays in
            // place.
            closeCallBack?.let { close = it }
        }.start()
    }
}
