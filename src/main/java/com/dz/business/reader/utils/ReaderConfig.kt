package com.dz.business.reader.utils

import android.app.Application
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs

/**
 * 阅读器配置：由 [ReaderSettings] 得出的颜色、字号、翻页方式（应用到阅读控件的 [ReaderConfigs]），
 * 以及打开书籍时服务端下发的预加载与加书架配置。
 */
object ReaderConfig {
    const val MIN_FONT_SIZE = 12
    const val MAX_FONT_SIZE = 60
    private const val DEFAULT_FONT_SIZE = 20

    /** The backgrounds to pick from, then the night style. */
    private val colorStyles = listOf(
        ColorStyle(0xFFF5F1E8.toInt(), 0xFF333333.toInt(), 0xFF999999.toInt()),
        ColorStyle(0xFFFFFFFF.toInt(), 0xFF222222.toInt(), 0xFF999999.toInt()),
        ColorStyle(0xFFE3EDCD.toInt(), 0xFF2B3A1E.toInt(), 0xFF7A8A6A.toInt()),
        ColorStyle(0xFFDCE8F3.toInt(), 0xFF1E2C3A.toInt(), 0xFF6A7A8A.toInt()),
        ColorStyle(0xFFF6E1E1.toInt(), 0xFF3A1E1E.toInt(), 0xFF8A6A6A.toInt()),
    )
    private val nightStyle = ColorStyle(0xFF1A1A1A.toInt(), 0xFF8C8C8C.toInt(), 0xFF5C5C5C.toInt())

    private var preloadNum = 2
    private var preloadPrevChapter = false
    private var addShelfChapterNum = 0
    private var addShelfTime = 0

    /** A page with the book's introduction comes before the first chapter. */
    var secondPageMode = false

    var isDarkFont = false
        private set
    var isShortDarkFont = false
        private set
    private var bottomSpacing = 0
    private var topSpacing = 0

    fun getColorStyleList(): List<ColorStyle> = colorStyles

    fun getColorStyleIndex(): Int = ReaderSettings.getBgIndex().coerceIn(0, colorStyles.size - 1)

    fun getShortColorStyleIndex(): Int = getColorStyleIndex()

    fun isNightMode(): Boolean = ReaderSettings.isNightMode()
    fun isShortNightMode(): Boolean = isNightMode()
    fun isAltNightMode(): Boolean = isNightMode()
    fun isStoryNightMode(): Boolean = isNightMode()
    fun isScrollNightMode(): Boolean = isNightMode()

    /** Short stories use their own layout of the order page. */
    fun isShortStyle(): Boolean = ReaderConfigs.animType == AnimType.STORY

    fun getColorStyle(): ColorStyle = if (isNightMode()) nightStyle else colorStyles[getColorStyleIndex()]
    fun colorStyle(): ColorStyle = getColorStyle()
    fun altColorStyle(): ColorStyle = getColorStyle()
    fun currentTheme(): ColorStyle = getColorStyle()

    /** Applies the picked background or night mode to the reader. */
    fun updateColorStyle() {
        ReaderConfigs.colorStyle = getColorStyle()
        isDarkFont = isNightMode()
        isShortDarkFont = isDarkFont
    }

    fun defaultFontSize(): Int = DEFAULT_FONT_SIZE

    fun getFontSize(): Int = ReaderSettings.getFontSize().takeIf { it > 0 }?.coerceIn(MIN_FONT_SIZE, MAX_FONT_SIZE)
        ?: DEFAULT_FONT_SIZE

    fun currentAnimType(): AnimType = ReaderConfigs.animType
    fun getAnimType(): AnimType = currentAnimType()

    fun saveAnimType(animType: AnimType) {
        ReaderSettings.setAnimType(animType.name)
    }

    /** Loads the saved settings into the reader view's config. */
    fun check(): Boolean {
        updateColorStyle()
        ReaderConfigs.fontSize = getFontSize()
        ReaderConfigs.animType = AnimType.values().firstOrNull { it.name == ReaderSettings.getAnimType() } ?: AnimType.COVER
        return true
    }

    fun setApplication(application: Application) {
        check()
    }

    fun setShortApplication(application: Application) {
        check()
        ReaderConfigs.animType = AnimType.STORY
    }

    /** The space the bottom banner and the top status take. */
    fun setSpacing(bottom: Int, top: Int) {
        bottomSpacing = bottom
        topSpacing = top
        ReaderConfigs.paddingBottom = bottom
    }

    fun setPreloadNum(num: Int) { preloadNum = num }
    fun preloadCount(): Int = preloadNum
    fun isAutoPreload(): Boolean = preloadPrevChapter
    fun setPreloadPrevChapter(enabled: Boolean) { preloadPrevChapter = enabled }
    fun setAddShelfChapterNum(num: Int) { addShelfChapterNum = num }
    fun getAddShelfChapterNum(): Int = addShelfChapterNum
    fun setAddShelfTime(seconds: Int) { addShelfTime = seconds }
    fun getAddShelfTime(): Int = addShelfTime
}
