package itemconfig

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.Drawable
import service.IService as IModuleService

/**
 * The look a style module gives store and category items: rank and column backgrounds, tag
 * colours and shapes, the store's top and back-to-top marks. Null keeps the built-in look.
 * Registered by the style module (Style2Module) to its theme.
 */
interface ItemConfig : IModuleService {
    fun getTabUnselectTextColor(): Int?
    fun getSearchIcon(): Int?
    fun getRankRefreshBgDrawable(): Drawable?
    fun getRankDescColor(): Int?
    fun getExtraDrawable(): Drawable?
    fun getColumnReadingTitleColor(): Int?
    fun getMainTopBgDrawable(): Drawable?
    fun getRankTitleBgDrawable(): Drawable?
    fun getExtraIcon(): Int?
    fun getExtraTextColor(): Int?
    fun getExtraBgColor(): Int?
    fun getTabStoreShadowRes(): Int?
    fun getRankTopBgDrawable(): Drawable?
    fun getStoreBackTopIcon(): Int?
    fun getOptionalTitleColor(): Int?
    fun getOptionalHintColor(): Int?
    fun getOptionalIconRes(): Int?
    fun getRankDescTextColor(): Int?
    fun getTagActiveTextColor(): Int?
    fun getTagSelectTextColor(): Int?
    fun getColumnReadingBgRes(): Int?
    fun getRankDescColorAlt(): Int?
    fun getOrangeTagColor(): Int?
    fun createItemTagGradient(): GradientDrawable
    fun getTagDefaultTextColor(): Int?
    fun getItemCornerRadius(): Float?
    fun getCategoryTagTextColor(): Int?
    fun getTabSelectorColor(): Int?
    fun createCategoryTagBg(): GradientDrawable
    fun createCategoryItemTagBg(): GradientDrawable
    fun createTagBgDrawable(): GradientDrawable
    fun createTagGradient(): GradientDrawable
    fun createTagGradientBg(): GradientDrawable
    fun createMainTopGradient(): GradientDrawable
}
