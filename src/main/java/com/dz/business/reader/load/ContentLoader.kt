/*
 * Loads reader chapters and turns them into XoFile pages. Content comes from the local chapter
 * table when it is cached, and otherwise from the chapter-content request, whose response
 * handleResponse writes into the database. loadFromServer sits at the centre: it runs
 * requestChapter, handleResponse, toXoFile and buildLoadResult in that order and returns a
 * LoadResult status code. getNextDoc and getPreDoc first try the cache, then the server, and they
 * start a background chain of next-chapter preloads. The shared state is the source string and the
 * loading/contentReady flags, which loadChapter sets.
 */
package com.dz.business.reader.load

import com.dz.business.base.data.bean.BaseChapterInfo
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.reader.data.BookEndFid
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.ResponseHolder
import com.dz.foundation.network.requester.RequestException
import com.dz.business.reader.utils.ReaderConfig
import database.DBHelper
import database.DBHelper as DaoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.config.AnimType
import reader.xo.config.ReaderConfigs
import request.ChapterRequest
import request.LoadParam

/**
 * 阅读器内容加载器，负责网络请求、本地数据库读写、预加载及数据转换。
 *
 * 主要职责：
 * 1. 服务器章节内容请求与解析
 * 2. 本地章节缓存查询与持久化
 * 3. 下章预加载（数量由配置决定）
 * 4. 阅读器文件对象的构建（正文文件、空白文件、预览文件、读完文件）
 */
class ContentLoader {

    /** 当前阅读页的数据来源标识，用于请求参数携带 */
    private var source: String? = null

    /** 是否已尝试构建读完页 */
    var readEndShown: Boolean = false

    /** 为 true 时不构建读完页 */
    var readEndBlocked: Boolean = false

    /**
     * 向服务器请求章节内容。
     *
     * 先构建请求，再携带来源标识执行网络调用。
     *
     * @param loadParam 章节加载参数（书籍 ID、章节 ID、刷新标记等）
     * @return 服务端返回的数据模型，包裹在 [ResponseHolder] 中
     */
    suspend fun requestChapter(loadParam: LoadParam): ResponseHolder<HttpResponseModel<LoadOneChapterBean>> {
        // The source is attached only when setSource has stored a non-empty value, so requests
        // made before that carry no source.
        val request = ReaderNetwork.get().getChapterContent().buildRequest(loadParam)
        val source = this.source
        if (!source.isNullOrEmpty()) {
            request.setSource(source)
        }
        return request.execute()
    }

    /**
     * 构建空白文件块（BlockFile），用于展示书籍封面等引导信息。
     *
     * @param loadBean 章节加载数据 Bean
     * @return XoFile 空白文件，失败返回 null
     */
    fun buildBlockFile(loadBean: LoadOneChapterBean): XoFile? {
        val bean = loadBean
        val chapterInfo = bean.getCurrentChapterInfo() ?: return null
        val index = chapterInfo.preChapterId

        // The id comes from preChapterId when that is non-empty and from chapterId otherwise. For
        // example, preChapterId "" with chapterId "c1" gives "c1"; if both are missing the method
        // returns null.
        val oldFid = if (index.isNullOrEmpty()) chapterInfo.chapterId else chapterInfo.preChapterId
        if (oldFid == null) return null

        val file: XoFile =
            createXoFile(oldFid, 3, bean)
        // Both status bars are hidden on this page. The tag holds block type 2 with the bean and
        // the next chapter id, so a reader of the tag can find the chapter that follows.
        file.setShowTopStatus(false)
        file.setShowBottomStatus(false)
        val blockInfo = EmptyBlockInfo()
        blockInfo.setBlockType(2)
        blockInfo.setBlockData(bean)
        blockInfo.setNextChapterId(bean.getCurrentChapterInfo()?.nextChapterId)
        file.setTag(blockInfo)
        return file
    }

    /**
     * 在数据库中查询章节实体。
     *
     * @param bookId       书籍 ID
     * @param chapId 章节 ID
     * @return 章节实体 [ChapterEntity]，未找到返回 null
     */
    suspend fun findChapterEntity(bookId: String, chapId: String): ChapterEntity? {
        return DaoManager.chapterDao().queryChapter(bookId, chapId)
    }

