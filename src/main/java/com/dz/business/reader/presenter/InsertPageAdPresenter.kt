/*
 * Decides when to splice a chapter ad page into the reader, and loads and shows that ad. The host
 * calls onPagesShow with each visible page list. The first page goes through handlePageInfo, which
 * refetches config when the chapter charge changes, recomputes the page interval when the layout
 * changes, counts visited content pages and calls checkToInsert. When enough pages have been
 * visited and the comp holds a rendered ad, insertAdPage adds a type-3 Block after the current
 * content page. When that block page is shown, onAdPageShow restarts the count and may snap the
 * reader onto it.
 */
package com.dz.business.reader.presenter

import adloader.AdLoader
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.base.bcommon.data.Opera1030Bean
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.reader.ui.component.block.ChapterInsertPageAdComp
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.ui.page.ReaderPageContext
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import feedad.ReaderAdCallback
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.PageType
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.ReaderConfigs
import request.Opera1030Request

/**
 * 章节插页广告 Presenter
 *
 * 负责处理插页广告的逻辑，包括：
 * - 监听页面变化，判断是否在内容页
 * - 根据阅读进度判断是否需要插入广告
 * - 使用 Reader 的 Block 机制插入/移除广告页
 */
class InsertPageAdPresenter(
    private val bookOpener: ReaderPageContext
) {
    //章节内容页index
    private var contentIndex: Int? = null

    //当前章节字数
    private var contentWords: Int? = null

    //当前阅读的章节id
    private var chapterId: String? = null

    //当前阅读的书籍id
    private var bookId: String? = null

    //当前阅读的页面类型
    private var pageType: PageType? = null

    //当前阅读的章节fid
    private var currentFid: String? = null

    //当前页面的key
    private var lastPageKey: String? = null

    //上一次的翻页动作
    private var lastAction: PageAction? = null

    //当前章节的charge
    private var charge: Int? = null

    //已显示的内容页key集合
    private var shownPageKeys = mutableSetOf<String>()


    //当前阅读的插页广告配置，
    private var operationBean: OperationBean? = null

    // 当前阅读段落间隔（间隔n个内容页插入一页广告）
    private var periodPageCount: Int = 5

    //当前段落间隔字数
    private var periodWords: Int? = null

    //总页数
    private var totalPageCount: Int? = null

    //已经展示的广告页数据的key
    private var shownAdKeys = mutableListOf<String>()

    // 第一次展示
    private var firstShow = true

    //是否加载过配置
    private var configLoaded = false

    //是否无广告配置
    private var noAdConfig = false

    // 已插入的 Block 信息（用于移除）
    private var insertedFid: String? = null
    /**
     * Set together by insertAdPage; removal only happens when both are non-null.
     */
    private var insertedIndex: Int? = null

    companion object {
        private const val TAG = "InsertPageAdPresenter"

        /**
         * 通过 PageInfo 的类型和 block 类型判断是否为广告页
         */
        fun PageInfo.isAdPage(): Boolean {
            // Pages without a block are never ad pages; type 3 is the block type insertAdPage
            // creates.
            val blockData = block ?: return false
            return type == PageType.EXT_AFTER_PAGE && blockData.type == 3
        }
    }

    // 插页广告 Comp 引用
    private var insertAdComp: ChapterInsertPageAdComp? = null

    /**
     * Only a LifecycleOwner activity gets the user-info subscription; otherwise user changes never
     * trigger refreshConfig.
     */
    init {
        (bookOpener.activity as? LifecycleOwner)?.let {
            subscribeEvent(it, bookOpener.pageName)
        }
    }

    /**
     * 重置配置信息
     */
    fun resetState() {
        // Leaves firstShow, periodPageCount and the inserted block position untouched, so an
        // inserted ad page stays until removed.
        configLoaded = false
        noAdConfig = false
        operationBean = null
        shownAdKeys.clear()
        shownPageKeys.clear()
    }

    /**
     * 获取广告展示间隔字数
     */
    fun getDrawShow(): Int? {
        // drawFirstShow applies until onAdPageShow clears firstShow, and setCharge sets it back;
        // null when no config is loaded.
        return if (firstShow) operationBean?.drawFirstShow else operationBean?.drawNextShow
    }

    /**
     * 在指定 fid 的 specialIndex 后插入广告 Block
     */
    fun insertAdPage(fid: String, specialIndex: Int) {
        val mustLookTime = operationBean?.drawFlowTime
        val mustShowInterval = operationBean?.drawMustShowInterval?:-1
        // Number of distinct ad pages shown so far plus one.
        val adPageIndex = shownAdKeys.size + 1
        // Example: drawMustShowInterval 2 and drawFlowTime above 0 give mustLook for adPageIndex
        // 3, 6, 9 (index % 3 == 0); the default of -1 turns it off.
        val mustLook = (mustLookTime ?: 0) > 0 && mustShowInterval > 0 && adPageIndex % (mustShowInterval + 1) == 0

        val reader = bookOpener.reader
        // Any reader exception is printed and dropped; the inserted position is recorded only
        // after addExtAfterPage returns normally.
        try {
            // 1. 先移除之前已插入的广告
            insertedFid?.let { prevFid ->
                insertedIndex?.let { prevIndex ->
                    reader.removeExtAfterPage(prevFid, prevIndex)
                }
            }
            // 2. 构建广告数据并插入新的广告到指定位置
            val adData = ChapterInsertPageAdComp.InsertPageAdData().apply {
                adId = operationBean?.advertInfoVo?.advertId
                this.mustLook = mustLook
                this.mustLookTime = mustLookTime
            }
            // The id carries adPageIndex, and type 3 is what isAdPage and isAdBlockPage test for.
            val block = Block("chapter_insert_page_ad_$adPageIndex", type = 3).apply {
                this.tag = adData
            }
            reader.addExtAfterPage(fid, specialIndex, block)
            // 3. 记录插入的位置
            insertedFid = fid
            insertedIndex = specialIndex
            Logger.instance.log(TAG,"checkToInsert 满足广告插入条件,插入广告")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置当前fid
     */
    private fun setCurrentFid(fid: String?, type: PageType, file: XoFile) {
        currentFid = fid
    }

    /**
     * 判断当前章节的页数、字数或展示间隔是否与之前不同
     */
    fun isPageChanged(struct: PageInfo): Boolean {
        val chapter = struct.file.tag as? ChapterEntity
        // Compares against values stored for the previously handled page, so handlePageInfo must
        // call it before overwriting them. No config always gives false; a different page count,
        // content length or interval gives true.
        return if (operationBean == null || (totalPageCount == struct.contentPageCount && contentWords == chapter?.content?.length && periodWords == getDrawShow())) {
            false
        } else {
            true
        }
    }

    /**
     * 检查当前页是否为广告页
     */
    private fun PageInfo.isAdBlockPage(): Boolean {
        return type == PageType.EXT_AFTER_PAGE
                && block?.type == 3
    }


    /**
     * 构建广告请求参数
     *
     * @param operationBean 运营配置
     */
    private fun buildAdParam(operationBean: OperationBean): AdLoadParam? {
        val advertId = operationBean.advertInfoVo?.advertId

        // A missing advert id yields null, which makes loadAd stop.
        if (advertId.isNullOrEmpty()) return null
        // Writes the operation id into the bean's userTacticInfo as a side effect.
        operationBean.userTacticInfo?.optId = operationBean.id

        // Example: a page height of 1000 px with 64 dp at 192 px gives 808. Then imageHeight is
        // 454 (808 × 9/16) and height is 1436 (808 × 16/9), both truncated.
        val screenWidth = ReaderConfigs.getPageHeight() - DimenUtils.dp2px(64).toInt()
        val imageWidth = screenWidth
        val imageHeight = (imageWidth * (9.0 / 16.0)).toInt()
        val width = imageWidth
        val height = (width * (16.0 / 9.0)).toInt()

        return AdLoadParam(advertId).apply {
            adPosition = operationBean.advertInfoVo?.locationId?.toString()
            userTacticsVo = operationBean.userTacticInfo
            this.loadTimeOut = 10000
            this.width = width
            this.height = height
            this.imageWidth = imageWidth
            this.imageHeight = imageHeight
            this.drawAd = true
            this.bookId = this@InsertPageAdPresenter.bookId
        }
    }

    /**
     * 当页面移动时调用
     *
     * @param struct 当前页面信息
     * @param action 移动动作
     */
    private fun handlePageInfo(struct: PageInfo, action: PageAction) {
        pageType = struct.type
        lastAction = action
        val file = struct.file
        val chapter = file.tag as? ChapterEntity
        // 章节有字数且 charge 变化或尚未加载配置时，刷新配置
        val chapterCharge = (file.tag as? ChapterEntity)?.charge
        // Only chapters with a positive word_num can trigger a refetch, and only on a charge
        // change or before any config has loaded.
        if (NullSafeUtil.toIntOrZero((file.tag as? ChapterEntity)?.word_num) > 0 && (this.charge != chapterCharge || !configLoaded)){
            setCharge(chapterCharge)
        }
        // With no ad config, page counting and insertion checks are skipped entirely.
        if (noAdConfig) {
            Logger.instance.log(TAG,"onPageShow  无广告配置不处理")
            return
        }
        if (currentFid!= struct.fid) {setCurrentFid(struct.fid, struct.type, file)}
        when (pageType) {
            PageType.CONTENT -> {
                // Content pages whose file tag is not a ChapterEntity are ignored.
                chapter ?:return
                // 记录当前页所属的章节信息
                charge = chapter.charge
                // chapterId keeps the first chapter seen.
                if (chapterId == null) {
                    chapterId = chapter.cid
                }
                contentIndex = struct.contentIndex
                // 检查章节是否发生变化，如有变化则更新广告间隔页数
                val isPageChanged = isPageChanged(struct)
                totalPageCount = struct.contentPageCount
                contentWords = chapter.content?.length
                if (isPageChanged) {
                    updatePeriodCount()
                }
                // 记录已显示的内容页
                shownPageKeys.add(struct.fid + "_" + struct.contentIndex)
                checkToInsert(struct.fid , struct.contentIndex, action)
            }

            PageType.EXT_AFTER_PAGE -> {
                // Ext-after pages with other block types are ignored.
                if (struct.isAdBlockPage()) {
                    onAdPageShow(struct, action)
                }
            }
            else -> {}
        }
    }

    private fun loadAd() {
        Logger.instance.log(TAG, "loadAd start adId = ${operationBean?.advertInfoVo?.advertId}")
        // An ad already held but not yet shown blocks a new load.
        val notShowAd: Boolean = getInsertAdComp()?.hasNotShownAd()?:false
        if (notShowAd) {
            Logger.instance.log(TAG, "loadAd hasNotShownAd return")
            return
        }
        val adId = operationBean?.advertInfoVo?.advertId ?: return
        bookOpener.activity ?: return
        val localOperationBean = operationBean?: return
        // Only whether this returns null matters here; the loader itself is called with the page
        // id and ad id.
        buildAdParam(localOperationBean)?: return
        // The loaded ad is rendered into the shared comp with a callback that overrides nothing.
        AdLoader.getInstance()?.loadAd(bookOpener.pageId, adId) { ad ->
            getInsertAdComp()?.renderAdView(ad, object : ReaderAdCallback {})
        }
    }


    fun onAdPageShow(struct: PageInfo, action: PageAction) {
        Logger.instance.log(TAG, "onAdPageShow hasShowAdPageCount =${shownAdKeys.size}")
        // After the first ad page, getDrawShow switches to drawNextShow.
        firstShow = false // 第一次刷新后置空 开启后续页数的获取
        //广告页展示
        val adBlock = struct.block
        val insertPageAdData = (adBlock?.tag as? ChapterInsertPageAdComp.InsertPageAdData)?: return

        // Key is the identity of the block's data object, so the same block shown again yields the
        // same key.
        val adKey = System.identityHashCode(insertPageAdData).toString()

        //属于正常滑动到广告页，清空内容页访问的标记
        shownPageKeys.clear()
        val last = shownAdKeys.lastOrNull()
        // Only the most recent key is compared: bouncing back to the same ad page isn't recounted,
        // but ad A, then B, then A again adds A twice.
        if (shownAdKeys.isNotEmpty() && TextUtils.equals(last, adKey)) {
            return
        }
        shownAdKeys.add(adKey)
        // 通知 Comp 广告页展示
        getInsertAdComp()?.onPageSelected()
        // hasLocked limits the snap to once per ad data object, and only for forward or backward
        // turns.
        if (!insertPageAdData.hasLocked && (action == PageAction.FORWARD || action == PageAction.BACKWARD)){
            insertPageAdData.hasLocked = true
            // Deferred with post so the page turn runs after the current page-show handling
            // returns.
            bookOpener.reader.post {
                goToAdPage(struct, insertPageAdData)
            }
        }

    }

    /**
     * 检查是否需要插入广告页（只在新进入内容页时调用）
     */
    fun checkToInsert(fid: String, contentIndex: Int, action: PageAction) {
        // Example with periodPageCount 5: visits 1 to 3 just return, visit 4 preloads the ad, and
        // visit 5 onward passes to the checks below.
        if (action != PageAction.FORWARD) return
        if (pageType != PageType.CONTENT) return

        val hasVisitContentPageCount = shownPageKeys.size

        if (hasVisitContentPageCount < periodPageCount) {
            if (hasVisitContentPageCount == periodPageCount -1){
                //预加载
                loadAd()
            }
            Logger.instance.log(TAG, "checkToInsert 阅读页数不足 $hasVisitContentPageCount/${periodPageCount}")
            return
        }

        // No ad follows a chapter's last content page; a null totalPageCount gives -1, which no
        // index matches.
        if (contentIndex == (totalPageCount?:0)-1){
            Logger.instance.log(TAG, "checkToInsert 最后一页不插入")
            return
        }
        // Skips when the first ext page after this index is already an ad block.
        if (bookOpener.reader.getExtPage(fid, contentIndex)?.first()?.isAdBlockPage() == true) {
            Logger.instance.log(TAG, "checkToInsert 已插入过广告block")
            return
        }
        // Without a rendered ad this only requests one; the count stays at or above the interval,
        // so the next forward turn retries.
        if (getInsertAdComp()?.hasRendAd() != true) {
            Logger.instance.log(TAG, "checkToInsert 无广告填充")
            loadAd()
            return
        }

        insertAdPage(fid, contentIndex)
    }

    /**
     * 设置运营配置
     * null 表示无广告配置
     */
    fun setOperationBean(bean: OperationBean?) {
        // configLoaded becomes true even for null, so handlePageInfo won't refetch until the
        // charge changes.
        configLoaded = true
        noAdConfig = bean == null
        operationBean = bean
        if (bean == null) {
            // Losing the config also takes an inserted ad page out of the reader.
            removeInsertedAd()
        }
    }

    /**
     * 获取 insertAdComp，不存在时创建
     */
    fun getInsertAdComp(): ChapterInsertPageAdComp? {
        if (insertAdComp == null) {
            // Created lazily once an activity exists; it stays null while the activity is null.
            bookOpener.activity?.also { insertAdComp = ChapterInsertPageAdComp(it) }
        }
        return insertAdComp
    }

    fun refreshConfig() {
        // Needs both bookId and charge. Counters are cleared before the async fetch, and the
        // callback may pass null, which sets noAdConfig.
        if (bookId.isNullOrEmpty() || charge == null) return
        resetState()
        BCommonBridge.getInstance()?.fetchOperation(
            Opera1030Request().setParams(bookId ?: "", charge)
        ) { operationBean: Opera1030Bean? ->
            val drawAdvertConf = operationBean?.drawAdvertConf
            setOperationBean(drawAdvertConf)
        }
    }

    fun onPagesShow(bookId: String?, pageList: List<PageInfo>, action: PageAction) {
        Logger.instance.log(
            TAG, "onPageShow  pageList =${
                pageList.joinToString(
                    transform = {
                        it.contentIndex.toString()
                    })
            } action=$action "
        )
        // Stored before the early returns, so hasAdPage always reflects the latest list.
        visiblePages = pageList
        //当前书籍未设置
        if (bookId == null) return
        //记录当前书籍
        this.bookId = bookId
        // A book currently playing as audio gets no insert ads.
        if (AudioOpener.instance.isCurrentBook(bookId)){
            return
        }
        // pageList must be non-empty; only its first page is processed.
        val data = pageList.first()

        //本页已处理
        val pageKey = data.fid + "_" + data.contentIndex + "_" + data.type
        if (lastPageKey == pageKey) return
        lastPageKey = pageKey

        handlePageInfo(data, action)
    }

    fun release() {
        removeInsertedAd()
    }

    fun removeInsertedAd(){
        insertedFid?.let { fid ->
            insertedIndex?.let { index ->
                bookOpener.reader.removeExtAfterPage(fid, index)
            }
        }
    }

    private fun subscribeEvent(lifecycleOwner: LifecycleOwner, tag: String) {
        PersonalME.getInstance().userInfoChanged().observe(lifecycleOwner, tag) {
            refreshConfig()
        }
    }

    /**
     * A new charge restarts the first-interval rule and refetches config.
     */
    private fun setCharge(charge: Int?) {
        this.charge = charge
        firstShow = true
        refreshConfig()
    }

    fun hasAdPage(): Boolean {
        // True when any page in the last list passed to onPagesShow is an ad block page.
        return visiblePages.any { it.isAdPage() }
    }

    private var visiblePages = emptyList<PageInfo>()
    private fun updatePeriodCount() {

        val totalPageCount = this.totalPageCount?:return
        val totalWords = contentWords?:return
        // Integer division: 3000 chars over 10 pages gives 300 per page.
        val perPageWords = totalWords/totalPageCount
        val periodWords = getDrawShow()?:return
        this.periodWords = periodWords
        // 采样段落间隔（最小5页）
        val realPeriodPageCount = kotlin.math.ceil(periodWords / (perPageWords *1.0 )).toInt()
        val minPeriodPageCount = operationBean?.drawMinPageInterval?:5
        periodPageCount= if (realPeriodPageCount < minPeriodPageCount) minPeriodPageCount else realPeriodPageCount
        Logger.instance.log(TAG, "setPeriodPageCount curTotalPageCount =$totalPageCount curTotalWords=$totalWords periodWords=$periodWords minPeriodPageCount=${operationBean?.drawMinPageInterval} realPeriodPageCount=$realPeriodPageCount periodPageCount=$periodPageCount perPageWords=$perPageWords")
    }

    private fun goToAdPage(
        struct: PageInfo,
        insertPageAdData: ChapterInsertPageAdComp.InsertPageAdData
    ) {
        Logger.instance.log(TAG, "onPageShow isInsertPageAdPage goToPage fid=${struct.fid}")
        // Moves the reader onto the ad page; with mustLook the comp then blocks scrolling and
        // shows a countdown.
        bookOpener.reader.turnToPage(struct)
        if (insertPageAdData.mustLook) {getInsertAdComp()?.disableScrollAndShowCountDown()}
    }

}
