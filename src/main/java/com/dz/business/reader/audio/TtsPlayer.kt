package com.dz.business.reader.audio

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.audio.presenter.ErrorTrackPresenter
import com.dz.business.reader.audio.presenter.MrcDownloadPresenter
import com.dz.business.reader.audio.presenter.SpeedPresenter
import com.dz.business.reader.audio.presenter.TtsChapterPresenter
import com.dz.business.reader.audio.presenter.VoicePresenter
import com.dz.business.reader.data.VoiceListConf
import com.dz.business.reader.ui.notification.AudioPlayUtilService
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.Task
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger
import event.LiveEvents
import reader.xo.base.TextSection
import tts.TtsPlayState
import tts.xo.base.SectionInfo
import tts.xo.base.XoTts
import java.lang.ref.WeakReference

/**
 * The listening player: one per process. It holds the chapter being listened to, speaks it through
 * [XoTts] section by section, follows on into the next chapter, and keeps the notification, the
 * sleep timer, speed and voice in step. The listening session ([Host], the audio opener) hands it
 * the chapters and hears where it is.
 *
 * Status: 0 idle, 1 loading, 4 playing, 5 paused, 8 released.
 */
class TtsPlayer private constructor() : XoTts.Callback {

    companion object {
        const val STATUS_IDLE = 0
        const val STATUS_LOADING = 1
        const val STATUS_PLAYING = 4
        const val STATUS_PAUSED = 5
        const val STATUS_RELEASED = 8

        @JvmField
        val instance: TtsPlayer = TtsPlayer()

        @JvmName("getSharedInstance")
        fun getInstance(): TtsPlayer = instance
    }

    /** What the player needs of the listening session. */
    interface Host {
        /** The chapter's text as sections, in reading order. */
        fun parseSections(chapter: ChapterEntity): List<TextSection>

        /** The section to start a newly opened chapter from, if the reader showed one. */
        fun getFirstParagraph(info: SectionInfo): Int?

        /** Loads the current ([next] false) or the next chapter; it comes back through [play]. */
        fun requestChapter(next: Boolean)

        /** Loads the chapter before the current one; it comes back through [play]. */
        fun requestPreviousChapter()

        fun onStartTtsMode(bookId: String, fid: String)
        fun onSectionStart(section: TextSection, index: Int, count: Int)
        fun onChapterEnd(chapterId: String)
        fun onCheckTextSection(section: TextSection)
        fun onStopTtsMode()
        fun setStartSource(source: Int)
        fun setSwitchSource(source: Int)
    }

    var host: Host? = null

    val context: Context
        get() = AppModule.application

    var status = STATUS_IDLE
        private set

    /** Speech is going on (not paused, not held by an ad). */
    val isPlaying: Boolean
        get() = status == STATUS_PLAYING && XoTts.isSpeaking()

    private var chapterReady = false
    private var loadResult = 0
    private var exitAlert = false
    private var cover: String? = null
    private var floatWindowHost: WeakReference<Activity>? = null

    private val speedPresenter = SpeedPresenter(this)
    private val voicePresenter = VoicePresenter(this)
    private val chapterPresenter = TtsChapterPresenter(this)
    private val errorTrackPresenter = ErrorTrackPresenter(this)
    private val mrcDownload by lazy { MrcDownloadPresenter(this) }
    private val loadingPresenter = LoadingPresenter()
    private val playerPresenter = PlayerPresenter()
    private val chapterInfoPresenter = ChapterInfoPresenter()
    private val failurePresenter = FailurePresenter()
    private val playModePresenter = PlayModePresenter()
    private val timer = Timer()
    private val positionHolder = PositionHolder()
    private val playerController = PlayerController()
    private val playbackControl = PlaybackControl()

    /** Where speech is: the section being spoken and its index. */
    val presenter = TextPresenter()

    fun getSpeedPresenter() = speedPresenter
    fun getVoicePresenter() = voicePresenter
    fun getChapterPresenter() = chapterPresenter
    fun getErrorTrackPresenter() = errorTrackPresenter
    fun getMrcDownloadPresenter() = mrcDownload
    fun getLoadingPresenter() = loadingPresenter
    fun getPlayerPresenter() = playerPresenter
    fun getTextPresenter() = presenter
    fun getChapterInfoPresenter() = chapterInfoPresenter
    fun getFailurePresenter() = failurePresenter
    fun getPlayModePresenter() = playModePresenter
    fun getTimer() = timer
    fun getPositionHolder() = positionHolder
    fun getPlayerController() = playerController
    fun getPlaybackControl() = playbackControl
    fun getPlayState(): TtsPlayState = TtsPlayState.instance

    /** A session is open (playing, paused or loading). */
    fun isActive(): Boolean = status == STATUS_PLAYING || status == STATUS_PAUSED || status == STATUS_LOADING

    fun isRunning(): Boolean = status != STATUS_IDLE && status != STATUS_RELEASED

    fun isDestroyed(): Boolean = status == STATUS_RELEASED

