/*
 * Keeps one shared listen-aloud session that sits between the reader's view model, the
 * text-to-speech player and any screens or widgets watching playback. Route intents reach
 * handleRouteIntent, which points a ReaderVM at a book. Each loaded document comes back through
 * refreshDoc, which opens the book and chapter, and chapters that have content are handed to
 * TtsPlayer by the built-in chapterPlayer listener. Player callbacks return through playerHost and
 * are passed on to every registered AudioListener. The current book id, chapter id, paragraph
 * index and section cache are shared by all of these. activatePlayer must run before anything is
 * spoken, and exit tears the session down.
 */
package com.dz.business.reader.ui.page

import app.ad.countdown.AdConfig
import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.helper.FloatWindowManage
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.presenter.AudioChapterOpenPresenter
import com.dz.business.reader.presenter.AudioLoadResultPresenter
import com.dz.business.reader.presenter.AudioReaderCallbackPresenter
import com.dz.business.reader.ui.component.window.AudioWindowComp
import com.dz.business.reader.utils.ReadBehaviourManager
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteInterceptor
import com.dz.foundation.router.RouteInterceptorRegistry
import common.AppStatus
import database.DBHelper
import event.EventSender as EventBus
import event.LiveEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo
import reader.xo.base.PageType
import reader.xo.base.TextSection
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.utils.XoReaderParseUtil
import recharge.RechargeService
import tts.xo.base.SectionInfo
import tts.xo.base.XoTts
import java.util.concurrent.CopyOnWriteArraySet

/**
 * A single process-wide instance, since the constructor is private and only InstanceHolder calls
 * it. As a PageContext it reports the chapter being spoken, with XoTts paragraphs counted as
 * pages.
 */
class AudioOpener private constructor() : PageContext {

    /**
     * Empty when no audio activity is attached.
     */
    val pageId: String
        get() = audioActivity?.activityPageId ?: ""

    /** The tag the session's event observers are kept under, so reset() removes them all. */
    private fun getUiId(): String = "AudioOpener"

    /**
     * The field and the getter return the same holder object. JvmField and JvmName give Java
     * callers a static field and a getSharedInstance method.
     */
    companion object {
        @JvmField
        val instance: AudioOpener = InstanceHolder.instance

        @JvmName("getSharedInstance")
        fun getInstance(): AudioOpener = instance
    }

    /**
     * The instance is built on the first access to the holder, so init registers the route
     * interceptor and sets the player host once per process.
     */
    private object InstanceHolder {
        val instance = AudioOpener()
    }

    /**
     * Created on demand by getOrCreateReaderVM and cleared by reset, so the next session gets a
     * fresh view model and fresh observers.
     */
    private var vm: ReaderVM? = null
    private var chapterEntity: ChapterEntity? = null

    /**
     * Position in the current chapter's section list. Progress callbacks update it, and it goes
     * back to 0 on chapter open or reset.
     */
    private var paragraphIndex = 0
    val paragraphIndex1: Int
        get() = paragraphIndex
    /**
     * One-shot start offset. openBook sets it from the file position, and
     * getFirstParagraphInScreen uses it once and then sets it to null.
     */
    private var startPosition: Int? = 0

    var audioActivity: AudioActivity? = null
        private set
    private var xoFile: XoFile? = null
    private var currentBookId: String? = null
    private var chapterId: String? = null
    /**
     * Set true by activatePlayer and false by exit. It gates automatic chapter playback, the float
     * window and isCurrentBook.
     */
    private var ttsActive: Boolean = false
    /**
     * Cache for getParagraphs. It is cleared whenever a chapter opens or the session resets, so it
     * never outlives its chapter.
     */
    private var sections: List<TextSection>? = null

    // Set when playback was paused because a reward ad was shown.
    private var pausedByAd = false
    var behaviourManager: ReadBehaviourManager? = null
        private set

