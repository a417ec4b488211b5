/*
 * Runs the book reader screen. It connects the reader view, the view model and a set of lazily
 * created presenters, and most calls that touch a menu pick either the short-story menu or the
 * standard menu based on isShort. Data arrives through view-model LiveData (book entity, open
 * config, load result, shelf state) and through app-wide event flows; these rebind the menu,
 * bottom ad and cover bitmap and can trigger chapter reloads. A listener on AudioOpener keeps the
 * page in step with text-to-speech playback and shows a back-to-playing-position button whenever
 * the spoken section is off the current page. Exiting goes through the view model's beforeExit,
 * then closes any open menu before finishReader finishes the activity and notifies the shelf or
 * store.
 */
package com.dz.business.reader.ui.page

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import book.BookEvents
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.business.base.bcommon.OperationFlows
import com.dz.business.base.bcommon.BCommonBridge as BCommonMS
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.data.ExitReaderAnimationInfo
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.bridge.util.BridgeUtil
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.ad.ReaderBottomAdComp
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.presenter.AdUnlockPresenter
import com.dz.business.reader.presenter.BatchOrderPresenter
import com.dz.business.reader.presenter.ChapterOpenPresenter
import com.dz.business.reader.presenter.ChapterOrderPresenter
import com.dz.business.reader.presenter.InsertPageAdPresenter
import com.dz.business.reader.presenter.LoadResultPresenter
import com.dz.business.reader.presenter.ReaderMenuPresenter
import com.dz.business.reader.presenter.ReaderCallbackPresenter
import com.dz.business.reader.shortstory.presenter.ShortMainMenuPresenter
import com.dz.business.reader.shortstory.presenter.ShortStoryReporter
import com.dz.business.reader.shortstory.presenter.StoryPresenter
import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp
import com.dz.business.reader.ui.component.block.ReaderBlockProvider
import com.dz.business.reader.utils.ReadBehaviourManager
import com.dz.business.reader.utils.ChapterCacheManager as ReaderCacheUtil
import com.dz.business.reader.utils.ReaderConfig as ReaderConfigUtil
import com.dz.business.reader.utils.ReaderWindowUtil
import com.dz.business.reader.utils.ChapterPreviewManager as ReloadGuard
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.HighlightUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.dp
import com.dz.foundation.base.utils.dpInt
import com.dz.platform.common.toast.ToastUtil
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import config.AppConfig
import app.ad.countdown.AdConfig
import operation.OperationService
import order.OrderEvents
import reader.xo.base.TextSection
import reader.xo.base.XoFile
import reader.xo.config.AnimType
import reader.xo.widgets.XoReader
import readerexit.ReaderExitState
import shelf.ShelfEvents
import widget.WidgetConfig

@NBSInstrumented
class ReaderActivity : BaseActivity<ReaderActivityBinding, ReaderVM>() {

    /**
     * Copied from bookEntity.add_to_shelf in bindBookEntity. openCatalog passes shelfCode == 1 as
     * the add-to-shelf flag, so a null value counts as not on the shelf.
     */
    private var shelfCode: Int? = null

    /**
     * Time in milliseconds of the previous back press. It is updated on every press, including
     * ignored ones, so a steady stream of presses less than 600 ms apart keeps being ignored.
     */
    private var lastBackPressTime = 0L

    /**
     * Handle of the delayed exposure task set in delayShowEnterOperation. releaseResources cancels
     * it so the task cannot fire after teardown.
     */
    private var enterOperationTask: TaskHandle? = null

    private var intentBookId: String? = null

    /**
     * Read from the reader intent in initData. The values "shelf" and "store_reading" change the
     * exit animation and what finishReader dispatches.
     */
    private var fromType: String? = null

    /**
     * Filled from OperationFlows.callbackFlow and run once in onResume, then cleared. A newer
     * emission that arrives before resume replaces the older one, so only the latest action runs.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * One shared context that ReadBehaviourManager, AdUnlockPresenter and InsertPageAdPresenter
     * all receive, so these three work on the same view model and activity.
     */
    private val readerOpener by lazy { ReaderPageContext(mViewModel, this) }

    private val readerBlockProvider by lazy { ReaderBlockProvider(this) }

    /**
     * Its callback proxy is installed on the reader layout in initListener. loadView also uses it
     * to forward page-show events to StoryPresenter.
     */
    val readerCallbackPresenter by lazy {
        ReaderCallbackPresenter(this, mViewModel, mViewBinding)
    }

    val readerBehaviourManager by lazy { ReadBehaviourManager(readerOpener) }