    /**
     * 创建基础 XoFile 对象。
     *
     * @param fid          文件标识
     * @param loadLength   扩展内容类型
     * @param loadBean     章节加载数据 Bean
     * @return 构建完成的 XoFile
     */
    fun createXoFile(fid: String, loadLength: Int, loadBean: LoadOneChapterBean): XoFile {
        // The content is an ExtContent built from the given int instead of text. Missing book and
        // chapter names become empty strings, and the last flag is true here, while toXoFile and
        // buildPreviewFile pass false.
        return XoFile(
            fid,
            XoContent.ExtContent(loadLength),
            loadBean.bookName ?: "",
            loadBean.getCurrentChapterInfo()?.chapterName ?: "",
            null, false, false, false, true
        )
    }

    /**
     * 构建读完页文件（EndFile）。
     *
     * 读完页包含推荐书籍信息。若 [readEndBlocked] 为 true 则返回 null。
     *
     * @param loadBean 章节加载数据 Bean（含推荐书籍信息）
     * @return XoFile 读完页文件，被拦截时返回 null
     */
    fun buildReadEndFile(loadBean: LoadOneChapterBean): XoFile? {
        val bean = loadBean
        // 标记已尝试构建读完页
        readEndShown = true
        // readEndShown is already set at this point, so it records the attempt even when the block
        // returns null here.
        if (readEndBlocked) {
            return null
        }
        // 构建 BookEndFid，包含推荐书籍 ID
        val fid = BookEndFid()
        fid.bookId = bean.bookId.toString()
        val response = bean.readEndResponse
        if (response != null) {
            // A recommendation is read only when the list is non-empty and index is below its
            // size. For example, 3 books with index 3 are skipped and leave the recommend fields
            // unset, and missing ids inside the model become empty strings.
            if (!response.readEndBooks.isNullOrEmpty() && response.index < response.readEndBooks.size
            ) {
                val model = response.readEndBooks[response.index]
                val recommendBookId: String = model.recommendBookInfo?.bookId ?: ""
                fid.recommendBookId = recommendBookId
                val recommendChapterId: String = model.chapterInfo?.chapterId ?: ""
                fid.recommendChapterId = recommendChapterId
            }
        }

        fid.preChapterId = bean.currentChapterInfo?.chapterId.toString()

        // 使用 BookEndFid 的字符串形式作为文件标识
        val readEndFile: XoFile =
            createXoFile(fid.toString(), 1, bean)

        // 绑定空白块信息
        val blockInfo = EmptyBlockInfo()
        // Block type 0 marks this page, and the current chapter is recorded as the page's previous
        // chapter.
        blockInfo.setBlockType(0)
        blockInfo.setBlockData(bean)
        blockInfo.setPreChapterId(bean.currentChapterInfo?.chapterId)
        readEndFile.setTag(blockInfo)
        return readEndFile
    }

    /**
     * 预加载后续章节（后台异步）。
     *
     * 通过 [TaskManager] 提交任务。
     *
     * @param bookId       书籍 ID
     * @param readerChapterId  起始章节 ID
     * @param nextCount    预加载数量
     */
    suspend fun checkToPreloadAfterChapters(bookId: String, readerChapterId: String?, nextCount: Int) {
        // A blank id ends the preload chain, which is how the recursion stops once a chapter has
        // no next_cid.
        if (readerChapterId.isNullOrBlank()) return
        TaskManager.launchIo {
            // Each level fetches one chapter and recurses with nextCount - 1. With nextCount 2
            // starting at chapter A, A and then B are fetched, and the call for C sees 0 and
            // stops.
            if (nextCount <= 0) return@launchIo
            // 本地已有内容则跳过请求，否则从服务器加载
            val entity = queryChapterEntity(bookId, readerChapterId)
            // Cached content skips the network. Otherwise next_cid comes from the entity that the
            // server response produced, and a failed request yields null, which stops the chain at
            // the next level.
            val nextChapterId = if (entity != null && entity.contentAvailable()) {
                entity.next_cid
            } else {
                loadChapterAt(bookId, readerChapterId).data?.entity?.next_cid
            }
            checkToPreloadAfterChapters(bookId, nextChapterId, nextCount - 1)
        }
    }

    /**
     * 将章节实体转换为 XoFile。
     *
     * 若实体无可用内容则返回 null，否则创建正文文件并以实体作为 tag。
     *
     * @param entity 章节实体
     * @return 转换后的 XoFile，无有效内容返回 null
     */
    fun toXoFile(entity: ChapterEntity): XoFile? {
        // An entity without available content gives null, so getChapterDoc and
        // loadLocalChapterContent treat it as a cache miss.
        if (!entity.contentAvailable()) return null

        // The chapter cid becomes the file id, the stored text becomes the content, and the entity
        // itself is passed as the last argument.
        val docFile: XoFile =
            XoFile(
                entity.cid, XoContent.StringContent(entity.content ?: "", true), entity.book_name ?: "",
                entity.chapter_name ?: "", null, false, false, false, false, entity
            )

        return docFile
    }