    /**
     * The presenters are lazy because each one takes this instance, which is still being built
     * while fields initialise.
     */
    val chapterOpenPresenter by lazy {
        AudioChapterOpenPresenter(this)
    }
    val readerCallbackPresenter by lazy {
        AudioReaderCallbackPresenter(this)
    }
    private val loadResultPresenter by lazy {
        AudioLoadResultPresenter(this)
    }
    /**
     * Only onChapterOpen, onTextSectionSelected and onPlayStatusChanged must be implemented. The
     * other callbacks default to doing nothing.
     */
    interface AudioListener {
        fun onStartTtsMode(bookId: String, fid: String) {}
        fun onStopTtsMode(bookId: String) {}
        fun onChapterOpen(
            bookId: String,
            chapterEntity: ChapterEntity?,
        )

        fun onBookOpen(bookInfo: BookEntity) {}
        fun onBookClose(bookId: String) {}
        fun onParagraphProgress(
            currTime: Long,
            totalTime: Long,
            section: TextSection,
        ) {}

        fun onCheckTextSectionInCurrentPage(
            bookId: String,
            currentTextSection: TextSection,
        ) {}

        fun onTextSectionSelected(
            bookId: String,
            fid: String,
            section: TextSection?,
        )

        fun onSeekToParagraph(bookId: String, paragraphIndex: Int) {}
        fun onPlayStatusChanged(status: Int)
        fun onAudioPageShow() {}
        fun onAudioPageDismiss() {}
    }

    /**
     * A copy-on-write set lets a listener add or remove listeners while a notification loop runs.
     * It keeps insertion order, and a listener added twice is held once.
     */
    private val listeners = CopyOnWriteArraySet<AudioListener>()

    /** How listening was started and how the chapter last changed, for the listening records. */
    var startSource = 0
        private set
    var switchSource = 0
        private set

    fun setStartSource(source: Int) {
        startSource = source
    }

    fun setSwitchSource(source: Int) {
        switchSource = source
    }

    /** The player's view of this session: it speaks the chapters this session opens. */
    private val playerHost = object : TtsPlayer.Host {
        // A chapter with null content parses as an empty string.
        override fun parseSections(chapter: ChapterEntity): List<TextSection> =
            XoReaderParseUtil.parseParagraph(chapter.cid, chapter.content ?: "")

        override fun getFirstParagraph(info: SectionInfo): Int? = getFirstParagraphInScreen(info)

        // false reloads the current chapter instead of loading the previous one. Moving backwards
        // is handled by requestPreviousChapter.
        override fun requestChapter(next: Boolean) {
            if (next) getOrCreateReaderVM().loadNextChapter() else getOrCreateReaderVM().loadCurrentChapter()
        }

        override fun requestPreviousChapter() {
            getOrCreateReaderVM().loadPreChapter()
        }

        override fun onStartTtsMode(bookId: String, fid: String) = notifyStartTtsMode(bookId, fid)

        // The section's index and the section count are reported as the progress times. For
        // example, section 3 of 10 gives currTime 3 and totalTime 10, and that section is then
        // marked as selected.
        override fun onSectionStart(section: TextSection, index: Int, count: Int) {
            notifyParagraphProgress(index.toLong(), count.toLong(), section)
            notifyTextSectionSelected(section.fid, section)
        }

        override fun onChapterEnd(chapterId: String) = onChapterPlayEnd(chapterId)

        override fun onCheckTextSection(section: TextSection) = notifyCheckTextSection(section)

        override fun onStopTtsMode() = notifyStopTtsMode()

        override fun setStartSource(source: Int) = this@AudioOpener.setStartSource(source)

        override fun setSwitchSource(source: Int) = this@AudioOpener.setSwitchSource(source)
    }

    /** Each chapter the session opens is spoken, once its text is there (a locked one waits for its order). */
    private val chapterPlayer = object : AudioListener {
        // A chapter without content, such as a locked one, is not spoken here. It plays only once
        // a later open delivers its text, and nothing plays while the session is inactive.
        override fun onChapterOpen(bookId: String, chapterEntity: ChapterEntity?) {
            if (ttsActive && chapterEntity != null && chapterEntity.contentAvailable()) {
                playChapter(chapterEntity)
            }
        }

        override fun onTextSectionSelected(bookId: String, fid: String, section: TextSection?) {}

        override fun onPlayStatusChanged(status: Int) {}
    }

