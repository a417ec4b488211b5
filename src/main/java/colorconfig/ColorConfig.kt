package colorconfig

import service.IService as IModuleService

/**
 * The colours a style module gives the shared UI (resource ids or resolved ARGB, as each getter
 * of the style says). Null keeps the built-in colour.
 * Registered by the style module (Style2Module) to its theme.
 */
interface ColorConfig : IModuleService {
    fun getNoneColor(): Int?
    fun getBlackColor(): Int?
    fun getNullTextColor(): Int?
    fun getUnusedColor(): Int?
    fun getOrangeTextColor(): Int?
    fun getOrangeHighlightColor(): Int?
    fun getBlackColor2(): Int?
    fun getColor99A25715(): Int?
    fun getBlack40Color(): Int?
    fun getColorFFA25715(): Int?
    fun getGrayTextColor(): Int?
    fun getGoldGradientColors(): IntArray
    fun getBrownGradientColors(): IntArray
    fun getNullColor(): Int?
    fun getPrimaryOrangeColor(): Int?
    fun getOrangeStrokeColor(): Int?
    fun getTextBlackColor(): Int?
    fun getGoldGradientColorsAlt(): IntArray
    fun getBlackPrimaryColor(): Int?
}