    /**
     * 构建预览文件。
     *
     * @param loadBean 章节加载数据 Bean
     * @return 预览 XoFile
     */
    fun buildPreviewFile(loadBean: LoadOneChapterBean): XoFile? {
        val blockInfo = EmptyBlockInfo()
        blockInfo.setBlockType(1)
        blockInfo.setBlockData(loadBean)
        // Null ids, text and names become empty strings. The last argument is null only when
        // preview equals 1: preview 1 gives null, while preview 0 or a missing preview gives 1.
        val file = XoFile(
            NullSafeUtil.nullToEmpty(loadBean.currentChapterInfo?.chapterId),
            XoContent.StringContent(
                NullSafeUtil.nullToEmpty(loadBean.orderPageVo?.previewContent), true
            ), NullSafeUtil.nullToEmpty(loadBean.currentChapterInfo?.bookName),
            NullSafeUtil.nullToEmpty(loadBean.currentChapterInfo?.chapterName),
            null, false, false, false, false, blockInfo,
            if (loadBean.preview == null || loadBean.preview != 1) 1 else null
        )
        return file
    }

    /**
     * 加载下一章内容。
     *
     * 查找下一章节 ID 并请求；若无下一章，则以当前章节 ID 和位置标记 1 请求。
     *
     * @param bookId      书籍 ID
     * @param chapterId 当前章节 ID
     * @param loadCallback 加载回调
     */
    suspend fun loadNextChapter(bookId: String, chapterId: String, loadCallback: LoadCallback) {
        // The next id comes only from the local table. Without it, the current chapter is
        // requested with the extra argument 1 instead.
        val nextId = getNextChapterId(bookId, chapterId)
        val param: LoadParam
        if (!nextId.isNullOrBlank()) {
            param = LoadParam(bookId, nextId)
        } else {
            param = LoadParam(bookId, chapterId, 1)
        }
        loadChapterContent(param, loadCallback)
    }

    /**
     * 加载上一章内容。
     *
     * 查找上一章节 ID 并请求。若找不到上一章，返回提示信息。
     *
     * @param readerAsPage 决定提示文案为"第一页"还是"第一章"
     * @param bookId           书籍 ID
     * @param chapterId    当前章节 ID
     * @param loadCallback 加载回调
     */
    suspend fun loadPreChapter(
        readerAsPage: Boolean,
        bookId: String,
        chapterId: String,
        loadCallback: LoadCallback
    ) {
        val preId = getPreChapterId(bookId, chapterId)
        if (!preId.isNullOrBlank()) {
            val param = LoadParam(bookId, preId)
            loadChapterContent(param, loadCallback)
            return
        }

        // 根据 readerAsPage 区分提示文案
        val msg: String =
            if (readerAsPage) "已经是第一页了"
            else "已经是第一章了"
        // && binds before ||, so the first-page or first-chapter message is used when the row
        // exists with chapter_num 0, or when chapterId equals "-" plus bookId whether or not a row
        // exists. Every other case gets the not-found message, also with code 2.
        val state = DaoManager.chapterDao().queryChapter(bookId, chapterId)
        if (state != null && state.chapter_num == 0
            || chapterId == "-" + bookId
        ) {
            val result = LoadResult(2)
            result.setMessage(msg)
            loadCallback.onResult(result)
            return
        }

        // 其余情况提示找不到上一章
        val result = LoadResult(2)
        result.setMessage("找不到上一章")
        loadCallback.onResult(result)
    }

    /**
     * 提交异步任务加载章节内容。
     *
     * @param loadParam    章节加载参数
     * @param loadCallback 结果回调
     */
    fun loadChapterContent(loadParam: LoadParam, loadCallback: LoadCallback) {
        // Each call makes its own MainScope. The load runs on IO, the callback is switched to
        // Main, and the scope is cancelled once the callback returns.
        val scope = MainScope()
        scope.launch(Dispatchers.IO) {
            val result = loadFromServer(loadParam)
            withContext(Dispatchers.Main) {
                loadCallback.onResult(result)
            }
            scope.cancel()
        }
    }

