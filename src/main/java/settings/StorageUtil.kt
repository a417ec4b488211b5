/*
 * Keeps listening settings in KvStore-delegated properties. The speed defaults to 1f, the voice id
 * has a getter and a setter, and the voice title has only a setter here.
 */
package settings

import kv.KvStore

/** 听书的设置：语速与音色 */
object StorageUtil : KvStore {
    private var ttsSpeedValue: Float by delegate("ttsSpeed", 1f)
    private var voiceIdValue: String by delegate("voiceId", "")
    private var voiceTitleValue: String by delegate("voiceTitle", "")

    fun getTtsSpeed(): Float = ttsSpeedValue
    fun setTtsSpeed(speed: Float) { ttsSpeedValue = speed }

    fun getVoiceId(): String = voiceIdValue
    fun setVoiceId(id: String) { voiceIdValue = id }

    fun setVoiceTitle(title: String) { voiceTitleValue = title }
}
