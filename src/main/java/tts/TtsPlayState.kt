package tts

/**
 * Whether a listening session is on, and the app state it was left in, for the screens that
 * offer listening (the reader menu shows its listen button only when none is on).
 */
class TtsPlayState private constructor() {
    companion object {
        val instance: TtsPlayState by lazy { TtsPlayState() }
    }

    private var enabled = false
    private var status = 0

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /** The app state (foreground or background) when the session ended. */
    fun setStatus(status: Int) {
        this.status = status
    }

    fun getStatus(): Int = status

    /** 0 when no listening session is on, 1 while one is. */
    fun notifyStopTtsMode(): Int = if (enabled) 1 else 0
}