    /**
     * 加载本地章节实体。
     *
     * @param chapter 章节信息
     * @return 章节实体，chapter 为 null 返回 null
     */
    suspend fun loadChapterEntity(chapter: BaseChapterInfo?): ChapterEntity? {
        if (chapter == null) return null
        // The result is whatever DBHelper.queryEntity returns for the chapter.
        return DBHelper.queryEntity(chapter)
    }

    /**
     * 获取上一章文档文件。
     *
     * 本地无上一章 ID 时，从服务器请求当前章节并回写上一章 ID；
     * 否则先尝试从本地缓存查找，未命中则：
     * - 若翻页模式、自动预加载、forwardLoad 或上一章为书籍首页标识，则从服务器请求
     * - 否则返回 null
     *
     * @param bookId          书籍 ID
     * @param chapterId   当前章节 ID
     * @param forwardLoad 是否强制请求服务器
     * @param readerAsPage 是否为翻页模式
     * @return XoFile，未找到返回 null
     */
    suspend fun getPreDoc(
        bookId: String,
        chapterId: String,
        forwardLoad: Boolean,
        readerAsPage: Boolean
    ): XoFile? {
        // When the row is missing or has no pre_cid, the current chapter is requested with index
        // -1 instead of reading the cache.
        val entity = findChapterEntity(bookId, chapterId)
        val preId = entity?.pre_cid
        if (preId.isNullOrEmpty()) {
            val result = loadChapterAt(bookId, chapterId, -1)
            val loadBean = result.data?.bean ?: return null
            // pre_cid is written back only when the row exists and the response names a previous
            // chapter, so a later call can take the cached path.
            if (entity != null) {
                val chapter = loadBean.currentChapterInfo?.preChapterId
                if (chapter != null) {
                    entity.pre_cid = chapter
                    updateChapterEntity(entity)
                }
            }
            // The page is what resultToXoFile makes of that response: a block file for code 7 and
            // the content file otherwise.
            return resultToXoFile(result)
        }

        var chapterDoc = getChapterDoc(bookId, preId)
        if (chapterDoc != null) return chapterDoc

        // Reaching this point means preId is non-empty, so entity is non-null and the bid
        // comparison uses a real id. Without one of these four conditions a cache miss returns
        // null and makes no request.
        val preLoadEnabled =
            readerAsPage || ReaderConfig.isAutoPreload() || forwardLoad || preId == "-" + entity?.bid
        if (!preLoadEnabled) return null

        val result = loadChapterAt(bookId, preId)
        chapterDoc = resultToXoFile(result)
        return chapterDoc
    }

    /**
     * 从服务器加载章节数据并处理结果。
     *
     * 请求服务端 → 构建实体 → 转换为 XoFile → 返回 [LoadResult]。
     *
     * @param loadParam 章节加载参数
     * @return 加载结果
     */
    suspend fun loadFromServer(loadParam: LoadParam): LoadResult {
        // This default message survives when the error has no message, when an exception is
        // thrown, or when the response is not a success.
        var errorMessage = "网络异常，请稍后重试"
        var requestError: RequestException? = null
        try {
            val responseHolder = requestChapter(loadParam)
            // A holder without a value keeps its error, which the failure result carries below.
            if (!responseHolder.hasValue()) {
                requestError = responseHolder.error
                val message = responseHolder.error?.message
                if (!message.isNullOrEmpty()) errorMessage = message
            } else {
                val responseModel = responseHolder.value
                val loadBean = responseModel?.data

                // 响应数据为空时按失败处理
                if (responseModel != null && responseModel.isSuccess() && loadBean != null) {
                    // The current source is copied onto the bean and its batch unlock action, so
                    // both carry the same value as the request.
                    loadBean.source = source
                    if (loadBean.orderPageVo != null && loadBean.orderPageVo?.batchUnlockAct != null) {
                        loadBean.orderPageVo?.batchUnlockAct?.source = source
                    }
                    loadBean.orderPageVo?.bookId = loadBean.bookId
                    // The order page takes the book id and the refresh flag from the request.
                    loadBean.orderPageVo?.refreshRequest = loadParam.refresh
                    val shortTag = loadBean.shortTag

                    val index = loadBean.orderPageVo?.index
                    if (shortTag == 1 && !loadParam.local && loadBean.orderPageVo != null && index != null) {
                        DaoManager.chapterDao()
                            .queryByIndex(loadParam.bookId, index.toInt())
                    }

                    val data = ChapterLoadData()
                    data.bean = loadBean

                    // handleResponse stores the chapter data. The xoFile is set only when it
                    // returns an entity, and it is still null if that entity has no available
                    // content.
                    val entity = handleResponse(loadBean, loadParam.isFirstLoad == true)
                    if (entity != null) {
                        data.entity = entity
                        val xoFile = toXoFile(entity)
                        data.xoFile = xoFile
                    }
                    // Even on this path the code comes from buildLoadResult, so a successful
                    // request can report order, end or off-shelf codes.
                    return buildLoadResult(loadBean, data)
                }
            }
        } catch (exception: Exception) {
            // Exceptions are printed and swallowed, and they end as a code 0 failure.
            exception.printStackTrace()
        }

        // Code 0 marks a failed load and holds no ChapterLoadData.
        val failure = LoadResult(0)
        failure.setMessage(errorMessage)
        if (requestError != null) {
            failure.setError(requestError)
        }
        return failure
    }