    /**
     * chapterPlayer is added before any outside listener, so it hears each chapter open first.
     * That means playback starts before screens react to the same event.
     */
    init {
        registerRouteInterceptor()
        TtsPlayer.instance.host = playerHost
        listeners.add(chapterPlayer)
    }

    private fun registerRouteInterceptor() {
        RouteInterceptorRegistry.get().add(ReaderRouteInterceptor())
    }

    /**
     * Does nothing unless a session is active.
     */
    fun showFloatWindow() {
        if (ttsActive) {
            FloatWindowManage.get().show(AudioWindowComp::class.java, "")
        }
    }

    fun hideFloatWindow() {
        FloatWindowManage.get().dismiss(AudioWindowComp::class.java)
    }

    /**
     * Watches the user, recharge, play-status and ad streams for as long as the session lives. A
     * user-info event ends the session with the exit alert. A recharge change stops speech and may
     * reload the blocked chapter. Ad events pause and resume playback.
     */
    private fun subscribeEvents(tag: String) {
        PersonalME.get().userInfoEvent().observe(tag) {
            exit(true)
        }

        RechargeService.get().getEnabledFlow().observe(tag) {
            stopTtsOfOpener()
            val vm = getOrCreateReaderVM()
            val result = vm.getLoadResultLiveData().value
            // Only a last load result with code 3 leads to a reload of the same chapter, using the
            // new recharge flag. Any other result just leaves speech stopped.
            if (result?.code == 3) {
                val chapterData =
                    vm.getLoadResultLiveData().value
                val chapterLoadData = chapterData?.chapterData
                val loadOneChapterBean = chapterLoadData?.bean
                if (loadOneChapterBean != null) {
                    val bookId = loadOneChapterBean.bookId ?: ""
                    val chapterId = loadOneChapterBean.orderPageVo?.chapterId ?: ""
                    val rechargeEnable = it.enabled
                    vm.loadChapterWithParams(bookId, chapterId, rechargeEnable)
                }
            }
        }

        // This observer is keyed by getUiId() rather than tag. Both are the same value because
        // subscribeEvents is only called with getUiId().
        LiveEvents.get().getPlayStatusEvent().observe(getUiId()) {
            dispatchPlayStatus(it)
        }
        // Pause playback while a reward ad is shown and resume it once the ad is closed.
        AdConfig.get().run {
            getAdStatus().observe(tag) {
                val player = TtsPlayer.instance
                val val1 = player.isPlaying
                Logger.d(
                    "AudioOpener",
                    "onRewardAdShow isPlaying=$val1  TtsPlayer.instance.status=${player.status}"
                )
                // Marks the pause as ad-caused only if something was actually playing, so a user's
                // own pause is never undone when the ad closes.
                if (val1) {
                    player.setPlaying(false)
                    pausedByAd = true
                }
            }
            getAdConfig().observe(tag) {
                val val1 = pausedByAd
                val player = TtsPlayer.instance
                Logger.d(
                    "AudioOpener",
                    "onRewardAdClose pauseByAd=$val1 TtsPlayer.instance.status=${player.status}"
                )
                // Playback resumes only after an ad-caused pause and when the player reports
                // status 4. The flag is cleared either way.
                if (pausedByAd && player.status == 4) {
                    player.resumePlayback()
                }
                pausedByAd = false
            }

        }

    }

    /**
     * Same as exit without the exit alert.
     */
    fun close() {
        exit()
    }

    /**
     * The player is released and ttsActive cleared at once. Records are then saved on the IO
     * thread before the rest of the teardown runs on the main thread.
     */
    fun exit(showExitAlert: Boolean = false) {
        TtsPlayer.instance.getPlayerController().release()
        ttsActive = false
        TaskManager.ioTask {
            behaviourManager?.saveRecords()
            withContext(Dispatchers.Main) {
                // If activatePlayer started a new session while the records were being saved, the
                // teardown is skipped so the new session's state is kept.
                if (ttsActive) return@withContext
                val player = TtsPlayer.instance
                player.setExitAlert(showExitAlert)
                player.getPlayState().setStatus(AppStatus.current())
                player.getPlayState().setEnabled(false)
                reset()
                hideFloatWindow()
                audioActivity?.finish()
            }

        }

    }

