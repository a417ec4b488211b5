/*
 * A service interface, extending IService, through which a style module supplies button drawables
 * and settings. Four builders return drawables: three StateListDrawable selectors and one
 * GradientDrawable. The remaining getters return nullable colors, flags, an origin value and a
 * ratio.
 */
package userconfig

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import service.IService as IModuleService

/**
 * Buttons and switches a style module gives: gradient and outlined button selectors, feature flags.
 * Registered by the style module (Style2Module) to its theme.
 */
interface UserConfig : IModuleService {
    fun getGradientBtnTextColor(): Int?
    fun isEnabled(): Boolean?
    fun getSkipOrigin(): Int?
    fun isPreUrlSearchUseModuleUrlEnabled(): Boolean?
    fun getEnabledFlag(): Boolean?
    fun isFeatureEnabled(): Boolean?
    fun createSolidButtonSelector(): StateListDrawable
    fun createCommonButtonBg(): GradientDrawable
    /**
     * Takes one radius and four corner radii, a solid color, a start and end color with an
     * orientation, a stroke color and width, and an alpha; createNegativeButtonSelector takes the
     * same list.
     */
    fun createButtonSelector(radius: Float, topLeftRadius: Float, topRightRadius: Float, bottomRightRadius: Float, bottomLeftRadius: Float, solidColor: Int, startColor: Int, endColor: Int, orientation: Int, strokeColor: Int, strokeWidth: Float, alpha: Float): StateListDrawable
    fun createNegativeButtonSelector(radius: Float, topLeftRadius: Float, topRightRadius: Float, bottomRightRadius: Float, bottomLeftRadius: Float, solidColor: Int, startColor: Int, endColor: Int, orientation: Int, strokeColor: Int, strokeWidth: Float, alpha: Float): StateListDrawable
    fun getFalseFlag(): Boolean?
    fun getFloatRatio(): Float?
}
