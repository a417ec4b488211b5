package config

import kv.KvStore

/** The play page's speed guide: shown once (then disabled); mode 1 turns it off. */
object SpeedGuideConfig : KvStore {
    private var guideShownValue: Boolean by delegate("speedGuideShown", false)
    private var guideModeValue: Int by delegate("speedGuideMode", 0)

    fun isDisabled(): Boolean = guideShownValue || guideModeValue == 1

    fun getGuideMode(): Int = guideModeValue

    fun setGuideShown(shown: Boolean) {
        guideShownValue = shown
    }
}