    /**
     * Idempotent: it returns early while a session is active, so events are never subscribed
     * twice. The float window attaches only if an activity is on the stack.
     */
    fun activatePlayer() {
        if (this.ttsActive) {
            return
        }
        val player = TtsPlayer.instance
        player.prepare()
        ActivityStack.getTopActivity()?.let { player.attachFloatWindow(it) }
        subscribeEvents(getUiId())
        ttsActive = true
    }

    fun addAudioListener(audioListener: AudioListener) {
        listeners.add(audioListener)
    }

    fun removeAudioListener(audioListener: AudioListener) {
        listeners.remove(audioListener)
    }

    /**
     * Notifies nothing until a book is open. The presenter's selection is updated before any
     * listener hears of it.
     */
    fun notifyTextSectionSelected(
        fid: String,
        section: TextSection?,
    ) {
        val currId = currentBookId ?: return
        readerCallbackPresenter.selectSection(fid, section)
        listeners.forEach {
            it.onTextSectionSelected(currId, fid, section)
        }
    }

    fun notifyCheckTextSection(currentTextSection: TextSection) {
        val currId = currentBookId ?: return
        listeners.forEach {
            it.onCheckTextSectionInCurrentPage(
                currId,
                currentTextSection
            )
        }
    }

    /**
     * The paragraph index is recorded before listeners run, so getCurrentSection already matches
     * the section they receive.
     */
    fun notifyParagraphProgress(
        currTime: Long,
        totalTime: Long,
        section: TextSection,
    ) {
        currentBookId ?: return
        paragraphIndex = section.paragraphIndex
        listeners.forEach {
            it.onParagraphProgress(currTime, totalTime, section)
        }
    }

    /**
     * Like the other notify methods, it does nothing before a book id is known.
     */
    fun notifySeekToParagraph(paragraphIndex: Int) {
        val currId = currentBookId ?: return
        listeners.forEach { it.onSeekToParagraph(currId, paragraphIndex) }
    }

    /**
     * Ends the session with the exit alert only when the timer type is -2. Otherwise playback
     * continues to the next chapter.
     */
    fun onChapterPlayEnd(chapterId: String) {
        if (TtsPlayer.instance.getTimer().getTimerType() == -2) {
            exit(true)
        }
    }

    fun isPlaying(): Boolean {
        return TtsPlayer.instance.isPlaying
    }

    /**
     * Needs both a book and a chapter id. The behaviour records are updated before the status
     * reaches listeners.
     */
    private fun dispatchPlayStatus(status: Int) {
        val bookId = this.currentBookId ?: return
        val chapterId = this.chapterId ?: return
        behaviourManager?.updatePlayStatus(bookId, chapterId, status)
        listeners.forEach {
            it.onPlayStatusChanged(status)
        }
    }

    fun getBookEntity(): BookEntity? {
        return getOrCreateReaderVM().getBookEntityLiveData().value
    }

    /**
     * Parses the current chapter once and caches the result. Returns null when no chapter is open,
     * and an empty or null body parses as empty content.
     */
    fun getParagraphs(): List<TextSection>? {
        return sections ?: run {
            val cid = chapterEntity?.cid ?: return null
            val paragraphs = XoReaderParseUtil
                .parseParagraph(cid, chapterEntity?.content ?: "")
            sections = paragraphs
            paragraphs
        }
    }

    fun getParagraphCount(): Int {
        return getParagraphs()?.size ?: 0
    }

