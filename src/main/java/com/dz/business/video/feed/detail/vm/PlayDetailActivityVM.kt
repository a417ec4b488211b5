/*
 * Acts as the view model for an episode playback page. refreshVideoInfo fetches the entry data,
 * and handleEnterBean stores it in enterState, fills the shared shareInfo, and has buildPageItems
 * turn the chapter list into pageItems: one page per chapter plus a trailing END page. Pages
 * without a playable URL are filled lazily. changePageItem and loadCurrentPageItem go through
 * loadPageItem to chapterLoader, whose callbacks reach the view through onLoadChapterEnd, and
 * applyLoadInfo writes the loaded info back into the matching page. The intent's bookId,
 * chapterId, position and routeSource are mutated in place and read again later, so the order of
 * these calls decides which book and chapter the page targets.
 */
package com.dz.business.video.feed.detail.vm

import android.os.SystemClock
import android.text.TextUtils
import event.BookshelfManagerHolder
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.video.data.VideoChapterInfo
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.base.video_feed.intent.PlayDetailIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.EventCallback
import com.dz.business.base.vm.event.EventCallbackHost
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.data.OpenRechargeFromEnum
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.ReadEndResponse
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.R
import com.dz.business.video.feed.detail.data.LoadChapterResult
import com.dz.business.video.feed.detail.data.UnlockInfo
import com.dz.business.video.feed.detail.data.VideoEnterBean
import com.dz.business.video.feed.detail.network.PlayDetailNetWork
import com.dz.business.video.feed.detail.presenter.LoadResultPresenter
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.doOnStart
import com.dz.foundation.network.onError
import com.dz.foundation.network.onPreRequest
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.router.SchemeRouter
import app.video.detail.PlayDetailData as PlayDetailProvider
import com.dz.business.video.feed.detail.vm.PlaySettings
import livedata.ObservableData as StateHolder
import unnamed.ChapterProgressHelper as PreviewChecker
import app.video.VideoLoadRequest

/**
 * 剧集播放页状态机与业务枢纽，负责章节加载、进度管理、解锁流程、分享字段与页面本地播放态维护。
 */
