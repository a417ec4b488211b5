/*
 * Holds the TTS playback speed, first read from storage, and an adjusting flag that changes only
 * through its setter. setSpeed saves the value, passes it to the engine, posts a speed-changed
 * event and may replay. setSpeedSilently only updates the field, so storage, the engine and
 * listeners never see that value.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.reader.audio.TtsPlayer
import event.LiveEvents
import settings.StorageUtil
import tts.xo.base.XoTts

/**
 * @Description 倍速管理Presenter
 */
class SpeedPresenter(player: TtsPlayer) : BasePresenter(player) {
    private var speedAdjusting = false

    private val minSpeed = 0.25f
    private val maxSpeed = 2.0f
    private val defaultSpeed = 0.5f

    private var speed: Float = StorageUtil.getTtsSpeed()

    /**
     * 设置倍速
     * @param speed 倍速值
     */
    fun setSpeed(speed: Float) {
        applySpeed(speed)
    }

    /**
     * 获取当前倍速
     */
    fun getSpeed(): Float = speed

    /**
     * 设置倍速静默更新（不触发回调）
     * @param speed 倍速值
     */
    fun setSpeedSilently(speed: Float) {
        this.speed = speed
    }

    /**
     * 是否正在调整倍速
     */
    fun isSpeedAdjusting(): Boolean = speedAdjusting

    /**
     * 设置倍速调整中状态
     * @param adjusting 是否正在调整
     */
    fun setSpeedAdjusting(adjusting: Boolean) {
        speedAdjusting = adjusting
    }

    /**
     * 应用倍速设置
     */
    private fun applySpeed(speed: Float) {
        this.speed = speed
        StorageUtil.setTtsSpeed(speed)
        XoTts.setSpeed(getPlayer().context, this.speed)
        LiveEvents.get().onSpeedChanged().post(this.speed)

        // 若当前在播放，重新播放
        if (TtsPlayer.instance.isRunning() && getPlayer().status == 4) {
            getPlayer().replay()
        }
    }
}