    /**
     * Picks where speech starts in a freshly opened book. If the spoken chapter is the one the
     * intent asked for and the intent carries a paragraph, that paragraph wins. Otherwise the
     * paragraph at the saved position is used. For example, with startPosition 120 and no intent
     * paragraph, the paragraph containing offset 120 is returned. Any later call returns null
     * because the position is consumed.
     */
    fun getFirstParagraphInScreen(sectionInfo: SectionInfo): Int? {
        val position = startPosition ?: return null
        this.startPosition = null
        var paragraphIndex: Int? = null
        if (TextUtils.equals(sectionInfo.fid, getOrCreateReaderVM().intent?.chapterId)) {
            val pageRes = getOrCreateReaderVM().intent?.currentParagraphIndex
            if (pageRes != null) {
                paragraphIndex = pageRes
            }
        }
        if (paragraphIndex == null) {
            paragraphIndex = sectionInfo.findParagraphByPosition(position)?.paragraphIndex
        }
        Logger.d("AudioOpener", "getFirstParagraphInScreen  startPosition=$startPosition paragraphIndex = $paragraphIndex")
        return paragraphIndex
    }

    fun getCurrentSection(): TextSection? {
        val sections = XoTts.getSectionInfo()?.sectionList?.size ?: 0
        // Bounds check. With 5 sections and paragraphIndex 5, the result is null instead of an
        // out-of-range get.
        if (sections <= paragraphIndex) {
            return null
        }
        val section = XoTts.getSectionInfo()?.sectionList?.get(paragraphIndex)
        // A section from another chapter, such as one still cached by XoTts after a chapter
        // change, is treated as no current section.
        if (section == null || !TextUtils.equals(section.fid, chapterId)) {
            return null
        }
        return section
    }

    /**
     * Unlike notifyStopTtsMode, this does not require a current book id, because the id arrives as
     * a parameter.
     */
    fun notifyStartTtsMode(bookId: String, fid: String) {
        listeners.forEach { it.onStartTtsMode(bookId, fid) }
        behaviourManager?.startTts()

    }

    fun notifyStopTtsMode() {
        val bookId = currentBookId ?: return
        listeners.forEach { it.onStopTtsMode(bookId) }
        behaviourManager?.stop()
    }

    /**
     * The cache and index are reset before listeners hear of the new chapter, so their
     * getParagraphs calls parse the new text. Listeners are skipped while no book is open.
     */
    private fun openChapter(file: XoFile, chapterInfo: ChapterEntity?) {
        sections = null
        paragraphIndex = 0
        readerCallbackPresenter.attach(file)
        chapterId = file.fid
        chapterEntity = chapterInfo
        Logger.d("AudioOpener", "onChapterOpen  mCurrentChapterId=$chapterId mCurrentBookId = $currentBookId")
        val bookId = currentBookId ?: return
        listeners.forEach { it.onChapterOpen(bookId, chapterInfo) }
    }

    /**
     * Does nothing when no activity is on the stack.
     */
    fun seekTo(readType: Int, ignoreImg: Boolean) {
        val activity = ActivityStack.getTopActivity() ?: return
        XoTts.seekTo(activity, readType, ignoreImg)
    }

    /**
     * The file's position, or 0, becomes the one-shot start offset. The position holder goes back
     * to -1 so an earlier book's saved position is not reused.
     */
    private fun openBook(file: XoFile, bookInfo: BookEntity) {
        currentBookId = bookInfo.bid
        startPosition = file.pos ?: 0
        TtsPlayer.instance.getPositionHolder().setPosition(-1)
        Logger.d("AudioOpener", "onBookOpen  startPosition=$startPosition mCurrentBookId = $currentBookId")
        listeners.forEach { it.onBookOpen(bookInfo) }
    }