    /**
     * 根据服务端响应构建加载结果。
     *
     * 判断加载结果码：成功/需订购/章节结束/书籍下架/封面详情。
     *
     * @param loadBean 章节加载数据 Bean
     * @param loadData 章节数据（已填充 XoFile 和 Entity）
     * @return [LoadResult]，含状态码和文案
     */
    fun buildLoadResult(loadBean: LoadOneChapterBean, loadData: ChapterLoadData): LoadResult {
        // When no check below matches, the result keeps code 0 with this message.
        var code = 0
        var message = "章节加载失败，请稍后再试"

        // The first matching check wins, so a bean that both needs an order and is at the book end
        // gets code 3. Codes 5 and 6 share the same message.
        if (loadBean.loadContentSuccess()) {
            code = 1
            message = "加载成功"
        } else if (loadBean.needShowOrder()) {
            code = 3
            message = "章节需要订购"
        } else if (loadBean.bookEnd()) {
            code = 4
            message = "已是最后一章"
        } else if (loadBean.unshelve()) {
            code = 5
            message = "非常抱歉，该书已下架"
        } else if (loadBean.removed()) {
            code = 6
            message = "非常抱歉，该书已下架"
        } else if (loadBean.bookDetail()) {
            code = 7
            message = "书籍封面"
        }

        // 将章节信息回填到结果对象中
        if (loadBean.orderPageVo?.chapterName != null) {
            loadBean.orderPageVo?.chapterName?.let { loadData.chapterName = it }
        }
        if (loadBean.orderPageVo?.chapterId != null) {
            loadBean.orderPageVo?.chapterId?.let { loadData.chapterId = it }
        }
        val result = LoadResult(code)
        result.setResult(loadData)
        result.setMessage(message)
        return result
    }

    /**
     * 加载指定章节的内容。
     *
     * 构建 [LoadParam] 后调用 [loadFromServer]。
     *
     * @param bookId   书籍 ID
     * @param chapterId 章节 ID
     * @param type     写入加载参数 index 的值，为 null 时不设置
     * @return 加载结果
     */
    suspend fun loadChapterAt(
        bookId: String,
        chapterId: String,
        type: Int? = null
    ): LoadResult {
        // Every load made here is marked isForward. type goes into index, where getPreDoc passes
        // -1 and getNextDoc passes 1.
        val param = LoadParam(bookId, chapterId, isForward = true)
        if (type != null) {
            val index = type
            param.index = index
        }
        return loadFromServer(param)
    }

