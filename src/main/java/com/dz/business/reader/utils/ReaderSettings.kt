package com.dz.business.reader.utils

import kv.KvStore

/**
 * 阅读器设置的存储：背景、夜间模式、字号、翻页方式。
 */
object ReaderSettings : KvStore {
    private var bgIndexValue: Int by delegate("bgIndex", 0)
    private var nightModeValue: Boolean by delegate("nightMode", false)
    private var fontSizeValue: Int by delegate("fontSize", 0)
    private var animTypeValue: String by delegate("animType", "")

    fun getBgIndex(): Int = bgIndexValue
    fun setBgIndex(index: Int) { bgIndexValue = index }

    fun isNightMode(): Boolean = nightModeValue
    fun setNightMode(night: Boolean) { nightModeValue = night }

    /** 0 until the user picks a size. */
    fun getFontSize(): Int = fontSizeValue
    fun setFontSize(size: Int) { fontSizeValue = size }

    fun getAnimType(): String = animTypeValue
    fun setAnimType(name: String) { animTypeValue = name }
}