    /**
     * A document's tag is either a ChapterEntity or an EmptyBlockInfo holding a
     * LoadOneChapterBean. Both a book id and a chapter id are needed, otherwise nothing happens.
     * The book is opened first, loaded from the database only when the id changes, so
     * currentBookId is set when openChapter notifies. The chapter is fetched only when the tag did
     * not carry one. The try covers only the setup before launch, not failures inside the
     * coroutine.
     */
    fun refreshDoc(xoFile: XoFile) {
        try {
            this.xoFile = xoFile
            var chapterEntity = xoFile.tag as? ChapterEntity
            val emptyBlockInfo = xoFile.tag as? EmptyBlockInfo
            val loadOneChapterBean = emptyBlockInfo?.blockData as? LoadOneChapterBean
            val bookId = chapterEntity?.bid ?: loadOneChapterBean?.bookId ?: return
            val chapterId = chapterEntity?.cid ?: loadOneChapterBean?.chapterInfo?.chapterId ?: return
            val mainScope = MainScope()
            mainScope.launch(Dispatchers.Main) {
                if (this@AudioOpener.currentBookId == null || !TextUtils.equals(this@AudioOpener.currentBookId, bookId)) {
                    val bookEntity = withContext(Dispatchers.IO) {
                        fetchBook(bookId)
                    }
                    if (bookEntity != null) {
                        openBook(xoFile, bookEntity)
                    }
                }
                if (chapterEntity == null) {
                    chapterEntity = withContext(Dispatchers.IO) {
                        fetchChapter(bookId, chapterId)
                    }
                }
                chapterEntity?.also { openChapter(xoFile, it) }
                // The scope is made for this one job and cancelled when the job finishes.
                mainScope.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun fetchBook(bookId: String): BookEntity? {
        return DBHelper.bookDao().queryBook(bookId)
    }

    private suspend fun fetchChapter(
        bookId: String, chapterId: String,
    ): ChapterEntity? {
        return DBHelper.chapterDao().queryChapter(bookId, chapterId)
    }

    /**
     * The book's cover, when it has one, is given to the player before the chapter starts.
     */
    fun playChapter(chapterInfo: ChapterEntity) {
        getBookEntity()?.also {
            it.coverurl?.also { cover ->
                TtsPlayer.instance.setCover(
                    cover
                )
            }
        }
        TtsPlayer.instance.play(chapterInfo)
    }

    /**
     * Reloads the current chapter with the given flag, and needs both ids.
     */
    fun setPaused(paused: Boolean?) {
        val id = currentBookId ?: return
        val cid = chapterId ?: return
        getOrCreateReaderVM().loadChapterWithParams(id, cid, paused)
    }

    /**
     * Built fresh on each read. The character index comes from the playback position and falls
     * back to 0. The character count applies only to string content. Page count and index are the
     * XoTts section count and current paragraph.
     */
    override val currentDocInfo: DocInfo
        get() {
        val docInfo = DocInfo(xoFile)
        docInfo.charIndex = XoTts.getCurrentPlaybackPosition()?.toInt() ?: 0
        docInfo.charCount = (xoFile?.content as? XoContent.StringContent)?.str?.length ?: 0
        docInfo.pageCount = XoTts.getSectionCount()
        docInfo.pageIndex = XoTts.getCurrentParagraphIndex()
        return docInfo
    }

    /**
     * Without a loaded file, a placeholder file with the current chapter id and empty content
     * stands in.
     */
    override val currentPage: PageInfo
        get() = PageInfo(
            xoFile ?: XoFile(chapterId, XoContent.StringContent("", false), null, null, 0, false, false, false, false), PageType.CONTENT, pageIndex = XoTts.getCurrentParagraphIndex(), docPageCount = XoTts.getSectionCount(),
        )

    /**
     * The non-null assertion throws if no audio activity is attached and the activity stack is
     * empty.
     */
    override val activity: Activity
        get() = audioActivity ?: ActivityStack.getTopActivity()!!

    fun detachAudioActivity() {
        audioActivity = null
        listeners.forEach { it.onAudioPageDismiss() }
    }

    /**
     * The player is activated before the activity is stored and listeners are told, so events are
     * subscribed by the time onAudioPageShow runs.
     */
    fun attachAudioActivity(audioActivity: AudioActivity) {
        activatePlayer()
        this.audioActivity = audioActivity
        listeners.forEach { it.onAudioPageShow() }
    }

    /**
     * The argument is ignored, and the same holds for reloadChapter.
     */
    fun reloadReader(i1: Int) {
        getOrCreateReaderVM().reloadBook()
    }

    fun reloadChapter(i1: Int) {
        getOrCreateReaderVM().reloadChapter()
    }

    /**
     * A matching id only counts while a session is active.
     */
    fun isCurrentBook(bookId: String): Boolean {
        return ttsActive && TextUtils.equals(this.currentBookId, bookId)
    }

    override val bookId: String
        get() = getOrCreateReaderVM().getBookId()

    /**
     * Both observers are registered with observeForever on a main task. They stay for the view
     * model's whole life, and each new view model gets its own pair.
     */
    fun createReaderVM(): ReaderVM {
        return ReaderVM().apply {
            TaskManager.mainTask {
                getLoadResultLiveData().observeForever { loadResult ->
                    loadResultPresenter.onLoadResult(loadResult)
                }
                getBookOpenLiveData().observeForever { bookOpenBean ->
                    behaviourManager?.bindBookOpenBean(bookOpenBean)
                }
            }
        }
    }

    fun getOrCreateReaderVM(): ReaderVM {
        return this.vm ?: createReaderVM().also { this.vm = it }
    }

    override val readerVM: ReaderVM
        get() = getOrCreateReaderVM()

    fun showAdUnlockOperation(adUnlockOperation: OperationBean) {
        audioActivity?.dispatchOperation(adUnlockOperation)
    }

    /**
     * Switching to another book first closes the old one. An inactive session or a new book gets a
     * fresh behaviour manager, stopped speech and a full reload. For the same book with no chapter
     * or the same chapter, the book reloads only if that chapter is missing or has no content,
     * otherwise just its info refreshes. For example, playing chapter c1 and asking for c2 of the
     * same book stops speech and reloads. The intent's book-open data is applied last in every
     * case.
     */
    fun handleRouteIntent(routeIntent: ReaderIntent) {

        if (currentBookId != null && !TextUtils.equals(routeIntent.bookId, currentBookId)) {
            currentBookId?.let { closeBook(it) }
        }

        getOrCreateReaderVM().intent = routeIntent

        if (!isCurrentBook(routeIntent.bookId)) {
            behaviourManager = ReadBehaviourManager(this)
            stopTtsOfOpener()
            getOrCreateReaderVM().reloadBook()
        } else {
            if (routeIntent.chapterId.isNullOrEmpty() || TextUtils.equals(
                    routeIntent.chapterId,
                    chapterId
                )
            ) {

                val chapterEntity = getChapterEntity()
                if (chapterEntity == null || !chapterEntity.contentAvailable()) {

                    stopTtsOfOpener()
                    getOrCreateReaderVM().reloadBook()
                } else {
                    getOrCreateReaderVM().refreshBookInfo()
                }
            } else {
                stopTtsOfOpener()
                getOrCreateReaderVM().reloadBook()
            }
        }

        applyBookOpenBean(routeIntent)
    }

    /**
     * Builds an audio intent from the book info and gives it to the open audio activity, if any.
     * It then goes through the same path as a routed intent.
     */
    fun playBook(bookInfo: BaseBookInfo, source: String) {
        val intent = ReaderMR.get().audio()
        intent.bookId = bookInfo.bookId.toString()
        intent.shortTag = bookInfo.shortTag.toString()
        intent.chapterId = bookInfo.chapterId
        intent.routeSource = source
        audioActivity?.setOpenIntent(intent)
        handleRouteIntent(intent)
    }

    /**
     * The manager is captured before the IO task because handleRouteIntent may replace
     * behaviourManager right after this returns. That way the closing book's records are the ones
     * saved.
     */
    private fun closeBook(bookId: String) {
        listeners.forEach { it.onBookClose(bookId) }
        val manager = behaviourManager
        TaskManager.ioTask {
            manager?.saveRecords()
        }
        getOrCreateReaderVM().clearBookSource()
        TtsPlayer.instance.getPlayerController().release()
    }

    /**
     * Clears the book, chapter and view-model state. It leaves behaviourManager, listeners and the
     * two source values unchanged.
     */
    private fun reset() {
        sections = null
        paragraphIndex = 0
        xoFile = null
        chapterEntity = null
        currentBookId = null
        chapterId = null
        vm = null
        EventBus.removeObservers(getUiId())
        ActivityStack.getTopActivity()?.let { TtsPlayer.instance.detachFloatWindow(it) }
    }

    private fun resetPlayback() {
        stopTtsOfOpener()
        getOrCreateReaderVM().reloadChapter()
    }

    private fun stopTtsOfOpener() {
        TtsPlayer.instance.getPlaybackControl().sendCommand(9)
    }

    /**
     * A chapter with content is paused if it is playing and played otherwise. A chapter without
     * content is re-read from the database first. If it now has content, or the audio screen is in
     * the resumed state, playback is reset by reloading the chapter. Otherwise the user is sent to
     * the reader. The re-read copy is used only within this call and is not stored in the field.
     */
    fun toggle() {
        var chapterEntity = getChapterEntity() ?: return
        if (chapterEntity.contentAvailable()) {
            val player = TtsPlayer.instance
            if (player.status == TtsPlayer.STATUS_PLAYING) {
                player.pause()
            } else {
                player.play(chapterEntity)
            }
        } else {
            val scope = MainScope()
            scope.launch(Dispatchers.Main) {
                if (!chapterEntity.contentAvailable()) {
                    val updated = withContext(Dispatchers.IO) {
                        fetchChapter(chapterEntity.bid, chapterEntity.cid)
                    }
                    if (updated != null) {
                        chapterEntity = updated
                    }
                }
                if (chapterEntity.contentAvailable()) {
                    resetPlayback()
                } else {
                    val isResumed = audioActivity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true
                    if (isResumed) {
                        resetPlayback()
                    } else {
                        navigateToReader()
                    }
                }
                scope.cancel()
            }
        }
    }

    /**
     * Needs a book, a chapter and an existing intent. The view model's own intent object is reused
     * with its ids overwritten, so that intent points at the current chapter afterwards.
     */
    fun navigateToReader() {
        val book = getBookEntity() ?: return
        val chapter = getChapterEntity() ?: return
        val routeIntent = getOrCreateReaderVM().intent ?: return
        routeIntent.bookId = book.bid
        routeIntent.chapterId = chapter.cid
        routeIntent.overridePendingTransition(R.anim.common_bottom_in, 0).start()
    }

    val supportsTtsMode: Boolean
        get() = true

    fun getChapterEntity(): ChapterEntity? {
        return chapterEntity
    }

    /**
     * Book-open data carried by the intent always wins. Without it, the existing data is kept if
     * it belongs to the intent's book, otherwise a fresh configuration is initialised.
     */
    private fun applyBookOpenBean(intent: ReaderIntent) {
        val bookOpenBean = intent.bookOpenBean as? BookOpenBean
        val currBookOpenBean = getOrCreateReaderVM().getBookOpenLiveData().value
        if (bookOpenBean != null) {
            getOrCreateReaderVM().getBookOpenLiveData().gz(bookOpenBean)
            return
        }
        if (currBookOpenBean != null && TextUtils.equals(
                currBookOpenBean.bookInfo?.bookId, intent.bookId
            )
        ) {
            return
        }
        getOrCreateReaderVM().initBookOpenConfig()
    }

    // Keeps the reader on the chapter and position that is currently being read aloud.
    class ReaderRouteInterceptor : RouteInterceptor {
        override fun getPriority(): Int {
            return 1
        }

        /**
         * Every route proceeds. Only a "reader" ReaderIntent for the book in the active session is
         * changed: it is sent to the chapter being spoken, at the current playback position.
         * Intents referred from "reader_catalog" or "operation_highlights_preview" keep the
         * chapter they chose.
         */
        override fun intercept(
            routeIntent: RouteIntent,
            interceptCallback: RouteInterceptor.Callback
        ) {
            when (routeIntent.action) {
                "reader" -> {
                    val readerIntent = routeIntent as? ReaderIntent
                    if (readerIntent != null) {
                        if (instance.isCurrentBook(readerIntent.bookId) && !TextUtils.equals(
                                readerIntent.referrer, "reader_catalog"
                            ) && !TextUtils.equals(
                                readerIntent.referrer,
                                "operation_highlights_preview"
                            )
                        ) {
                            readerIntent.chapterId = instance.chapterId
                            readerIntent.currentPos = XoTts.getCurrentPlaybackPosition()?.toInt()
                        }
                    }
                    interceptCallback.proceed(routeIntent)
                }

                else -> {
                    interceptCallback.proceed(routeIntent)
                }
            }
        }
    }
}
