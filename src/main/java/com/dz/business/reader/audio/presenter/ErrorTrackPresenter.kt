/*
 * Collects the current voice title, play mode, track tag and speed from the player's other
 * presenters, and sends them to the TTS error tracker together with the book id, the chapter id
 * and the error details.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.utils.ReaderTrackUtil

/**
 * @Description TTS错误上报Presenter
 */
class ErrorTrackPresenter(player: TtsPlayer) : BasePresenter(player) {

    /**
     * 上报TTS错误
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    fun reportError(errorCode: String, errorMsg: String) {
        // If no voice is current, the title falls back to a fixed placeholder, and missing chapter
        // ids are sent as empty strings.
        val voiceName = getPlayer().getVoicePresenter().getCurrentVoice()?.title ?: "未知的音色"
        val playMode = getPlayer().getPlayModePresenter().getPlayMode()
        val trackTag = getPlayer().getPlayerPresenter().getTrackTag()
        val speed = getPlayer().getSpeedPresenter().getSpeed().toString()

        ReaderTrackUtil.trackTtsError(
            getPlayer().getChapterPresenter().chapter?.bid ?: "",
            getPlayer().getChapterPresenter().chapter?.cid ?: "",
            voiceName, playMode, trackTag, speed,
            errorCode, errorMsg
        )
    }
}