    /** Readies the player for a new session. */
    fun prepare() {
        if (status == STATUS_RELEASED) status = STATUS_IDLE
        XoTts.callback = this
        XoTts.setSpeed(context, speedPresenter.getSpeed())
        refreshVoices()
        getPlayState().setEnabled(true)
    }

    /** The voices to choose from: the engine's default, then the engine's Chinese voices once it is up. */
    fun refreshVoices() {
        val names = XoTts.voiceNames()
        val count = voicePresenter.getVoiceList()?.voiceInfoList?.size ?: 0
        if (count == 0 || count < names.size + 1) {
            val list = listOf(VoiceInfo("default", "标准音色")) + names.map { VoiceInfo(it, it) }
            voicePresenter.setVoiceList(VoiceListConf(list))
        }
    }

    /** Plays [chapter] from the paragraph the reader showed, or from its start. */
    fun play(chapter: ChapterEntity) {
        if (status == STATUS_RELEASED) prepare()
        XoTts.callback = this
        chapterPresenter.bookId = chapter.bid
        chapterPresenter.onChapterLoaded(chapter)
        startService()
        voicePresenter.prepareVoice()
    }

    fun pause() {
        if (status != STATUS_PLAYING) return
        XoTts.stop()
        setStatus(STATUS_PAUSED)
    }

    /** Goes on from the section where speech stopped. */
    fun resumePlayback() {
        if (chapterPresenter.chapter == null || isDestroyed()) return
        XoTts.setVoice(voicePresenter.getCurrentVoice()?.id)
        XoTts.play(context, XoTts.getCurrentParagraphIndex())
        setStatus(STATUS_PLAYING)
    }

    /** Holds speech (false) without leaving the playing state, or lets it go on (true). */
    fun setPlaying(playing: Boolean) {
        if (playing) {
            if (!XoTts.isSpeaking()) resumePlayback()
        } else {
            XoTts.stop()
            TtsNotification.updateAudioInfo(audioInfo() ?: return, false)
        }
    }

    fun skipToPreviousChapter() {
        if (!chapterPresenter.canPlay()) return
        host?.setSwitchSource(2)
        loadingPresenter.setLoadingType(8)
        host?.requestPreviousChapter()
    }

    /** Speaks the current section again, e.g. after the speed changed. */
    fun replay() {
        XoTts.stop()
        resumePlayback()
    }

    /** Ends speech; with [exit] the session ends too. */
    fun stopPlay(exit: Boolean) {
        XoTts.stop()
        loadingPresenter.clearLoadingType()
        if (exit) playerController.release() else setStatus(STATUS_PAUSED)
    }

    fun setChapterReady(ready: Boolean) {
        chapterReady = ready
    }

    fun setLoadResult(result: Int) {
        loadResult = result
    }

    fun setExitAlert(show: Boolean) {
        exitAlert = show
    }

    fun setCover(cover: String) {
        this.cover = cover
    }

    fun attachFloatWindow(activity: Activity) {
        floatWindowHost = WeakReference(activity)
    }

    fun detachFloatWindow(activity: Activity) {
        if (floatWindowHost?.get() === activity) floatWindowHost = null
    }

    private fun setStatus(newStatus: Int) {
        if (status == newStatus) return
        status = newStatus
        Logger.d("TTS", "status=$newStatus")
        LiveEvents.get().getPlayStatusEvent().post(newStatus)
        audioInfo()?.let { TtsNotification.updateAudioInfo(it, newStatus == STATUS_PLAYING) }
    }

    private fun audioInfo(): TtsAudioInfo? {
        val chapter = chapterPresenter.chapter ?: return null
        return TtsAudioInfo(chapter.bid, chapter.cid, chapter.book_name, chapter.chapter_name, cover)
    }

    private fun startService() {
        try {
            context.startService(Intent(context, AudioPlayUtilService::class.java))
        } catch (e: Exception) {
            Logger.e("TTS", "service not started: ${e.message}")
        }
    }

    override fun onSectionStart(info: SectionInfo, section: TextSection) {
        val index = XoTts.getCurrentParagraphIndex()
        presenter.textSection = section
        presenter.paragraphIndex = index
        host?.onSectionStart(section, index, info.sectionList.size)
    }

    override fun onChapterEnd(info: SectionInfo) {
        host?.onChapterEnd(info.fid)
        if (isDestroyed()) return
        if (timer.getTimerType() == -2) {
            timer.setTimer(-1)
            stopPlay(false)
            return
        }
        setStatus(STATUS_LOADING)
        chapterPresenter.skipToNextChapter()
    }

    override fun onError(code: Int, msg: String) {
        errorTrackPresenter.reportError(code.toString(), msg)
        stopPlay(false)
    }

    /** What is being loaded: 2 voice, 4 voice model, 7 the chapter to start, 8 the next chapter. */
    inner class LoadingPresenter {
        private var loadingType = 0
        fun setLoadingType(type: Int) {
            loadingType = type
            if (status != STATUS_PLAYING) setStatus(STATUS_LOADING)
        }

        fun getLoadingType(): Int = loadingType
        fun clearLoadingType() {
            loadingType = 0
        }
    }

