package tts.xo.base

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import reader.xo.base.TextSection
import java.util.Locale

/**
 * The listening engine: it holds the sections of the chapter being spoken and hands them, one at a
 * time and in order, to Android's TextToSpeech at the chosen speed.
 */
object XoTts {

    interface Callback {
        /** A section starts being spoken. */
        fun onSectionStart(info: SectionInfo, section: TextSection)

        /** The last section of the chapter has been spoken. */
        fun onChapterEnd(info: SectionInfo)

        /** Speech failed for a section. */
        fun onError(code: Int, msg: String)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var tts: TextToSpeech? = null
    private var ready = false
    private var pendingStart = false
    private var sectionInfo: SectionInfo? = null
    private var index = 0
    private var speed = 1f
    private var voiceName: String? = null
    private var speaking = false
    private var generation = 0
    var callback: Callback? = null

    private fun engine(context: Context): TextToSpeech {
        return tts ?: TextToSpeech(context.applicationContext) { status ->
            handler.post {
                ready = status == TextToSpeech.SUCCESS
                if (!ready) {
                    callback?.onError(status, "TextToSpeech init failed")
                    return@post
                }
                tts?.language = Locale.CHINA
                tts?.setSpeechRate(speed)
                setVoice(voiceName)
                if (pendingStart) {
                    pendingStart = false
                    speakCurrent()
                }
            }
        }.also {
            tts = it
            it.setOnUtteranceProgressListener(progressListener)
        }
    }

    private val progressListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {}

        override fun onDone(utteranceId: String?) {
            handler.post { onUtteranceDone(utteranceId) }
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            onError(utteranceId, TextToSpeech.ERROR)
        }

        override fun onError(utteranceId: String?, errorCode: Int) {
            handler.post {
                if (utteranceId == utteranceId()) {
                    speaking = false
                    callback?.onError(errorCode, "synthesis failed: $utteranceId")
                }
            }
        }
    }

    private fun utteranceId() = "$generation:$index"

    private fun onUtteranceDone(utteranceId: String?) {
        if (!speaking || utteranceId != utteranceId()) return
        val info = sectionInfo ?: return
        if (index + 1 < info.sectionList.size) {
            index++
            speakCurrent()
        } else {
            speaking = false
            callback?.onChapterEnd(info)
        }
    }

    private fun speakCurrent() {
        val info = sectionInfo ?: return
        val section = info.sectionList.getOrNull(index) ?: run {
            speaking = false
            callback?.onChapterEnd(info)
            return
        }
        val engine = tts ?: return
        if (!ready) {
            pendingStart = true
            return
        }
        speaking = true
        callback?.onSectionStart(info, section)
        engine.speak(section.text, TextToSpeech.QUEUE_FLUSH, null, utteranceId())
    }

    /** Opens a chapter's sections; nothing is spoken until [play]. */
    fun open(context: Context, info: SectionInfo) {
        stop()
        engine(context)
        sectionInfo = info
        index = 0
    }

    /** Speaks the open chapter from section [from] on. */
    fun play(context: Context, from: Int = index) {
        engine(context)
        val info = sectionInfo ?: return
        generation++
        index = from.coerceIn(0, (info.sectionList.size - 1).coerceAtLeast(0))
        speakCurrent()
    }

    /** Stops speaking and keeps the place, so [play] goes on from the same section. */
    fun stop() {
        generation++
        speaking = false
        pendingStart = false
        tts?.stop()
    }

    fun isSpeaking(): Boolean = speaking || pendingStart

    fun release() {
        stop()
        tts?.shutdown()
        tts = null
        ready = false
        sectionInfo = null
        index = 0
    }

    fun setSpeed(context: Context, speed: Float) {
        this.speed = speed
        engine(context).setSpeechRate(speed)
    }

    fun getSpeed(): Float = speed

    /** The names of the engine's Chinese voices (none until the engine is up). */
    fun voiceNames(): List<String> {
        if (!ready) return emptyList()
        return tts?.voices.orEmpty().filter { it.locale.language == Locale.CHINESE.language }.map { it.name }.sorted()
    }

    /** Speaks with the engine's voice of that name; an unknown name keeps the engine's default. */
    fun setVoice(name: String?) {
        voiceName = name
        val engine = tts ?: return
        if (!ready) return
        (engine.voices.orEmpty().firstOrNull { it.name == name } ?: engine.defaultVoice)?.let { engine.voice = it }
    }

    fun getSectionInfo(): SectionInfo? = sectionInfo

    fun getSectionCount(): Int = sectionInfo?.sectionList?.size ?: 0

    fun getCurrentParagraphIndex(): Int = index

    /** The chapter position (in characters) of the section being spoken. */
    fun getCurrentPlaybackPosition(): Long? {
        return sectionInfo?.sectionList?.getOrNull(index)?.startPos?.toLong()
    }

    /**
     * Moves to section [readType] of the open chapter; speech goes on from there if it was on.
     * Image sections hold no text; with [ignoreImg] they are stepped over.
     */
    fun seekTo(activity: Activity, readType: Int, ignoreImg: Boolean) {
        val info = sectionInfo ?: return
        var target = readType.coerceIn(0, (info.sectionList.size - 1).coerceAtLeast(0))
        if (ignoreImg) {
            while (target < info.sectionList.size - 1 && info.sectionList[target].text.isBlank()) target++
        }
        val wasSpeaking = isSpeaking()
        stop()
        index = target
        if (wasSpeaking) play(activity, target)
    }
}