    /**
     * 获取下一页文档文件。
     *
     * - 无下一章时请求当前章节，书籍结尾则构建读完页
     * - 有下一章时先查本地缓存，命中则继续预加载后续章节
     * - 未命中时，若 forwardLoad 或预加载数量大于 0，则从服务器请求
     * - 翻页模式下需订购时返回预览页
     * - 请求成功后继续预加载后续章节
     *
     * @param bookId         书籍 ID
     * @param chapterId  当前章节 ID
     * @param forwardLoad 是否强制请求服务器
     * @param readerAsPage 是否为翻页模式
     * @return XoFile，无需加载返回 null
     */
    suspend fun getNextDoc(
        bookId: String,
        chapterId: String,
        forwardLoad: Boolean,
        readerAsPage: Boolean
    ): XoFile? {
        // 查找当前章节的下一章 ID
        val nextId = getNextChapterId(bookId, chapterId)
        // With no cached next id, the current chapter is requested with index 1. Code 4 gives the
        // read-end page, or null when it is blocked; any other code returns the response's xoFile,
        // which may be null.
        if (nextId.isNullOrEmpty()) {
            // 无下一章，请求当前章节
            val result = loadChapterAt(bookId, chapterId, 1)
            // 书籍结尾，构建读完页
            if (result.code == 4) {
                val loadBean = result.data?.bean
                return if (loadBean != null) buildReadEndFile(loadBean) else null
            }
            return result.data?.xoFile
        }

        // The preload count is read once and used both to gate the server request and to size the
        // preload chain.
        var loadCount = ReaderConfig.preloadCount()

        // 优先从本地命中
        val nextDoc = getChapterDoc(bookId, nextId)
        // On a cache hit, preloading starts after nextId with count - 1. With a count of 3, the
        // cached next chapter counts as one and two more are fetched in the background.
        if (nextDoc != null) {
            // 本地命中后继续预加载下一批章节
            val preNextId = getNextChapterId(bookId, nextId)
            checkToPreloadAfterChapters(bookId, preNextId, loadCount - 1)
            return nextDoc
        }

        // 本地未命中、非强制加载且预加载数量不大于 0 时返回 null
        if (!forwardLoad && loadCount <= 0) return null

        // 走服务器请求
        Logger.d("preloadAfterChapters", "start")
        // This request runs only when forwardLoad is set or the preload count is above 0;
        // otherwise a cache miss has already returned null.
        val pair: LoadResult = loadChapterAt(bookId, nextId)
        val data = pair.data
        Logger.d("preloadAfterChapters", "got nextChapterXoFile=" + data?.entity?.chapter_name)
        // The preview page appears only in page mode. In scroll modes a code 3 result falls
        // through and returns the result's xoFile.
        if (readerAsPage && pair.code == 3) {
            // 翻页模式 + 需订购 → 返回预览页
            val bean = data?.bean
            return if (bean != null) buildPreviewFile(bean) else null
        }
        val entity = data?.entity
        // The decrement counts the chapter just fetched. A count of 3 leaves 2 for the chain that
        // starts at its next_cid, and a count of 1 leaves 0, so no chain starts.
        loadCount -= 1
        if (entity != null && loadCount > 0
        ) {
            val preCid = entity.next_cid
            if (preCid != null) {
                checkToPreloadAfterChapters(bookId, preCid, loadCount)
            }
        }
        Logger.d("preloadAfterChapters", "return")
        return data?.xoFile
    }

    /**
     * 更新本地章节实体。
     *
     * @param entity 待更新的章节实体
     */
    suspend fun updateChapterEntity(entity: ChapterEntity) {
        DaoManager.chapterDao().updateChapter(entity)
    }

    /**
     * 获取下一章节 ID。
     *
     * @param chapterId 当前章节 ID
     * @return 下一章节 ID，未找到返回 null
     */
    suspend fun getNextChapterId(bookId: String, chapterId: String): String? {
        // Only the local table is read, so the result is null when the row is missing or has no
        // next_cid.
        return DaoManager.chapterDao().queryChapter(bookId, chapterId)?.next_cid
    }

    /**
     * 获取上一章节 ID。
     *
     * @param chapterId 当前章节 ID
     * @return 上一章节 ID，未找到返回 null
     */
    suspend fun getPreChapterId(bookId: String, chapterId: String): String? {
        return DaoManager.chapterDao().queryChapter(bookId, chapterId)?.pre_cid
    }

    /**
     * 设置数据来源标识，空值时忽略。
     *
     * @param source 来源标识字符串
     */
    fun setSource(source: String?) {
        // A null or empty value is ignored, and the previously stored source stays.
        if (source.isNullOrEmpty()) return
        this.source = source
    }

    /**
     * 从本地缓存查询章节并转换为 XoFile。
     *
     * @param chapterId 章节 ID
     * @return XoFile，缓存未命中返回 null
     */
    suspend fun getChapterDoc(bookId: String, chapterId: String): XoFile? {
        // A hit needs both a row and available content, because toXoFile returns null otherwise.
        val entity = DaoManager.chapterDao().queryChapter(bookId, chapterId)
        return if (entity != null) toXoFile(entity) else null
    }