class PlayDetailActivityVM :
    PageVM<PlayDetailIntent>(),
    EventCallbackHost<PlayDetailActivityVM.PlayDetailView> {

    /**
     * Every read and write goes through safe calls, so a missing intent turns lookups into null or
     * empty values. Writes such as chapterId, position and routeSource change the intent object
     * itself, and later reads pick up those changes.
     */
    private val mIntent: PlayDetailIntent? get() = intent

    /** Both supertypes have onCleared; the callbacks are released with the view model. */
    override fun onCleared() {
        // Kotlin requires the supertype qualifier when more than one supertype provides the
        // member; this override runs EventCallbackHost's implementation.
        super<EventCallbackHost>.onCleared()
    }

    var rechargeSucceeded = false

    private var playing:Boolean = false

    /**
     * Describes the page being left, not the new one: changePageItem sets it from the outgoing
     * page, and only when that page was VIDEO or UNLOCK.
     */
    var videoLoaded = false
    /**
     * Both are copied from the entry bean's bookInfo in handleEnterBean. bookName also becomes the
     * column name of the home overlay's source node.
     */
    var totalChapterNum: Int? = null
    var bookName: String? = null

    var startTime = 0L
    private var autoPlay = true  //自动播放开关
    /**
     * First priority in resolveSource; setSource also copies it into chapterLoader.loadKey.
     */
    private var source: String? = null

    /**
     * Comes from the entry bean and is handed to OperationManager through showOperation right away
     * when non-null.
     */
    var exPlayerOpera: OperationBean? = null
    /**
     * The page most recently passed to changePageItem. It stays null until the first switch, so
     * saveProgress and loadCurrentPageItem do nothing before then.
     */
    private var currentPageItem: PageItem? = null
    /**
     * A single instance is passed to every PageItem built here. Its initial speed goes through
     * normalizeSpeed, so a stored 0.75 or 1.25 is reset to 1.0 in PlaySettings when the view model
     * is constructed.
     */
    private var shareInfo: VideoListShareInfo = VideoListShareInfo().apply {
        playSpeed = normalizeSpeed(PlaySettings.playSpeed)
    }

    /**
     * One loader serves current-page loads, pay reloads and preloads. Its loadKey comes from the
     * source, and its loadTag comes from the 1080p switch key.
     */
    val chapterLoader = ChapterLoader()
    val enterState = StateHolder<VideoEnterBean>()
    /**
     * Ordered as chapter pages followed by one END page. buildPageItems rebuilds it completely,
     * and getPageItems and showPageItems hand out this same mutable list.
     */
    val pageItems = mutableListOf<PageItem>()

    /**
     * 充值后重试加载当前章节，并把加载状态回调给页面。
     */
    fun loadChapterForPay(
        currentChapterInfo: VideoChapterInfo,
        autoPay: Boolean?,
    ) {
        // Missing ids become empty strings instead of stopping the load.
        val bookId = currentChapterInfo.bookId ?: ""
        val chapterId = currentChapterInfo.chapterId ?: ""
        // Reloads with the third flag true and the user's autoPay choice, unlike
        // loadPageItemChapter, which passes false and null. Both callbacks report isPreload =
        // false.
        chapterLoader.reloadChapter(bookId, chapterId, true, autoPay, object : ChapterLoader.LoadCallback {
            override fun onResult(result: LoadChapterResult) {
                Logger.info("onLoadChapter", "confirmPay onResult ")
                getEventReceiver()?.onLoadChapterEnd(false, result)
            }

            override fun onStart() {
                getEventReceiver()?.onChapterStart(false, bookId, chapterId)
            }
        })
    }

    /** 预加载下一章节，避免滑页切换等待。 */
    fun preloadChapter(bookId: String, chapterId: String) {
        // Uses loadChapter rather than reloadChapter. Its callbacks report isPreload = true, so
        // the view can tell preloads apart from loads of the visible page.
        chapterLoader.loadChapter(bookId, chapterId, object : ChapterLoader.LoadCallback {
            override fun onResult(result: LoadChapterResult) {
                getEventReceiver()?.onLoadChapterEnd(true, result)
            }

            override fun onStart() {
                getEventReceiver()?.onChapterStart(true, bookId, chapterId)
            }
        })
    }


    /** 记录进入播放页的时间戳。 */
    @JvmName("setStartTimeMillis")
    fun setStartTime(time: Long) {
        startTime = time
    }

    @JvmName("getStartTimeMillis")
    fun getStartTime(): Long {
        return startTime
    }

    /** 构建播放结束页数据，交给列表尾部统一渲染。 */
    fun createEndItem(responseModel: ReadEndResponse?): PageItem {
        return PageItem(shareInfo).apply {
            data = VideoLoadInfo().apply { readEndResponse = responseModel }
            type = PageItem.PageType.END
        }
    }

    //region ================= 数据加载与解析 =================

    /**
     * 拉取剧集入口数据，并统一处理页面状态、页面栈和加载上报。
     */
    fun refreshVideoInfo() {
        val bookId = mIntent?.bookId
        val startChapterId = mIntent?.chapterId
        // Without a bookId no request is sent and the status holder is left unchanged.
        if (bookId.isNullOrEmpty()) return
        // Taken before sending. It is stored on bookInfo together with the end time, so load
        // duration is end minus start; for example, 1200 ms to 1850 ms gives 650 ms.
        val startLoadTime = SystemClock.elapsedRealtime()
        PlayDetailNetWork.get().fetchEpisodeList().setEnterParams(
            bookId,
            startChapterId, mIntent?.routeSource, mIntent?.playDetailHint,
        ).doOnStart {
            getEventReceiver()?.showLoading()
            statusHolder.setLoading().setErrorCode(1).post()
        }.onSuccess {
            // Only a successful response that carries data builds pages. Otherwise the status
            // still returns to default below, but pageItems keeps its old contents.
            if (it.isSuccess()) {
                it.data?.let { enterBean ->
                    enterBean.bookInfo?.loadStartTime = startLoadTime
                    enterBean.bookInfo?.loadEndTime = SystemClock.elapsedRealtime()
                    handleEnterBean(enterBean)
                }
            }
            statusHolder.setDefault().post()
        }.onError { e ->
            getEventReceiver()?.showError(e)
            statusHolder.setException(e).setIconOverride(R.drawable.bbase_ic_net_error).post()
            // A network failure is still reported to OCPC, as an ERROR result with no chapter id
            // that carries the exception.
            val result = LoadChapterResult(currentBookId, null).apply {
                resultCode = LoadChapterResult.ResultCode.ERROR
                exception = e
            }
            handleOcpcResult(result)
        }.onPreRequest {
        }.send()
    }

    /**
     * Read from the intent on each access, so it follows the bookId that changePageItem writes. It
     * is empty when there is no intent or no bookId.
     */
    val currentBookId: String
        get() {
            return mIntent?.bookId ?: ""
        }

    fun setSource(newSource: String) {
        this.source = newSource
        // handleEnterBean later overwrites loadKey with the entry bean's source, so whichever call
        // runs last decides the key.
        chapterLoader.loadKey = newSource
    }

    fun buildPageItems(enterBean: VideoEnterBean) {
        // The old pages are dropped first. When chapterList is null the list stays empty with no
        // END page, yet the view is still told to show it at position 0.
        pageItems.clear()
        val list = mutableListOf<PageItem>()
        // Stays 0 when no chapter matches bookInfo's chapterId.
        var currentPosition = 0
        enterBean.chapterList?.let { chapterList ->
            val currentChapterId = enterBean.bookInfo?.chapterInfo?.chapterId

            chapterList.forEachIndexed { i, chapter ->
                var data: VideoLoadInfo = VideoLoadInfo()

                val pageItem = PageItem(shareInfo).apply {
                    scene = 1
                }

                // Every chapter is stamped with the entry book's id, so later loads and shelf
                // events use it.
                chapter.bookId = enterBean.bookInfo?.bookId
                if (chapter.chapterId == currentChapterId) { //修正当前剧集信息
                    currentPosition = i
                    enterBean.bookInfo?.let { bookInfo ->
                        if (mIntent?.chapterId == currentChapterId) {
                            //处理继续播放逻辑，只有当前点击章节和bookInfo中的chapterId相同时生效
                            if ((mIntent?.position ?: 0L) > 0L) {
                                // The resume point is applied only when the chapter the user
                                // opened is the current one and the saved position is positive.
                                // The intent values are then zeroed, so a rebuild does not apply
                                // them again. Example: a position of 30000 becomes
                                // continueStartPosition 30000, and the intent's position returns
                                // to 0.
                                bookInfo.chapterInfo?.continueStartPosition = mIntent?.position
                                bookInfo.chapterInfo?.totalDuration = mIntent?.totalDuration
                                mIntent?.position = 0L
                                mIntent?.totalDuration = 0L
                            }
                        }
                        // Returning bookInfo makes the current page's data the bookInfo object
                        // itself, not a copy.
                        bookInfo
                    }?.let {//数据绑定
                        //合成视频信息
                        data = it
                    }
                } else {//list视频信息
                    data.chapterInfo = chapter
                    // Every other chapter gets a fresh VideoLoadInfo holding its own chapter, plus
                    // whatever copyInfo takes from bookInfo.
                    enterBean.bookInfo?.let { data.copyInfo(it) }
                }
                pageItem.data = data
                // A page without a loaded URL is marked UNKNOWN unless PreviewChecker.isPreview
                // accepts it. loadPageItem later loads UNKNOWN pages.
                if (data.loadVideoUrlSuccess() || PreviewChecker.isPreview(pageItem)) {
                    pageItem.type = PageItem.PageType.VIDEO
                } else {
                    pageItem.type = PageItem.PageType.UNKNOWN
                }
                list.add(pageItem)
            }
            list.add(createEndItem(enterBean.bookInfo?.readEndResponse))
        }
        pageItems.addAll(list)
        getEventReceiver()?.showPageItems(pageItems, currentPosition)
    }

    /**
     * 用章节加载结果更新对应页面的数据与类型。
     */
    fun applyLoadInfo(videoLoadInfo: VideoLoadInfo): PageItem? {
        // The entry bean's share configuration is attached before the info replaces the page's
        // data.
        videoLoadInfo.shareConfInfosVo = enterState.value?.bookInfo?.shareConfInfosVo

        val currentChapterId = videoLoadInfo.chapterInfo?.chapterId

        // Returns null, applying nothing, when the chapter id is empty or no page has it.
        val currentPageItem = findPageItemByChapter(currentChapterId) ?: return null
        // The shelf comparison must run before the assignment below, because it needs the page's
        // previous data.
        updateShelfStatus(currentPageItem.data, videoLoadInfo)
        currentPageItem.data = videoLoadInfo
        // If neither the URL loaded nor needShowOrder is true, the page keeps its previous type.
        if (videoLoadInfo.loadVideoUrlSuccess()) {
            currentPageItem.type = PageItem.PageType.VIDEO
        } else if (videoLoadInfo.needShowOrder()) {
            currentPageItem.type =
                if (PreviewChecker.isPreview(currentPageItem)) PageItem.PageType.VIDEO else {
                    // Here data is already videoLoadInfo, so its URL is cleared on the newly
                    // applied info for an UNLOCK page.
                    currentPageItem.data?.chapterInfo?.videoUrlVo = null
                    PageItem.PageType.UNLOCK
                }
        }
        return currentPageItem
    }

    /**
     * 校正路由来源节点中的内容 id，与当前剧不一致时清空路由来源。
     */
    fun syncSourceNode() {
        val routeSource = mIntent?.routeSource
        if (!routeSource.isNullOrEmpty()) {
            // If parsing yields null, routeSource is left as it was.
            SourceNode.parse(mIntent?.routeSource)?.let { sourceNode ->
                if (sourceNode.contentId.isEmpty()) {
                    // A node with an empty content id is filled with the current book and
                    // re-serialised into the intent.
                    sourceNode.contentId = mIntent?.bookId ?: ""
                    sourceNode.contentName = ""
                    mIntent?.routeSource = sourceNode.toJson()
                } else if (sourceNode.contentId != mIntent?.bookId) {
                    onRouteChanged(sourceNode.contentId, mIntent?.bookId)
                    mIntent?.routeSource = null
                }
            }
        } else {
            onSourceMissing()
        }
    }

    fun onSourceMissing() {}
    fun onRouteChanged(original: String, current: String?) {}

    /**
     * 解析本次播放页最终生效的 source，来源优先级为内存态、入口数据里的 source、intent。
     */
    fun resolveSource(): String? {
        var result = source
        if (result.isNullOrEmpty()) {
            result = enterState.value?.bookInfo?.source
        }
        // isNullOrEmpty also skips an empty string. For example, a null source plus an empty
        // bookInfo source falls through to the intent's routeSource.
        if (result.isNullOrEmpty()) {
            result = mIntent?.routeSource
        }
        return result
    }

    /** 切换当前页，同步 intent 中的剧集与章节，并按需加载该页数据。 */
    fun changePageItem(pageItem: PageItem) {
        // Records are cleared only when a different page is selected; selecting the same page
        // again keeps them.
        if (currentPageItem != pageItem) {
            LoadResultPresenter.loadedRecords().clear()
        }
        // Must run before currentPageItem is replaced, because it reads the outgoing page.
        if (currentPageItem?.type == PageItem.PageType.VIDEO || currentPageItem?.type == PageItem.PageType.UNLOCK) {
            videoLoaded = currentPageItem?.data?.loadVideoUrlSuccess() == true
        }
        currentPageItem = pageItem
        // Fills in the page's source only when it is empty, so an existing value wins.
        if (currentPageItem?.data?.source.isNullOrEmpty()) {
            currentPageItem?.data?.source = resolveSource()
        }
        // Keeps the intent pointing at the shown chapter, which currentBookId and the resume logic
        // in buildPageItems rely on.
        pageItem.data?.chapterInfo?.let {
            mIntent?.chapterId = it.chapterId
            mIntent?.bookId = it.bookId
        }

        loadPageItem(pageItem)
    }

    /** 将 end item 的数据替换成最新 read end 响应，供结束页刷新展示。 */
    fun updateEndItem(readEndResponse: ReadEndResponse): PageItem? {
        if (pageItems.isNotEmpty()) {
            // Only the last page is checked; if it is not END, null is returned and nothing
            // changes.
            val endItem = pageItems[pageItems.lastIndex]
            endItem.let {
                if (it.type == PageItem.PageType.END) {
                    it.data?.readEndResponse = readEndResponse
                    return it
                }
            }
        }
        return null
    }

    //endregion

    //region ======== 入口数据 ==================


    private fun handleEnterBean(bean: VideoEnterBean) {
        bean.playerHintOpera?.also {
            // The first hint operation is kept; later entry beans do not replace it.
            if (shareInfo.recHintOpera == null) {
                shareInfo.recHintOpera = it
            }
        }
        shareInfo.hint = bean.bookInfo?.hint
        shareInfo.supportHD = bean.supportHD
        // The HD flag is also pushed to VideoLoadRequest, beyond this view model's shareInfo.
        VideoLoadRequest.setSupportHd(bean.supportHD)
        bean.bookInfo?.let { b ->
            b.readEndResponse?.let { s ->
                s.originBookName = b.bookName
                // The end page's response remembers which book it followed.
                s.originBookId = b.bookId
            }
        }
        // Set before buildPageItems and before any page load, since applyLoadInfo, resolveSource
        // and hasPreloadNext read it.
        enterState.value = bean
        chapterLoader.loadKey = bean.bookInfo?.source
        buildPageItems(bean)
        // The entry bean already carries the first chapter's info, so it is reported to the view
        // as a successful load with isLoadCache = true.
        if (bean.bookInfo != null) {
            val result = LoadChapterResult(
                bean.bookInfo?.bookId.toString(),
                bean.bookInfo?.chapterInfo?.chapterId.toString()
            )
            result.loadInfo = bean.bookInfo
            result.resultCode = LoadChapterResult.ResultCode.SUCCESS
            getEventReceiver()?.onLoadChapterEnd(false, result, true)
        }
        // A separate result is built for OCPC, keyed by currentBookId so it passes the book match
        // in handleOcpcResult.
        val result = LoadChapterResult(
            currentBookId,
            bean.bookInfo?.chapterInfo?.chapterId
        )
        result.loadInfo = bean.bookInfo
        result.resultCode = LoadChapterResult.ResultCode.SUCCESS
        handleOcpcResult(result)
        // Builds a TYPE_HINT load info for the order page and keeps it on shareInfo. It is posted
        // to PlayDetailProvider only when the intent carries a playDetailHint and bookInfo.code is
        // neither 4 nor 5.
        if (bean.orderPageVo != null) {
            val loadInfo = VideoLoadInfo().apply {
                bookId = bean.bookInfo?.bookId
                bookName = bean.bookInfo?.bookName
                source = bean.bookInfo?.source
                orderPageVo = bean.orderPageVo
                openRechargeFrom = OpenRechargeFromEnum.TYPE_HINT
            }
            shareInfo.videoLoadInfo = loadInfo
            if (!TextUtils.isEmpty(mIntent?.playDetailHint)) {
                if (bean.bookInfo?.code == 4 || bean.bookInfo?.code == 5) {
                } else {
                    PlayDetailProvider.get().loadInfo.post(loadInfo)
                }
            }
        }
        exPlayerOpera = bean.exPlayerOpera
        bookName = bean.bookInfo?.bookName
        totalChapterNum = bean.bookInfo?.totalChapterNum
        exPlayerOpera?.let {
            showOperation(it)
        }
        bean.homePageOverlay?.let {
            showHomeOverlay(it)
        }

        // Only a non-empty toast reaches the view.
        bean.toast.takeIf { !it.isNullOrEmpty() }?.let {
            getEventReceiver()?.showToast(it)
        }
        bean.player1080pSwitchVo.also {
            // loadTag becomes null when the entry bean has no 1080p switch.
            chapterLoader.loadTag = it?.key
        }
        shareInfo.tryOut1080Info = bean.player1080pSwitchVo
    }

    fun showOperation(exPlayerOpera: OperationBean) {
        // Without an activity the operation is skipped.
        activity?.let { activity ->
            OperationManager.action(activity, exPlayerOpera)
        }
    }

    fun showHomeOverlay(operationBean: OperationBean) {
        // The overlay's source node uses a fixed origin and channel, the current book as the
        // column, and the action's deep-link type as the content type.
        val sourceNode = SourceNode()
        sourceNode.origin = "bfq"
        sourceNode.channelId = "播放器浮层_领取"
        sourceNode.columnId = currentBookId
        sourceNode.columnName = this.bookName ?: ""
        sourceNode.contentType =
            SchemeRouter.getActionFromDeepLink(operationBean.action)

        OperationManager.action(activity, operationBean, sourceNode)
    }

    @JvmName("getEnterStateHolder")
    fun getEnterState(): StateHolder<VideoEnterBean> {
        return enterState
    }

    //endregion

    //region ======== OCPC 数据回传 ==================

    fun handleOcpcResult(result: LoadChapterResult) {
        // Reports only when an OCPC result exists and its bookId equals currentBookId. Success
        // reports a load success, and an exception reports a response or network error. Without an
        // exception, only loadInfo codes 9 or 10 report a failure; other codes report nothing.
        if (OCPCManager.getOcpcResult() != null) {
            val bookId = OCPCManager.getOcpcResult()?.bookInfo?.bookId
            if (TextUtils.equals(bookId, currentBookId)) {
                if (result.isSuccess()) {
                    OCPCManager.reportLoadSuccess()
                } else {
                    if (result.exception != null) {
                        result.exception?.let {
                            if (it.isResponseCodeException()) {
                                OCPCManager.reportResponseError()
                            } else {
                                OCPCManager.reportNetworkError()
                            }
                        }
                    } else {
                        if (result.loadInfo?.code == 9 || result.loadInfo?.code == 10) {
                            OCPCManager.reportLoadFailure()
                        }
                    }

                }
            }
        }
    }


    //endregion

    //region ======== Utils ==================


    /** 比较新旧数据的书架状态，若发生变化则同步加入或移出书架。 */
    fun updateShelfStatus(data: VideoLoadInfo?, pageData: VideoLoadInfo) {
        // With no previous data, such as a page that was never loaded, no shelf event is sent.
        if (data == null) return
        if (data.onTheShelf != pageData.onTheShelf) {
            // Only the value 1 means adding. Any other changed value posts a removal; for example,
            // 0 to 1 posts an add and 1 to 0 posts a remove, each with pageData's bookId.
            if (pageData.onTheShelf == 1) {
                BookshelfManagerHolder.get().addShelfEvent().post(pageData.bookId)
            } else {
                BookshelfManagerHolder.get().removeShelfEvent().post(pageData.bookId)
            }
        }
    }


    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    /** 为页面栈中的某一项补拉章节播放地址或订单信息，是懒加载页面数据的入口。 */
    fun loadPageItem(pageItem: PageItem) {
        // Pages already marked VIDEO are skipped unless they are previews. UNKNOWN and UNLOCK
        // pages, and previews, are fetched again.
        if (pageItem.type == PageItem.PageType.UNKNOWN || pageItem.type == PageItem.PageType.UNLOCK
            || PreviewChecker.isPreview(pageItem)
        ) {
            Logger.info("LoadResultPresenter", "toLoadPageItem preview=" + PreviewChecker.isPreview(pageItem) + " ")
            loadPageItemChapter(pageItem)
        }
    }

    /** 按需重新加载当前页的数据。 */
    fun loadCurrentPageItem() {
        getCurrentPageItem()?.let {
            loadPageItem(it)
        }
    }

    fun loadPageItemChapter(pageItem: PageItem) {
        val chapterInfo = pageItem.data?.chapterInfo
        val bookId = chapterInfo?.bookId ?: ""
        val chapterId = chapterInfo?.chapterId ?: ""

        // Unlike loadChapterForPay, this passes false and no autoPay choice.
        chapterLoader.reloadChapter(bookId, chapterId, false, null, object : ChapterLoader.LoadCallback {
            override fun onResult(result: LoadChapterResult) {
                Logger.info("onLoadChapter", "onResult load isPreload=false")
                getEventReceiver()?.onLoadChapterEnd(false, result)
            }

            override fun onStart() {
                getEventReceiver()?.onChapterStart(false, bookId, chapterId)
            }
        })
    }

    /** 按需预加载当前页的下一章。 */
    fun preloadNextChapter(currentPageItem: PageItem) {
        // Preloading stops when preloadNum is not positive, when there is no next id, when the
        // next chapter is not in pageItems, or when its URL is already loaded.
        if (!hasPreloadNext()) return
        val currentChapterInfo = currentPageItem.data?.chapterInfo ?: return
        val nextChapterId = currentChapterInfo.nextChapterId
        if (nextChapterId.isNullOrEmpty()) return
        val nextItem = findPageItemByChapter(nextChapterId) ?: return
        if (nextItem.data?.loadVideoUrlSuccess() == true) {
            return
        }
        preloadChapter(currentChapterInfo.bookId ?: "", nextChapterId)
    }

    fun getPageCount(): Int {
        return pageItems.size
    }

    @JvmName("getPageItemList")
    fun getPageItems(): List<PageItem> {
        return pageItems
    }

    fun getCurrentPageItem(): PageItem? {
        return currentPageItem
    }

    /** 按 chapterId 在当前页列表中查找目标页，是章节定位的基础能力。 */
    fun findPageItemByChapter(targetChapterId: String?): PageItem? {
        if (targetChapterId.isNullOrEmpty()) {
            return null
        }
        // With duplicate chapter ids the first page wins.
        return pageItems.firstOrNull { page ->
            page.data?.chapterInfo?.chapterId == targetChapterId
        }
    }

    /**
     * Progress is written into the intent, where buildPageItems picks it up on the next rebuild to
     * resume playback.
     */
    fun saveProgress() {
        val currentItem = getCurrentPageItem()
        val currentChapterInfo = currentItem?.data?.chapterInfo
        if (currentChapterInfo != null) {
            mIntent?.totalDuration = currentChapterInfo.totalDuration
            mIntent?.position = currentChapterInfo.currentPlayPosition
        }
    }

    fun isAutoPlay(): Boolean = autoPlay

    fun getShareInfo(): VideoListShareInfo {
        return shareInfo
    }

    /** 将 0.75、1.25 倍速重置为 1.0，并写回播放设置。 */
    fun normalizeSpeed(speed: Float): Float {
        // Exact float comparison: 1.25 and 0.75 are reset and stored as 1.0, while 1.5 is returned
        // unchanged and not stored.
        if (speed == 1.25f || speed == 0.75f) {
            PlaySettings.playSpeed = 1.0f
            return 1.0f
        }
        return speed
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    //判断是否预加载下一集
    fun hasPreloadNext(): Boolean {
        // A missing entry bean or preloadNum counts as 0, which disables preloading.
        return (enterState.value?.preloadNum
            ?: 0) > 0
    }


    /**
     * 若解锁弹窗尚未展示过，则展示一次并标记为已使用。
     *
     * @return 是否展示了解锁弹窗
     */
    fun showUnlockPopup(videoLoadInfo: VideoLoadInfo): Boolean {
        val pop = videoLoadInfo.orderPageVo?.unlockOperatePop
        // A null pop or a null hasUsed both fall through to false, so nothing is shown.
        if (pop?.hasUsed == false) {
            pop.tag = activityKey
            //设置source
            val source = SourceNode.parse(resolveSource())
            source?.let {
                it.columnId = "jjggjstc"
                it.columnName = "剧集广告解锁弹窗"
                it.contentType = SchemeRouter.getActionFromDeepLink(pop.action)
            }
            OperationManager.action(activity, pop, source)
            // Marked after the action runs, so later calls for the same info return false.
            pop.hasUsed = true
            return true
        }
        return false
    }

    //endregion ======== Utils ==================


    //region ======== event callback ==================

    fun onUnlockConfirmed(
        it: UnlockInfo,
    ) {
        val chapterInfo = it.chapterInfo
        // Without chapter info the confirmation is ignored.
        if (chapterInfo != null) {
            loadChapterForPay(chapterInfo, it.autoPayChecked)
        }

    }

    //endregion ======== event callback ==================

    /** 播放页视图回调。 */
    interface PlayDetailView : EventCallback {
        fun onChapterStart(isPreload: Boolean, bookId: String, chapterId: String)
        /**
         * In this class only handleEnterBean passes isLoadCache = true.
         */
        fun onLoadChapterEnd(isPreload: Boolean, result: LoadChapterResult, isLoadCache: Boolean = false)
        fun showError(message: RequestException)
        /**
         * Receives the view model's own list together with the index of the chapter to open.
         */
        fun showPageItems(items: List<PageItem>, jumpPosition: Int)
        fun showToast(message: String?)
        fun showLoading()
    }
}