    inner class PlayerPresenter {
        /** 301 requested, 302 spoken; 303/304/306 as the loader answered. */
        private var chapterLoadState = 0

        fun getChapterLoadState(): Int = chapterLoadState

        fun requestChapter() {
            chapterLoadState = 301
            host?.requestChapter(loadingPresenter.getLoadingType() == 8)
        }

        /** Stops speech; with setChapterReady(false) the next start splits the chapter anew. */
        fun reset() {
            XoTts.stop()
        }

        /** Starts speech: 2 a newly opened chapter, 3 the voice changed (goes on in place). */
        fun startTts(source: Int) {
            val chapter = chapterPresenter.chapter ?: return
            val info = XoTts.getSectionInfo()
            val start: Int
            if (!chapterReady || info == null || info.fid != chapter.cid) {
                val sections = host?.parseSections(chapter) ?: return
                val opened = SectionInfo(chapter.cid, sections)
                XoTts.open(context, opened)
                chapterReady = true
                val held = positionHolder.getPosition()
                start = if (held >= 0) held else host?.getFirstParagraph(opened) ?: 0
                positionHolder.setPosition(-1)
            } else {
                start = XoTts.getCurrentParagraphIndex()
            }
            XoTts.setSpeed(context, speedPresenter.getSpeed())
            XoTts.setVoice(voicePresenter.getCurrentVoice()?.id)
            XoTts.play(context, start)
            refreshVoices()
            chapterLoadState = 302
            loadingPresenter.clearLoadingType()
            setStatus(STATUS_PLAYING)
            getPlayState().setEnabled(true)
            host?.onStartTtsMode(chapter.bid, chapter.cid)
        }

        fun getTrackTag(): String = "xo_tts_${voicePresenter.getCurrentVoice()?.id ?: ""}"
    }

    inner class TextPresenter {
        var textSection: TextSection? = null
        var paragraphIndex = 0

        fun clear() {
            textSection = null
            paragraphIndex = 0
        }
    }

    inner class ChapterInfoPresenter {
        var chapterName: String? = null

        fun updateChapter(chapter: ChapterEntity) {
            chapterName = chapter.chapter_name
            TtsNotification.updateAudioInfo(audioInfo() ?: return, isPlaying, cover != null)
        }
    }

    /** Why starting failed: 2 no voice, 7 the chapter to start, 8 the next chapter. */
    inner class FailurePresenter {
        var lastFailure = 0
            private set

        fun onFailure(type: Int) {
            lastFailure = type
            Logger.e("TTS", "failure $type")
            XoTts.stop()
            setStatus(STATUS_PAUSED)
        }
    }

    inner class PlayModePresenter {
        /** Speech is made on the device. */
        fun getPlayMode(): String = "local"
    }

    /**
     * The sleep timer: a number of minutes, -2 to stop when the chapter ends, -1 off. When the
     * minutes have run out, playback pauses.
     */
    inner class Timer {
        private var timerType = -1
        private var task: Task? = null
        var endAt = 0L
            private set

        fun getTimerType(): Int = timerType

        fun setTimer(type: Int) {
            task?.cancel()
            task = null
            timerType = type
            endAt = 0L
            if (type > 0) {
                val millis = type * 60_000L
                endAt = System.currentTimeMillis() + millis
                task = TaskManager.delayTask(millis) { onTimerEnd() }
            }
        }

        private fun onTimerEnd() {
            timerType = -1
            task = null
            endAt = 0L
            stopPlay(false)
        }
    }

    /** The section to start from when the chapter opens next; -1 for none. */
    inner class PositionHolder {
        private var position = -1
        fun setPosition(position: Int) {
            this.position = position
        }

        fun getPosition(): Int = position
    }

    inner class PlayerController {
        /** Ends the session: speech, timer, notification and service. */
        fun release() {
            XoTts.release()
            timer.setTimer(-1)
            presenter.clear()
            chapterReady = false
            voicePresenter.onRelease()
            chapterPresenter.onRelease()
            loadingPresenter.clearLoadingType()
            setStatus(STATUS_RELEASED)
            getPlayState().setEnabled(false)
            host?.onStopTtsMode()
            TtsNotification.cancelAllNotifications()
            context.stopService(Intent(context, AudioPlayUtilService::class.java))
        }

        /** The reader's page moved: the session checks whether the spoken section is still shown. */
        fun onProgressChanged() {
            val section = presenter.textSection ?: return
            if (isActive()) host?.onCheckTextSection(section)
        }
    }

    /** Commands: 1 play, 2 pause, 9 stop. */
    inner class PlaybackControl {
        fun sendCommand(command: Int) {
            when (command) {
                1 -> resumePlayback()
                2 -> pause()
                9 -> stopPlay(false)
            }
        }
    }
}