    private val loadResultPresenter by lazy {
        LoadResultPresenter(this, mViewModel, mViewBinding)
    }

    val mainMenuPresenter by lazy {
        ReaderMenuPresenter(this, mViewModel, mViewBinding)
    }

    val shortMainMenuPresenter by lazy {
        ShortMainMenuPresenter(this, mViewModel, mViewBinding)
    }

    val chapterOpenPresenter by lazy {
        ChapterOpenPresenter(this, mViewModel, mViewBinding)
    }

    val batchOrderPresenter by lazy {
        BatchOrderPresenter(this, mViewModel, mViewBinding)
    }

    val chapterOrderPresenter by lazy {
        ChapterOrderPresenter(this, mViewModel, mViewBinding)
    }

    /**
     * Computed once, on first access, from the view model. Because it is lazy, reloadBook in
     * onNewIntent does not re-evaluate it, and the menu chosen at first use stays for the
     * activity's lifetime.
     */
    private val isShort: Boolean by lazy { mViewModel.isShortStory() }

    private val adUnlockPresenter by lazy {
        AdUnlockPresenter(readerOpener)
    }

    val insertPageAdPresenter by lazy {
        InsertPageAdPresenter(readerOpener)
    }

    fun getBookId() = mViewModel.getBookId()

    fun getBookName() = mViewModel.getBookTitle()

