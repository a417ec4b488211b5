/*
 * Pairs a text section with its synthesis code, optional audio file and message.
 */
package tts.playback.core

import java.io.File

import reader.xo.base.TextSection

data class TtsPlayBean(
    /**
     * 关联的原文段落
     */
    val section: TextSection,
    /**
     * 合成时的码值
     */
    val code: Int,
    /**
     * 合成后的文件
     */
    val file: File? = null,
    /**
     * 带回来的错误消息
     */
    val msg: String = ""
)
