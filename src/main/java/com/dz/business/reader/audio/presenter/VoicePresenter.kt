/*
 * Keeps the voice list and the current voice for TTS. prepareVoice picks a default voice when none
 * is current and then starts TTS. changeVoice switches to a different voice and restarts TTS
 * unless the player status is 5. Every real change goes through applyVoice, which stores the voice
 * and posts a voice-changed event.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.VoiceListConf
import com.dz.foundation.base.utils.Logger
import event.LiveEvents
import settings.StorageUtil

/**
 * @Description 音色管理Presenter，处理音色切换、音色列表
 */
class VoicePresenter(player: TtsPlayer) : BasePresenter(player) {

    private var voiceList: VoiceListConf? = null

    private var currentVoice: VoiceInfo? = null

    /**
     * 获取音色列表
     */
    fun getVoiceList(): VoiceListConf? = voiceList

    /**
     * 清空音色列表缓存
     */
    fun clearVoiceList() {
        voiceList = null
    }

    /**
     * 设置音色列表
     */
    fun setVoiceList(voiceListConf: VoiceListConf?) {
        voiceList = voiceListConf
    }

    /**
     * 获取当前音色
     */
    fun getCurrentVoice(): VoiceInfo? = currentVoice

    /**
     * 选择默认音色
     */
    fun selectDefaultVoice() {
        // Looks up the stored voice id in the list and falls back to the first entry. The list and
        // its entries must already be set, because both are dereferenced with !!. An empty list
        // reports failure 2 and leaves the current voice unchanged.
        val voiceId = StorageUtil.getVoiceId()
        var voice: VoiceInfo? = null

        // 根据ID查找音色
        if (voiceId.isNotEmpty()) {
            voice = voiceList!!.voiceInfoList!!.find { voiceItem -> voiceItem != null && voiceItem.id == voiceId }
        }

        // 默认取第一个
        if (voice == null) {
            if (voiceList!!.voiceInfoList!!.isEmpty()) {
                getPlayer().getFailurePresenter().onFailure(2)
                return
            }
            voice = voiceList!!.voiceInfoList!![0]
        }

        voice!!.selected = true

        // 未保存过音色时存储ID和标题
        if (voiceId.isEmpty()) {
            StorageUtil.setVoiceId(voice.id!!)
            StorageUtil.setVoiceTitle(voice.title!!)
        }

        applyVoice(voice)
    }

    /**
     * 应用音色
     */
    private fun applyVoice(voice: VoiceInfo) {
        if (voice.id == null || currentVoice?.id == voice.id) return
        currentVoice = voice
        LiveEvents.get().onVoiceChanged().post(voice)
    }

    /**
     * 准备播放（获取音色 -> 开始播放）
     */
    fun prepareVoice() {
        getPlayer().getLoadingPresenter().setLoadingType(2)

        if (currentVoice == null) {
            selectDefaultVoice()
        }
        getPlayer().getPlayerPresenter().startTts(2)
    }

    /**
     * 音色发生变更
     */
    fun changeVoice(voice: VoiceInfo) {
        val current = currentVoice
        if (current != null && current.id == voice.id) return
        Logger.d("TTS", "音色发生变更，新音色：${voice.title}")
        applyVoice(voice)
        if (getPlayer().status != 5) {
            getPlayer().getPlayerPresenter().startTts(3)
        }
    }

    override fun onRelease() {
        currentVoice = null
    }

}