    /**
     * 处理服务端响应数据。
     *
     * 保存更新书籍信息、需订购时保存订购记录，
     * 并将当前章节及请求章节信息转换为 [ChapterEntity] 入库。
     *
     * @param loadBean       章节加载数据 Bean
     * @param showRecommend 首次加载标记（未使用）
     * @return 当前请求章节对应的 ChapterEntity，失败返回 null
     */
    suspend fun handleResponse(
        loadBean: LoadOneChapterBean,
        showRecommend: Boolean
    ): ChapterEntity? {
        // The book is saved before any status check, so it is saved even when status 13 stops
        // chapter handling later.
        val pos = loadBean.shortBookInfo

        DBHelper.saveBook(loadBean.bookId, loadBean.bookName, loadBean.coverWap, null,
            loadBean.bookStatus, pos?.tag, pos?.authorImg, pos?.comScore,
            pos?.readUv, pos?.readWords)

        // 状态为 1 时更新书籍信息
        if (loadBean.status != null && loadBean.status == 1) {
            // Status 1 also updates the stored name and cover, but only when the bean has a book
            // id.
            val bookId = loadBean.bookId
            if (bookId != null) {
                DBHelper.updateBook(bookId, loadBean.bookName, loadBean.coverWap)
            }
        }

        // 状态为 13 时不处理章节
        if (loadBean.status == 13) {
            // Returning here leaves loadFromServer with no entity and therefore no xoFile.
            return null
        }

        // 解析当前章节信息，若服务器要求需要订购，需保存订购记录
        val currentChapterInfo = loadBean.currentChapterInfo
        // The current chapter gets the book name and is passed to loadChapterEntity, and the
        // returned entity is not used.
        if (currentChapterInfo != null) {
            currentChapterInfo.bookName = loadBean.bookName
            loadChapterEntity(currentChapterInfo)
        }
        // Without chapterInfo there is no entity to return, even if the current chapter was
        // handled.
        val chapterInfo = loadBean.chapterInfo ?: return null
        // The order page is saved before the requested chapter is handled.
        if (loadBean.needShowOrder()) {
            DBHelper.saveOrderPage(loadBean.bookId, chapterInfo.chapterId)
        }

        // 保存请求章节并返回对应实体
        chapterInfo.bookName = loadBean.bookName
        val chapter = loadChapterEntity(chapterInfo)
        return chapter
    }

    /**
     * 查询指定章节的本地实体。
     *
     * @param chapterId 章节 ID
     * @return 章节实体，未找到返回 null
     */
    suspend fun queryChapterEntity(bookId: String, chapterId: String?): ChapterEntity? {
        // A null id gives null, so callers can pass next_cid straight in without checking it.
        if (chapterId == null) return null
        return DaoManager.chapterDao().queryChapter(bookId, chapterId)
    }

    /**
     * 提交异步任务从服务器加载章节内容并回调结果。
     *
     * @param loadParam    章节加载参数
     * @param loadCallback 结果回调
     */
    fun loadChapterFormServerContent(loadParam: LoadParam, loadCallback: LoadCallback) {
        val scope = MainScope()
        scope.launch(Dispatchers.IO) {
            val result = loadFromServer(loadParam)
            withContext(Dispatchers.Main) {
                loadCallback.onResult(result)
            }
            scope.cancel()
        }
    }

    /**
     * 将 [LoadResult] 转换为 XoFile。
     *
     * 状态码 7（书籍封面）需构建空白块文件，其余返回内容文件。
     *
     * @param result 加载结果
     * @return XoFile
     */
    fun resultToXoFile(result: LoadResult): XoFile? {
        var docFile: XoFile? = null
        // Code 7 builds a block file from the bean; every other code returns the stored xoFile,
        // which may be null.
        if (result.code == 7) {
            val bean = result.data?.bean
            if (bean != null) {
                docFile = buildBlockFile(bean)
            }
        } else {
            docFile = result.data?.xoFile
        }
        return docFile
    }

    /**
     * 从本地数据库加载章节内容。
     *
     * @param chapterId 章节 ID
     * @return 加载结果，无缓存返回 null
     */
    suspend fun loadLocalChapterContent(bookId: String, chapterId: String): LoadResult? {
        // The result is null when the row is missing or its content is not available; otherwise it
        // is a code 1 result holding the file and the entity.
        val entity = DaoManager.chapterDao().queryChapter(bookId, chapterId) ?: return null
        val chapter = toXoFile(entity)
        if (chapter == null) return null
        val loadResult = LoadResult(1)
        val loadData = ChapterLoadData()
        loadData.xoFile = chapter
        loadData.entity = entity
        // chapterId and chapterName are copied only when the entity's values are non-null.
        if (loadData.entity?.cid != null) {
            entity.cid?.let { loadData.chapterId = it }
        }
        if (loadData.entity?.chapter_name != null) {
            entity.chapter_name?.let { loadData.chapterName = it }
        }
        loadResult.setResult(loadData)
        return loadResult
    }

