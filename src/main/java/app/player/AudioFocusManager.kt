/*
 * Ties one player's playback to system audio focus. Player events decide when focus is requested
 * or abandoned, and focus-change callbacks pause or resume the recorded player. The singleton
 * shares this state: the system AudioManager, the API 26+ focus request, the player, and a flag
 * marking whether the last pause came from a transient loss. initAudioManager must run before
 * focus events, because every focus call goes through the nullable audioManager and does nothing
 * while it is null. Only pauses caused by transient losses are undone when focus returns; a
 * permanent loss leaves the player paused.
 */
package app.player

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.utils.event.Event
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger

/**
 * 音频焦点管理器（单例）
 *
 * <p>职责：在播放与暂停之间响应系统音频焦点变化（如来电、通知音播放），
 * 实现"暂时丧失焦点自动暂停、重获焦点自动恢复"的预期体验。
 *
 * <p>流程：
 * <ol>
 *   <li>{@link #initAudioManager} 获取系统 audioManager；</li>
 *   <li>{@link #onPlayerEvent} 根据播放器事件记录 player，并 {@link #requestFocus} 抢焦点或
 *       {@link #abandonFocus} 释放焦点；</li>
 *   <li>{@link #onAudioFocusChange} 监听系统焦点变化，必要时 {@link #pausePlayer} /
 *       {@link #resumePlayer}；</li>
 *   <li>{@link #reset} 解除 player 等引用。</li>
 * </ol>
 *
 * <p>适配策略：API 26+ 使用 {@link AudioFocusRequest}（支持延迟接管 + ducking 暂停）；
 * API 26 以下走兼容路径 {@link AudioManager#requestAudioFocus(AudioManager.OnAudioFocusChangeListener, int, int)}。
 *
 */
object AudioFocusManager : AudioManager.OnAudioFocusChangeListener {
    private val TAG = "AudioFocusManager"
    private var audioManager: AudioManager? = null
    private var focusRequest: AudioFocusRequest? = null
    private var player: Player? = null
    /**
     * Set only when a transient loss actually paused a playing player, so a later AUDIOFOCUS_GAIN
     * resumes playback the app itself stopped and never starts one the user paused.
     */
    private var pausedByTransientLoss: Boolean = false

    /**
     * Clears all held references, so later requests and abandons do nothing until initAudioManager
     * runs again.
     */
    fun reset() {
        player = null
        focusRequest = null
        audioManager = null
    }

    fun initAudioManager() {
        audioManager = AppModule.getApplication()
            .getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    fun onPlayerEvent(event: Event) {
        when (event.code()) {
            1002 -> {
                // Code 1002 only records the event's owning Player; the focus callbacks act on
                // whichever player was recorded last.
                player = event.owner(Player::class.java)
            }

            1003, 3004, 10002 -> {
                requestFocus()
            }

            2006, 2007, 2009 -> {
                // Clearing the flag here means a focus gain that arrives after these events will
                // not restart playback.
                abandonFocus()
                pausedByTransientLoss = false
            }
            // 其他事件忽略
        }
    }

    private fun requestFocus(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val attrs = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            // A fresh request is built on each call and kept in focusRequest, because
            // abandonAudioFocusRequest on API 26+ needs that same request object;
            // setWillPauseWhenDucked makes the system report ducking losses to onAudioFocusChange
            // instead of lowering the volume itself.
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(attrs)
                .setAcceptsDelayedFocusGain(true)
                .setWillPauseWhenDucked(true)
                .setOnAudioFocusChangeListener(this)
                .build()
            val result = audioManager?.requestAudioFocus(focusRequest!!)
            // A null audioManager yields a null result, which compares unequal and returns false.
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        } else {
            val result = audioManager?.requestAudioFocus(
                this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
    }

    private fun abandonFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (focusRequest != null && audioManager != null) {
                audioManager?.abandonAudioFocusRequest(focusRequest!!)
            }
        } else {
            audioManager?.abandonAudioFocus(this)
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {//永久丢失焦点，如被其他播放器抢占
                Logger.log(TAG, "永久丢失焦点，如被其他播放器抢占")
                //暂停视频
                if (player?.isPlaying == true) {
                    pausePlayer()
                }
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {//短暂丢失焦点，如来电
                //暂停视频
                Logger.log(TAG, "短暂丢失焦点，如来电")
                if (player?.isPlaying == true) {
                    pausePlayer()
                    pausedByTransientLoss = true
                }
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {//瞬间丢失焦点，如通知
                Logger.log(TAG, "瞬间丢失焦点，如通知")
                //暂停视频
                if (player?.isPlaying == true) {
                    pausePlayer()
                    pausedByTransientLoss = true
                }
            }

            AudioManager.AUDIOFOCUS_GAIN -> {//重新获得焦点
                Logger.log(TAG, "重新获得焦点")
                //恢复播放
                if (pausedByTransientLoss) {
                    resumePlayer()
                    pausedByTransientLoss = false
                }
            }
        }
    }

    private fun pausePlayer() {
        try {
            player?.pause()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    private fun resumePlayer() {
        try {
            player?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