    override fun isTrackDisabled() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Instrumentation begin and end hooks wrap super.onCreate. The same pattern appears in
        // onResume, onRestart and onStart.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun initImmersionBar() {
        // The flag is inverted when passed on: a dark-font reader theme (isDarkFont true) gets a
        // light status-bar font, and the reverse. updateStatusBarFont and onWindowFocusChanged
        // repeat the same inversion.
        val isDarkFont = if (isShort) ReaderConfigUtil.isShortDarkFont else ReaderConfigUtil.isDarkFont
        getImmersionBar().transparentBar().statusBarDarkFont(!isDarkFont).init()
        ReaderWindowUtil.initWindow(this)
        ReaderWindowUtil.setSystemUi(this, 1, !isDarkFont)
        // Registers the application with the reader config that matches the book type, so the
        // short-story settings and the standard settings are kept apart.
        if (isShort){
            ReaderConfigUtil.setShortApplication(application)
        }else {
            ReaderConfigUtil.setApplication(application)
        }
    }

    override fun initData() {
        BridgeUtil.init()
        // The enter time is stored in whole seconds, not milliseconds.
        mViewModel.setEnterTime(System.currentTimeMillis() / 1000)
        updateTitle("阅读")
        if (isShort) {
            ShortStoryReporter.reportOpen(mViewModel.getBookId(), mViewModel.getReaderIntent()?.shortTagPush)
        }
        // Chapter content starts loading before the open configuration is requested. Both report
        // back through the LiveData observed in subscribeObserver.
        mViewModel.initChapterContent(true)
        mViewModel.initBookOpenConfig()

        intentBookId = mViewModel.getReaderIntent()?.bookId
        fromType = mViewModel.getReaderIntent()?.fromType
        // Sends report code 21 only when the screen was opened from a widget and WidgetConfig says
        // widgets are disabled.
        if(fromType == "widget" && !WidgetConfig.isEnabled()){
            mViewModel.welfareWidgetReport(21)
        }
    }

    override fun initView() {
        // Page view-model setup is deferred 300 ms on TaskManager instead of running during view
        // creation.
        TaskManager.postDelayed(300) {
            mViewModel.initPageVm() }
        mViewBinding.compReaderBottomAd.setBookId(mViewModel.getBookId())
    }

    override fun initListener() {
        mViewBinding.readerLayout.setCallback(readerCallbackPresenter.createCallbackProxy())
        mViewBinding.readerLayout.setBlockViewProvider(readerBlockProvider)
        if (isShort) {
            mViewBinding.menuShortComp.setActionListener(shortMainMenuPresenter)
        } else {
            mViewBinding.menuComp.setActionListener(mainMenuPresenter)
        }
        // If TTS is playing and the reader already shows the audio chapter, the page jumps back to
        // the spoken paragraph. If a different chapter is shown, the audio chapter is loaded
        // instead. If nothing is playing, the stale button is just hidden.
        registerClickAction(mViewBinding.layoutTtsBackToCurrent) {
            if (TtsPlayer.getInstance().isPlaying) {
                if (mViewModel.getCurrentFid() ==
                    AudioOpener.getInstance().getChapterEntity()?.cid) {
                    backToPlayingPosition()
                } else {
                    mViewModel.loadChapter(
                        AudioOpener.getInstance().getChapterEntity()?.cid)
                }
            } else {
                setTtsBackVisibility(View.GONE)
            }
        }
        AudioOpener.getInstance().addAudioListener(audioListener)
        //底部banner变化监听
        mViewBinding.compReaderBottomAd.setActionListener(object :
            ReaderBottomAdComp.ActionListener {
            // The height argument is compared with View.GONE. When it matches, the spacing becomes
            // bottom 20 dp / top 15 dp and the TTS button margin 30 dp; otherwise it is 56 dp / 8
            // dp and 70 dp, keeping the button above the ad.
            override fun onAdVisibilityChanged(height: Int) {
                var bottomHeight = 56.dp.toInt()
                var topHeight = 8.dp.toInt()
                if (height == View.GONE) {
                    bottomHeight = 20.dp.toInt()
                    topHeight = 15.dp.toInt()
                }
                //设置返回播放页的位置
                val layoutParams = mViewBinding.layoutTtsBackToCurrent.layoutParams
                (layoutParams as? FrameLayout.LayoutParams)?.apply {
                    bottomMargin = if (height == View.GONE) 30.dp.toInt() else 70.dp.toInt()
                }
                // The params object is assigned back so the view applies the changed bottom
                // margin.
                mViewBinding.layoutTtsBackToCurrent.layoutParams = layoutParams
                ReaderConfigUtil.setSpacing(bottomHeight, topHeight)
                Logger.log(
                    "ReaderActivity",
                    "ReaderBottomAdComp onVisibilityChange: $height  height=$bottomHeight spacing=$topHeight"
                )
            }
        })
    }

    /**
     * Registered in initListener and removed in releaseResources. Each callback that receives a
     * book id returns early unless it matches this reader's book, so playback of another book does
     * not move this page.
     */
    private val audioListener = object : AudioOpener.AudioListener {

        override fun onBookClose(bookId: String) {
            if (TextUtils.equals(bookId, mViewModel.getBookId())) {
                stopTtsAndHideBack()
            }
        }

        override fun onChapterOpen(bookId: String, currentChapterEntity: ChapterEntity?) {
            if (!TextUtils.equals(bookId, mViewModel.getBookId()) || currentChapterEntity == null) return
            // A chapter is loaded only while the back button is hidden, meaning the reader is
            // following playback, and only if the audio chapter differs from the current one or
            // the current document has no characters. Example: the reader shows chapter A, audio
            // opens B and the button is hidden, so B is loaded.
            val needLoad =
                !isTtsBackButtonVisible() && (!TextUtils.equals(
                    mViewModel.getCurrentChapterId(), currentChapterEntity.cid
                ) || getReaderLayout().currentDocInfo.charCount <= 0)
            if (needLoad) {
                mViewModel.loadChapter(currentChapterEntity.cid)
            }
        }

        override fun onAudioPageShow() {
            hideMenu()
        }

        override fun onPlayStatusChanged(playStatus: Int) {
        }

        override fun onStartTtsMode(bookId: String, fid: String) {
            if (!TextUtils.equals(bookId, mViewModel.getBookId())) return
            // TTS mode is started only once. Inserted page ads are removed at the same time so
            // they are not shown during playback.
            if (!getReaderLayout().isTtsMode) {
                getReaderLayout().startTtsMode(fid)
                insertPageAdPresenter.removeInsertedAd()
            }
            if (isShort) {
                mViewBinding.menuShortComp.ttsViewVisible()
            } else {
                mViewBinding.menuComp.ttsViewVisible()
            }
        }

        override fun onStopTtsMode(bookId: String) {
            if (!TextUtils.equals(bookId, mViewModel.getBookId())) return
            stopTtsAndHideBack()
        }

        override fun onParagraphProgress(
            readChars: Long,
            wholeChars: Long,
            section: TextSection,
        ) {
        }

        override fun onTextSectionSelected(
            bookId: String,
            chapterId: String,
            section: TextSection?,
        ) {
            if (!TextUtils.equals(bookId, mViewModel.getBookId())) return
            // The highlight is synced only when the section belongs to the chapter currently
            // shown, so it never lands on the wrong chapter's text.
            if (!TextUtils.equals(mViewModel.getCurrentChapterId(), section?.fid)) return
            getReaderLayout().syncTextSection(chapterId, section)
        }

        override fun onSeekToParagraph(bookId: String, pindex: Int) {
            if (!TextUtils.equals(bookId, mViewModel.getBookId())) return
            if (!isTtsBackButtonVisible()) {
                //不显示返回原位时，才需要跳到游标行
                if (TextUtils.equals(
                        mViewModel.getCurrentChapterId(),
                        AudioOpener.getInstance().getChapterEntity()?.cid
                )
                ) {
                    getReaderLayout().goToParagraph(pindex)
                }
            }

        }

        override fun onCheckTextSectionInCurrentPage(
            bookId: String,
            currentTextSection: TextSection,
        ) {
            if (!TextUtils.equals(bookId, mViewModel.getBookId())) return
            updateTtsBackVisibility(currentTextSection)
        }

    }

    /**
     * Used when TTS for this book stops or the book closes: it leaves TTS mode, hides the back
     * button and refreshes the menu's TTS view.
     */
    private fun stopTtsAndHideBack() {
        getReaderLayout().stopTtsMode()
        setTtsBackVisibility(View.GONE)
        if (isShort) {
            mViewBinding.menuShortComp.ttsViewVisible()
        } else {
            mViewBinding.menuComp.ttsViewVisible()
        }
    }


    /**
     * Reached from the view model's book LiveData and from the global BookEvents stream, which is
     * filtered by bid. Either source can rebind the same book more than once.
     */
    private fun bindBookEntity(bookEntity: BookEntity) {
        //设置UIContainer 数据
        containerProps.apply {
            bookId = mViewModel.getBookId()
            bookName = bookEntity.book_name
        }
        if (isShort) {
            mViewBinding.menuShortComp.bindBookInfoData(bookEntity)
        } else {
            mViewBinding.menuComp.bindBookInfoData(bookEntity)
        }

        shelfCode = bookEntity.add_to_shelf
        // The cover is decoded at 96×127 dp with centre crop and 4 dp rounded corners, and the
        // bitmap is handed to the view model. onLoadCleared does nothing, so the view model keeps
        // the last bitmap.
        Glide.with(this).asBitmap()
            .load(bookEntity.coverurl)
            .transform(CenterCrop(), RoundedCorners(4.dpInt))
            .into(object : CustomTarget<Bitmap>(96.dpInt, 127.dpInt) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    mViewModel.setBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    override fun finish() {
        // The exit flag is set before any menu animation, so it is already set while the menu is
        // closing.
        ReaderExitState.setFlag(true)
        if (isShort) {
            // When the menu is open, finishReader runs in the hide callback, so the activity
            // finishes only after the menu has been hidden.
            if (mViewBinding.menuShortComp.visibility == View.VISIBLE) {
                mViewBinding.menuShortComp.hide {
                    finishReader()
                }
            } else {
                finishReader()
            }
        } else {
            if (mViewBinding.menuComp.visibility == View.VISIBLE) {
                mViewBinding.menuComp.hide {
                    finishReader()
                }
            } else {
                finishReader()
            }
        }
    }

    /**
     * Both exit paths run through the view model's beforeExit first. The back button calls finish
     * directly, while the system back press also goes through the 600 ms debounce.
     */
    fun onBackClick(){
        runBeforeExit { this.finish() }
    }

    override fun onBackPress(){
        runBeforeExit { backPressWithDebounce() }
    }

    fun runBeforeExit(action: () -> Unit) {
        mViewModel.beforeExit(action)
    }

    private fun backPressWithDebounce() {
        val currentTime = System.currentTimeMillis()
        //600ms内重复的返回不处理
        if (currentTime - lastBackPressTime > 600) {
            super.onBackPress()
        }
        lastBackPressTime = currentTime
    }

    override fun releaseResources() {
        super.releaseResources()
        // Behaviour records are saved in a launched task, so this method returns before saving
        // completes.
        TaskManager.launch { readerBehaviourManager.saveRecords() }
        adUnlockPresenter.release()
        AudioOpener.getInstance().removeAudioListener(audioListener)
        OperationService.getInstance()?.unregisterCallbacks(this)
        enterOperationTask?.cancel()
        enterOperationTask = null
    }

    override fun onExitAnimation() {
        // Exits to the shelf use no transition. finishReader sends the shelf an
        // ExitReaderAnimationInfo with a captured page bitmap instead.
        if(fromType == "shelf"){
            //从书架进入时不使用退出动画
            overridePendingTransition(0, 0)
        }else{
            super.onExitAnimation()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {//注册监听
        //LiveData监听
        mViewModel.apply {
            bookEntityLiveData.observe(lifecycleOwner) {
                bindBookEntity(it)
            }
            // Each open-config emission updates behaviour tracking, the block provider and the
            // bottom ad. If the emission carries a home-page overlay, it also schedules a delayed
            // exposure report.
            bookOpenLiveData.observe(lifecycleOwner) { bookOpenBean ->
                readerBehaviourManager.bindBookOpenBean(bookOpenBean)
                readerBlockProvider.bindBookOpenBean(bookOpenBean)
                bookOpenBean.bottomAdvertOperate?.let {
                    mViewBinding.compReaderBottomAd.setAdLoadData(it, isShort)
                }
                bookOpenBean.homePageOverlay?.let { delayShowEnterOperation(it) }
            }
            loadResultLiveData.observe(lifecycleOwner) {
                loadResultPresenter.onLoadResult(it)
            }
            // The shelf-state value enables or disables TTS in whichever menu is active.
            addShelfLiveData.observe(lifecycleOwner) {
                if (isShort){
                    mViewBinding.menuShortComp.setTtsEnable(it)
                }else{
                    mViewBinding.menuComp.setTtsEnable(it)
                }
            }
        }
        OperationFlows().callbackFlow.observe(lifecycleOwner) { pendingAction = it }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // A change in user info refreshes the chapter content and asks for the open config again,
        // so content shown for the previous user is replaced.
        PersonalME.getInstance().userInfoChanged().observe(lifecycleOwner) {
            mViewModel.refreshChapterContent()
            mViewModel.initBookOpenConfig()
        }
        BookEvents.getInstance().getBookEntityLiveData().observe(lifecycleOwner, lifecycleTag) {
            if (TextUtils.equals(it.bid, mViewModel.getBookId()))
                bindBookEntity(it)
        }
        ReaderInsideEvents.getInstance().getReloadChapterLiveData().observe(lifecycleOwner) {
            // A rapid repeat tap reported by the guard is consumed and ignored. Otherwise the
            // chapter is reloaded only when the book end has not been reached and the last load
            // result has type 3.
            if (ReloadGuard.consumeRapidTap()){
                return@observe
            }
            if (!mViewModel.isBookEnd()) {
                val loadResult = mViewModel.loadResultLiveData.value
                if (loadResult?.type == 3) {
                    mViewModel.reloadChapter(true)
                }
            }
        }
        ReaderInsideEvents.getInstance().getPageLiveData().observe(lifecycleOwner, lifecycleTag) {
            updateStatusBarFont()
        }
        OrderEvents.getInstance().getEnabledFlow().observe(lifecycleOwner) { event ->
            mViewModel.setNeedRefresh(true)
            if (mViewModel.loadResultLiveData.value?.type == 3) {
                mViewModel.loadResultLiveData.value?.chapterResult?.bean?.let {
                    mViewModel.loadChapterWithParams(it.bookId ?: "", it.orderPageVo?.chapterId ?: "", event.autoOrder)
                }
            }
        }
        AdConfig.get().getOperation().observe(lifecycleOwner) {
            // Only operations tagged with this activity's page id reach the ad-unlock presenter.
            if (TextUtils.equals(
                    it.tag,
                    activityPageId
                )
            )
                adUnlockPresenter.onOperationReceived(it)
        }
        ReaderInsideEvents.getInstance().chapterOpenEvent().observe(lifecycleOwner) {
            // After a chapter opens in this book, the page jumps to the spoken paragraph if the
            // same chapter is playing. In any case the back button is then updated from the
            // current audio section.
            if (AudioOpener.getInstance().isCurrentBook(mViewModel.getBookId())) {
                if (AudioOpener.getInstance().isPlaying()) {
                    if (mViewModel.getCurrentFid() ==
                        AudioOpener.getInstance().getChapterEntity()?.cid) {
                        backToPlayingPosition()
                    }
                }
                AudioOpener.getInstance().getCurrentSection()?.let {
                    updateTtsBackVisibility(it)
                }
            }
        }
        // Refreshes the pendant and applies the same type-3 reload rule as the reload event, but
        // without the rapid-tap guard.
        OperationFlows().countFlow.observe(lifecycleOwner, lifecycleTag) {
            updatePendant()
            if (!mViewModel.isBookEnd()) {
                val loadResult = mViewModel.loadResultLiveData.value
                if (loadResult?.type == 3) {
                    mViewModel.reloadChapter(true)
                }
            }
        }
    }

    override fun observeStatus() {
        mViewModel.statusHolder.observe(this) { mViewBinding.compReaderStatus.bindData(it) }
    }

    override fun createStatusComponent(): StatusComponent {
        return mViewBinding.compReaderStatus.mViewBinding.compStatus
    }

    fun openCatalog() {
        if (isFinishing) return
        // The chapter info arrives through a callback, and chapterIndex is null when no entity is
        // found. The catalog opens with no transition animation.
        mViewModel.getCurrentChapterInfo { chapterEntity ->
            val chapterIndex = chapterEntity?.chapter_num
            ReaderMR.get().readerCatalog().apply {
                setBookId(mViewModel.getBookId())
                setChapterId(mViewModel.getCurrentChapterId())
                setChapterIndex(chapterIndex)
                setAddShelf(shelfCode == 1)
                setShortTag(mViewModel.getReaderIntent()?.shortTag)
                routeSource = mViewModel.getBookRouteSource()
                referrer = mViewModel.getReaderIntent()?.action
                overridePendingTransition(R.anim.common_ac_none, R.anim.common_ac_none).start()
            }
        }
    }

    fun loadDocument(doc: XoFile) {
        // The chapter cache is cleared on every load. The same file is reloaded in place after the
        // opened-chapter record is reset; otherwise, including when no file matches the current
        // fid, the new document replaces the old.
        ReaderCacheUtil.clearAll()
        //如果新的file与当前file一致，就执行刷新
        val lastFile = getReaderLayout().findXoFileByFid(mViewModel.getCurrentFid())
        if (lastFile != null && mViewModel.isSameFile(lastFile, doc)) {
            readerCallbackPresenter.clearOpenChapters()
            mViewBinding.readerLayout.reloadDocument(doc)
        } else {
            mViewBinding.readerLayout.loadDocument(doc)
        }

    }

    fun clearReaderState() {
        mViewModel.releaseResources()
    }

    fun setTtsBackVisibility(visibility: Int) {
        mViewBinding.layoutTtsBackToCurrent.visibility = visibility
    }

    /**
     * The reader jumps to the presenter's paragraph and syncs the highlighted section. In SCROLL
     * and STORY modes the button is hidden only if, 1000 ms later, the page contains the section.
     * Other modes hide it at once and ignore the check's result.
     */
    private fun backToPlayingPosition() {
        val presenter = TtsPlayer.getInstance().presenter
        Logger.log("TTS_BackToPlaying", "点击返回到播放位置")
        getReaderLayout().goToParagraph(presenter.paragraphIndex)
        AudioOpener.getInstance().getChapterEntity()?.let {
            val currentSection = AudioOpener.getInstance().getCurrentSection()
            getReaderLayout().syncTextSection(it.cid, currentSection)
        }
        if (ReaderConfigUtil.getAnimType() == AnimType.SCROLL || ReaderConfigUtil.getAnimType() == AnimType.STORY) {//上下模式下延迟检查是否已返回播放页
            TaskManager.postDelayed(1000) {
                val result =
                    getReaderLayout().checkCurrentPageContainsTextSection(presenter.textSection)
                Logger.log("TTS_BackToPlaying", "上下模式，是否已返回播放页：$result")
                if (result) setTtsBackVisibility(View.GONE)
            }
        } else {
            setTtsBackVisibility(View.GONE)
            getReaderLayout().checkCurrentPageContainsTextSection(presenter.textSection)
        }
    }

    fun progressBarStopTouch(progressState: ShortMenuSwitchProgressComp.ProgressState) {
        //按进度换算出要跳转到的字数
        val readWords: Number = if (progressState.progress == 100) {
            progressState.canReadNum + 10
        } else {
            progressState.canReadNum * progressState.progress / 100f
        }
        Logger.log(
            "progressBarStopTouch",
            "readWords = $readWords\"  progressCanReadNum = ${progressState.canReadNum} "
        )
        // The lambda passed along calls onBackToOldProgress with the original state, letting the
        // short menu restore its previous progress.
        mViewModel.getProgressChapterContent(readWords.toInt()) {
            mViewBinding.menuShortComp.onBackToOldProgress(progressState)
        }
    }

    fun onReadEnd(readEndResponse: ReadEndResponse) {
        mViewModel.jumpToRecommendBook(readEndResponse)
    }

    /**
     * By default, uses the current chapter and the index of the first paragraph on screen. Returns
     * false, after a toast, when a chapter cannot be determined; returns true once the audio page
     * has been routed to.
     */
    fun openAudioPage(): Boolean {
        val firstParagraphInScreen = getReaderLayout().firstParagraphInScreen
        var firstParagraphIndex: Int? = firstParagraphInScreen?.index
        var firstParagraphChapterId :String?= mViewModel.getCurrentChapterId()
        val pageType = getReaderLayout().currentPage.firstOrNull()?.block?.type
        // For block type 2 the index becomes the last one in the current chapter's section list; a
        // list of 12 sections gives index 11. If the list is null, the first visible paragraph's
        // index is kept.
        if (pageType == 2) {//取当前章节最后一个段落
            val currentChapterId = mViewModel.getCurrentChapterId()
            if (currentChapterId != null){
                getReaderLayout().getTextSectionList(currentChapterId)?.also {
                    firstParagraphIndex = it.lastIndex
                }
            }
        } else if (pageType == 3) {//使用当前页第一个段落所在的章节
            // For block type 3 the chapter is taken from the first visible paragraph, and routing
            // stops when that paragraph or its fid is missing.
            if (firstParagraphInScreen == null){
                ToastUtil.show("当前章节内容加载中，请稍后再试")
                return false
            }
            firstParagraphChapterId = firstParagraphInScreen.fid
            if (firstParagraphChapterId == null){
                ToastUtil.show("当前章节内容加载中，请稍后再试")
                return false
            }
        }
        ReaderMR.get().audio().apply {
            setBookId(mViewModel.getBookId())
            setChapterId(firstParagraphChapterId)
            setShortTag(mViewModel.getReaderIntent()?.shortTag)
            setCurrentPos(getReaderLayout().currentDocInfo.charIndex)
            setCurrentParagraphIndex(firstParagraphIndex)
            setBookOpenBean(mViewModel.bookOpenLiveData.value)
            routeSource = mViewModel.getBookRouteSource()
            overridePendingTransition(R.anim.common_bottom_in, 0).start()
        }
        return true
    }

    fun getReaderLayout(): XoReader {
        return (mViewBinding).readerLayout
    }

    fun isTtsBackButtonVisible(): Boolean {
        return (mViewBinding).layoutTtsBackToCurrent.isVisible
    }

    fun isMenuVisible(): Boolean {
        return if (isShort) {
            (mViewBinding).menuShortComp.isVisible
        } else {
            (mViewBinding).menuComp.isVisible
        }
    }

    fun onBehaviourPageChange(pageInfo: Int) {
        readerBehaviourManager.onPageChange(pageInfo)
    }

    fun stopBehaviourTracking() {
        readerBehaviourManager.stop()
    }

    fun refreshPage() {
        readerCallbackPresenter.refreshReadState()
    }

    /**
     * 展示底部菜单栏
     */
    fun showMenu() {
        // The menu is never shown while an inserted ad page is present.
        if (insertPageAdPresenter.hasAdPage()) {
            return
        }
        if (isShort) {
            mViewBinding.menuShortComp.show()
        } else {
            mViewBinding.menuComp.show()
        }
    }

    /**
     * 隐藏底部菜单栏
     */
    private fun hideMenu() {
        if (isShort) {
            mViewBinding.menuShortComp.hide()
        } else {
            mViewBinding.menuComp.hide()
        }
    }

    fun hideMenuAndReleaseBatch() {
        // Does nothing once the activity is finishing, so teardown does not trigger menu
        // animations.
        if (isFinishing) return
        hideMenu()
        batchOrderPresenter.hideImmediately()
    }

    override fun loadView() {
        super.loadView()

        if (isShort) {
            // The StoryPresenter is kept alive only by the page-show listener closure; no field
            // holds it.
            val storyPresenter = StoryPresenter(this, mViewModel, mViewBinding)
            readerCallbackPresenter.setOnPageShowListener { pageInfos, pageAction ->
                storyPresenter.onPageShow(pageInfos, pageAction)
            }
        }
    }

    private fun updateTtsBackVisibility(currentTextSection: TextSection) {
        val contains =
            getReaderLayout().checkCurrentPageContainsTextSection(currentTextSection)
        // The back button is visible exactly when the spoken section is not on the current page.
        setTtsBackVisibility(if (contains) View.GONE else View.VISIBLE)
    }

    private fun delayShowEnterOperation(operationBean: OperationBean) {
        // Each call overwrites the handle with a new 500 ms task that reports exposure of the
        // operation.
        enterOperationTask = TaskManager.postDelayed(500) {
            mViewModel.trackOperationExposure(operationBean)
        }
    }

    private fun finishReader() {
        // super.finish only schedules destruction, so the reader layout is still available for the
        // bitmap captured below.
        super.finish()
        mViewModel.getReaderIntent()?.apply {
            routeCallback?.onFinish()
        }
        if (fromType == "shelf") {
            val bitmap = HighlightUtils.captureView(mViewBinding.readerLayout)
            ShelfEvents.getInstance().getExitReaderEvent()
                .dispatch(
                    ExitReaderAnimationInfo(
                        mViewModel.getOperationFlag(),
                        bitmap,
                        mViewModel.getBookId(),
                        mViewModel.isBookAddToShelf()
                    )
                )
        } else if (fromType == "store_reading") {
            // For "store_reading" exits, the add-shelf event is dispatched with null, and only
            // when the book entity has add_to_shelf equal to 1.
            val isAddShelf = mViewModel.bookEntityLiveData.value?.add_to_shelf == 1
            if (isAddShelf) BookEvents.getInstance().getAddShelfEvent().dispatch(null)
        }
        // TTS is disabled in the active menu as the reader closes.
        if (isShort) {
            mViewBinding.menuShortComp.setTtsEnable(false)
        } else {
            mViewBinding.menuComp.setTtsEnable(false)
        }
    }

    private fun updatePendant() {
        val flPendant = mViewBinding.flPendant
        // The pendant is shown only when AppConfig mode is not 1 and the dialog state reports
        // visible. Each time, its view is rebuilt from scratch; otherwise the container is emptied
        // and hidden. It runs on resume and on countFlow.
        if (AppConfig.getMode() != 1) {
            if (BCommonMS.getInstance()?.getDialogState()?.isVisible() == true) {
                flPendant.visibility = View.VISIBLE
                flPendant.removeAllViews()
                flPendant.addView(
                    BCommonMS.getInstance()?.createView(
                        flPendant.context, ""
                    )
                )
                return
            }
        }
        flPendant.removeAllViews()
        flPendant.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // Behaviour tracking pauses here and resumes in onResume, but only when a current chapter
        // id is known.
        readerBehaviourManager.pause()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        mViewModel.getCurrentChapterId()?.let {
            readerBehaviourManager.resume(mViewModel.getBookId(), it)
        }
        // The queued operation action runs once, after the reader is back in the foreground, and
        // is then cleared.
        pendingAction?.apply {
            invoke()
            pendingAction = null
        }
        updatePendant()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Clears the chapter id and position on the reader intent before the base class saves
        // state, so later reads of that intent see null for both.
        mViewModel.getReaderIntent()?.apply {
            this.setChapterId(null)
            this.setCurrentPos(null)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        // The audio float window is hidden on start unless a menu is open. onStop shows it again
        // only when the top activity is not a ReaderActivity, so moving from one reader to another
        // keeps it hidden.
        if (!isMenuVisible()) {
            AudioOpener.getInstance().hideFloatWindow()
        }
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
        if (ActivityStack.getTop() !is ReaderActivity) {
            AudioOpener.getInstance().showFloatWindow()
        }
    }

    fun loadChapter(
        bookId: String,
        chapterId: String,
        orderMode: Boolean?,
    ) {
        mViewModel.loadChapterWithParams(bookId, chapterId, orderMode)
    }

    fun queryPageProgress(callback: (ShortMenuSwitchProgressComp.ProgressState) -> Unit) {
        // Passes the current document info and the first page info, which can be null, to the view
        // model; the resulting progress state reaches the caller through the callback.
        val docInfo = mViewBinding.readerLayout.currentDocInfo
        val pageInfos = mViewBinding.readerLayout.currentPage
        mViewModel.countMenuProgress(docInfo,
            pageInfos.firstOrNull(),
            callback)
    }

    fun updateStatusBarFont() {
        val isDarkFont = if (isShort) ReaderConfigUtil.isShortDarkFont else ReaderConfigUtil.isDarkFont
        getImmersionBar().transparentBar().statusBarDarkFont(!isDarkFont).init()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    fun presentOperation(operationBean: OperationBean) {
        adUnlockPresenter.applyOperationBean(operationBean)
    }

    /**
     * Clears the rapid-tap guard before reloading, so a reload event for the new book is not
     * swallowed. isShort is not re-evaluated.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        ReloadGuard.clear()
        mViewModel.reloadBook()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // System UI is reapplied only when focus returns and neither menu is visible. Both menus
        // are checked whatever the book type.
        if (hasFocus && !mViewBinding.menuComp.isVisible && !mViewBinding.menuShortComp.isVisible) ReaderWindowUtil.setSystemUi(this, 1, !(if (isShort) ReaderConfigUtil.isShortDarkFont else ReaderConfigUtil.isDarkFont))
    }
}