    /** A chapter load the reader started is running. */
    private var loading = false

    /** A chapter has been loaded and shown at least once. */
    private var contentReady = false

    private var subscribed = false
    private var secondPageMode = false

    /**
     * This is false from the start of loadChapter until just before its callback runs.
     */
    fun isChapterLoaded(): Boolean = !loading

    /**
     * It becomes true after the first successful loadChapter and is never reset in this class.
     */
    fun isContentReady(): Boolean = contentReady

    fun setBookSource(source: String?) = setSource(source)

    fun setSubscribed(value: Boolean) {
        subscribed = value
    }

    fun setSecondPageMode(value: Boolean) {
        secondPageMode = value
    }

    /** Pages turn one by one unless the reader scrolls (then a paid chapter shows no preview page). */
    private fun readerAsPage(): Boolean =
        ReaderConfigs.animType != AnimType.SCROLL && ReaderConfigs.animType != AnimType.STORY

    /**
     * fromUser is passed as forwardLoad, and the page mode comes from the current animation type.
     */
    suspend fun getNextDoc(bookId: String, chapterId: String, fromUser: Boolean): XoFile? =
        getNextDoc(bookId, chapterId, fromUser, readerAsPage())

    suspend fun getPreDoc(bookId: String, chapterId: String, fromUser: Boolean): XoFile? =
        getPreDoc(bookId, chapterId, fromUser, readerAsPage())

    /**
     * Loads the chapter the reader asks for: from the chapter table when it holds the text (unless
     * the request unlocks or jumps by progress), else from the server; then preloads the chapters
     * after it. The callback runs on the main thread.
     */
    fun loadChapter(request: ChapterRequest, callback: LoadCallback) {
        // The flag is set before the coroutine launches, so isChapterLoaded returns false as soon
        // as this returns.
        loading = true
        val scope = MainScope()
        scope.launch {
            // firstLoad is captured before loading, so the saved position is restored only while
            // no load has succeeded yet.
            val firstLoad = !contentReady
            val result = withContext(Dispatchers.IO) {
                loadChapterResult(request).also { if (firstLoad) restorePlace(request.bookId, it) }
            }
            // The flags are updated before the callback, so the callback already sees the new
            // state.
            loading = false
            if (result.isSuccess) contentReady = true
            callback.onResult(result)
            scope.cancel()
        }
    }

    fun loadChapterInternal(request: ChapterRequest, callback: LoadCallback) = loadChapter(request, callback)

    /** The first chapter a reader opens shows the place the reader left in it (kept by ReaderVM.updateReaderLocalProgress). */
    private fun restorePlace(bookId: String, result: LoadResult) {
        // The position is overwritten only when the book's saved cur_cid equals this file's id.
        val file = result.data?.xoFile ?: return
        DBHelper.bookDao().queryBook(bookId)?.takeIf { it.cur_cid == file.fid }?.let { file.pos = it.cur_pos }
    }

    private suspend fun loadChapterResult(request: ChapterRequest): LoadResult {
        val chapterId = request.chapterId
        // The cache is tried only for plain requests. A request with autoPay or readProgressWords
        // always goes to the server.
        if (!chapterId.isNullOrEmpty() && request.autoPay == null && request.readProgressWords == null) {
            val local = loadLocalChapterContent(request.bookId, chapterId)
            if (local != null) {
                // A cache hit still preloads the full count starting from the entity's next_cid,
                // and a null next_cid ends the chain at once.
                checkToPreloadAfterChapters(request.bookId, local.data?.entity?.next_cid, ReaderConfig.preloadCount())
                return local
            }
        }
        // A missing chapter id is sent as an empty string.
        val param = LoadParam(request.bookId, chapterId ?: "")
        param.autoPay = request.autoPay
        param.readProgressWords = request.readProgressWords
        // isFirstLoad is true until a load succeeds, and loadFromServer passes it on to
        // handleResponse.
        param.isFirstLoad = !contentReady
        val result = loadFromServer(param)
        // Preloading starts only after a successful server load; failures return without one.
        if (result.isSuccess) {
            checkToPreloadAfterChapters(request.bookId, result.data?.entity?.next_cid, ReaderConfig.preloadCount())
        }
        return result
    }
}
