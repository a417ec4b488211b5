/*
 * Supplies one visual style's resources to the app through the many configuration interfaces the
 * class implements. Most getters return a fixed resource ID, some return a color already resolved
 * against AppModule.application, and some return a freshly built Drawable. The builder methods
 * pass radii, colors, stroke and alpha to ShapeDrawableFactory. They read colors and sizes through
 * getColorRes and DimenUtils. Everything that resolves a resource goes through
 * AppModule.application, so it can only run once that application object is available. There is no
 * mutable state, so repeated calls give equal results.
 */
package style

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

import androidx.core.content.ContextCompat

import com.dz.business.base.utils.DrawableStyleUtils
import com.dz.business.main.util.TabStyleConfig
import com.dz.business.reader.utils.ReaderStyleConfig as ReaderStyle
import com.dz.business.shelf.utils.ShelfTheme
import com.dz.business.styles.style2.R
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimenUtils
import com.dz.business.personal.util.PersonalConfig as ExposableComponent
import shape.ShapeDrawableFactory

import com.dz.business.base.utils.AppConfig
import colorconfig.ColorConfig as ThemeStyle
import userconfig.UserConfig as CommonStyle
import itemconfig.ItemConfig as ComponentStyle

/**
 * One instance satisfies all nine aliased interfaces, which is why the same color or icon is often
 * reachable through several differently named getters.
 */
class Style2Theme: DrawableStyleUtils, TabStyleConfig, ShelfTheme,
    AppConfig,
    ThemeStyle,
    ReaderStyle,
    CommonStyle, ExposableComponent, ComponentStyle {

    /**
     * The return type Nothing? admits only null, so this and every other Nothing? override here
     * can never return a value without changing its declared type.
     */
    override fun getDotColor(): Nothing? = null

    /**
     * Returns the integer 0 rather than null, so callers that test for null will see a value here.
     */
    override fun getNoneColor(): Int? = 0

    override fun getBlackColor(): Int? = R.color.style2_FF000000

    /**
     * The order is significant: the left icon is at index 0 and the right icon at index 1.
     */
    override fun getTabIcons(): IntArray = intArrayOf(
        R.drawable.style2_ic_read_person_num_left,
        R.drawable.style2_ic_read_person_num_right
    )

    override fun getNullTextColor(): Nothing? = null

    override fun getUnusedColor(): Nothing? = null

    override fun getTabUnselectTextColor(): Int? = R.color.style2_tab_text_unselect

    override fun getHeaderAnimation(): Int? = R.raw.style2_refresh_header

    override fun getFontBlackColor(): Int? = R.color.style2_FF000000

    /**
     * Returns drawable IDs for the unselected tab icons in a fixed order: bookshelf, bookstore,
     * VIP, categories, personal. That order must match getTabColors index for index.
     */
    override fun getTabTitles(): IntArray {
        return intArrayOf(
            R.drawable.style2_ic_bookshelf_normal,      // 书架
            R.drawable.style2_ic_bookstore_normal,      // 书城
            R.drawable.style2_ic_vip_normal,            // VIP
            R.drawable.style2_ic_kinds_normal,          // 分类
            R.drawable.style2_ic_personal_normal        // 我的
        )
    }

    override fun getOneKeyLoginBgRes(): Int? = R.drawable.style2_login_onekey_login_btn_bkg

    override fun getAddShelfIcon(): Int? = R.drawable.style2_book_detail_add_shelf

    override fun getCornerRadius(): Nothing? = null

    override fun getBgColorRes(): Int? = null

    override fun getIconRes(): Int? = null

    override fun getTextColorStateList(): ColorStateList? = null

    override fun getNotAddShelfIcon(): Int? = R.drawable.style2_book_detail_not_add_shelf

    override fun getSearchIcon(): Int? = R.drawable.style2_shelf_ic_search

    /**
     * Returns the selected-state icons in the same five-tab order as getTabTitles, so index i in
     * both arrays refers to the same tab. Reordering one array without the other pairs the wrong
     * icons.
     */
    override fun getTabColors(): IntArray = intArrayOf(
        R.drawable.style2_ic_bookshelf_selected,
        R.drawable.style2_ic_bookstore_selected,
        R.drawable.style2_ic_vip_selected,
        R.drawable.style2_ic_kinds_selected,
        R.drawable.style2_ic_personal_selected
    )

    override fun getRecordCheckSelector(): Int? = R.drawable.style2_selector_read_record_check

    override fun isVipTabEnabled(): Nothing? = null

    override fun getGradientBtnTextColor(): Int? = R.color.style2_gradient_btn_text_color

    override fun getRefreshHeaderIcon(): Nothing? = null

    override fun getBoyPreferNormalIcon(): Int? = R.drawable.style2_read_prefer_boy_normal

    override fun getPersonalVipIcon(): Int? = R.drawable.style2_ic_vip_rule_selected

    override fun getVipNormalIcon(): Int? = R.drawable.style2_ic_vip_normal

    override fun getDownloadBgColor(): Int? = R.color.style2_download_bg

    override fun getBubbleTextColor(): Int? = R.color.style2_ocpc_dialog_text_color

    override fun getPersonalSelectedVipIcon2(): Int? = R.drawable.style2_ic_vip_selected

    override fun getOrangeTextColor(): Int? = R.color.style2_color_FFFF8B00

    override fun getOrangeHighlightColor(): Int? = R.color.style2_color_FFFF8B00

    /**
     * Unlike the ID getters, this resolves the drawable immediately through getDrawableRes and so
     * returns an object, not a resource ID.
     */
    override fun getTabDrawable(): Drawable? = getDrawableRes(R.drawable.style2_ocpc_dialog_bg)

    override fun getPersonalTextColor(): Int? = R.color.style2_vip_rule_is_vip

    override fun getRankRefreshBgDrawable(): Drawable? = getDrawableRes(R.drawable.style2_rank_refresh_bg)

    override fun getRankDescColor(): Int? = R.color.style2_column_rank_desc

    /**
     * Resolves a drawable resource against the application context. ContextCompat.getDrawable
     * returns null or throws for an ID it cannot load, which is why the Drawable? getters above
     * can be nullable.
     */
    fun getDrawableRes(drawableResId: Int): Drawable? {
        return ContextCompat.getDrawable(AppModule.application, drawableResId)
    }

    /**
     * Returns a resolved ARGB color, while getBlackColor returns the resource ID of the same
     * color. The two must not be swapped at call sites.
     */
    override fun getFontPrimaryBlack(): Int? = getColorRes(R.color.style2_FF000000)

    override fun getExtraDrawable(): Nothing? = null

    override fun getVipTextColor(): Int? = R.color.style2_vip_rule_is_vip

    override fun isEnabled(): Nothing? = null

    override fun getBlackColor2(): Nothing? = null

    override fun getBackgroundDrawable(): Drawable? = getDrawableRes(R.drawable.style2_shelf_selector_record_video_bg)

    override fun getRecordSortReverseResId(): Nothing? = null

    override fun getColumnReadingTitleColor(): Int? = R.color.style2_column_reading_title_color

    override fun getSkipOrigin(): Nothing? = null

    override fun getMainTopBgDrawable(): Drawable? = getDrawableRes(R.drawable.style2_main_fragment_top_bg)

    override fun getItemNormalIcon(): Int? = R.drawable.style2_ic_item_normal

    override fun getColor99A25715(): Int? = R.color.style2_color_99A25715

    override fun getRankTitleBgDrawable(): Drawable? = getDrawableRes(R.drawable.style2_rank_title_bg)

    override fun getExtraIcon(): Nothing? = null

    override fun getItemSelectIcon(): Int? = R.drawable.style2_ic_item_select

    override fun getExtraTextColor(): Nothing? = null

    override fun getExtraBgColor(): Nothing? = null

    /**
     * Resolved color value, not a resource ID, unlike most Int? getters in this class.
     */
    override fun getBlack40Color(): Int? = getColorRes(R.color.style2_40_000000)

    override fun getRecordTimeSelectTextColor(): Nothing? = null

    override fun getTabStoreShadowRes(): Int? = R.drawable.style2_tab_store_right_shadow

    override fun isPreUrlSearchUseModuleUrlEnabled(): Nothing? = null

    override fun getRankTopBgDrawable(): Drawable? = getDrawableRes(R.drawable.style2_rank_top_bg)

    override fun getColorFFA25715(): Int? = R.color.style2_color_FFA25715

    override fun getGrayTextColor(): Int? = R.color.style2_FF9C9C9C

    /**
     * Both entries resolve the same color, so the two-stop "gradient" renders as a flat fill of
     * that color.
     */
    override fun getGoldGradientColors(): IntArray {
        val colorRes = R.color.style2_FFFF8B00
        return intArrayOf(
            getColorRes(colorRes),
            getColorRes(colorRes)
        )
    }

    /**
     * Same pattern as the gold colors: one resolved color used for both stops.
     */
    override fun getBrownGradientColors(): IntArray {
        val colorRes = R.color.style2_color_FFB45704
        return intArrayOf(
            getColorRes(colorRes),
            getColorRes(colorRes)
        )
    }

    override fun getTeenagerSelectorBg(): Int? = R.drawable.style2_teenager_selector_tv_bg

    /**
     * Resolved color, unlike the ID returned by getStoreBackTopIcon below.
     */
    override fun getTopViewColor(): Int? = getColorRes(R.color.style2_top_view_alpha_color)

    override fun getStoreBackTopIcon(): Int? = R.drawable.style2_ic_store_back_top

    override fun getNullColor(): Int? = null

    override fun getOptionalTitleColor(): Int? = null

    override fun getOptionalHintColor(): Int? = null

    override fun getOptionalIconRes(): Int? = null

    override fun getContinueArrowIcon(): Int? = R.drawable.style2_continue_arraw

    override fun getVipSelectedIcon(): Int? = R.drawable.style2_ic_vip_selected

    override fun getBoyPreferSelectDrawable(): Drawable? = getDrawableRes(R.drawable.style2_read_prefer_boy_select)

    override fun getTabSelectedColor(): Int? = R.color.style2_vip_rule_is_vip

    override fun getRankDescTextColor(): Int? = R.color.style2_column_rank_desc

    override fun getDownloadTextColor(): Int? = R.color.style2_download_text

    override fun getShelfEmptyButtonTextColor(): Int? = R.color.style2_shelf_book_empty_button_text_color

    /**
     * Builds a selector with a 16 dp radius and a start/end color pair taken from the shelf
     * empty-button colors. It passes orientation 0 explicitly, and the factory's defaults cover
     * every argument not named.
     */
    override fun getIconSelector(): StateListDrawable {
        return ShapeDrawableFactory.createSelector(
            DimenUtils.dp(16f),
            startColor = getColorRes(R.color.style2_shelf_book_empty_button_bg_color_start),
            endColor = getColorRes(R.color.style2_shelf_book_empty_button_bg_color_end),
            orientation = 0
        )
    }

    /**
     * Produces a stroke-only selector: a 16 dp radius, a 0.5 dp stroke in the resolved orange, and
     * alpha 0.5. No fill colors are passed, so the fill comes from the factory defaults.
     */
    override fun getSelectorDrawable(): StateListDrawable {
        val cornerRadius = DimenUtils.dp(16f)
        val strokeWidth = DimenUtils.dp(0.5f)
        val strokeColor = getColorRes(R.color.style2_FFFF8000)

        // 使用ShapeDrawableFactory创建状态选择器
        return ShapeDrawableFactory.createSelector(
            radius = cornerRadius,
            strokeColor = strokeColor,
            strokeWidth = strokeWidth,
            alpha = 0.5f
        )
    }

    override fun getGirlPreferSelectDrawable(): Drawable? = getDrawableRes(R.drawable.style2_read_prefer_girl_select)

    override fun getTagActiveTextColor(): Int? = R.color.style2_tag_text_select

    override fun getTagSelectTextColor(): Int? = R.color.style2_tag_text_select

    override fun getGirlPreferNormalIcon(): Int? = R.drawable.style2_read_prefer_girl_normal

    override fun getColumnReadingBgRes(): Int? = R.drawable.style2_store_column_reading_bg

    /**
     * Resolves a color resource to an ARGB int through the application context. Every builder
     * below depends on it, and an unknown ID makes ContextCompat.getColor throw
     * Resources.NotFoundException.
     */
    fun getColorRes(colorResId: Int): Int {
        return ContextCompat.getColor(AppModule.application, colorResId)
    }

    /**
     * Always true; this and isFeatureEnabled are constants, not read from any setting.
     */
    override fun getEnabledFlag(): Boolean? = true

    override fun isFeatureEnabled(): Boolean? = true

    override fun getTextColorRes(): Int? = R.drawable.style2_shelf_top_shadow_bg

    override fun getRankDescColorAlt(): Int? = R.color.style2_column_rank_desc

    /**
     * Returns the ID of the same orange that getPrimaryOrangeColor resolves to a value.
     */
    override fun getOrangeTagColor(): Int? = R.color.style2_FFFF8B00

    /**
     * Resolved color value, unlike the neighbouring getters, which return resource IDs.
     */
    override fun getPrimaryOrangeColor(): Int? = getColorRes(R.color.style2_FFFF8B00)

    override fun getOrangeStrokeColor(): Int? = R.color.style2_FFFF8000

    /**
     * Builds a two-color tag gradient with a 15 dp radius. Orientation is left to the factory
     * default. createTagGradientBg uses the same colors but a 16 dp radius.
     */
    override fun createItemTagGradient(): GradientDrawable {
        // 获取颜色值
        val startColor = getColorRes(R.color.style2_tag_bg_start)
        val endColor = getColorRes(R.color.style2_tag_bg_end)

        val cornerRadius = DimenUtils.dp(15f)

        // 创建渐变Drawable
        return ShapeDrawableFactory.createGradient(
            radius = cornerRadius,
            startColor = startColor,
            endColor = endColor
        )
    }

    override fun getTagDefaultTextColor(): Int? = R.color.style2_tag_text_default

    /**
     * Both stops come from one color resource, so the selector shows a flat fill. The 24 dp radius
     * and alpha 0.3 are fixed here and cannot be changed by the caller.
     */
    override fun createSolidButtonSelector(): StateListDrawable {
        // start和end使用相同颜色
        val colorRes = R.color.style2_common_btn_bg_color
        val startColor = getColorRes(colorRes)
        val endColor = getColorRes(colorRes)

        return ShapeDrawableFactory.createSelector(
            radius = DimenUtils.dp(24f),               // 圆角半径24dp
            startColor = startColor,
            endColor = endColor,
            alpha = 0.3f
        )
    }

    /**
     * Same color and 24 dp radius as createSolidButtonSelector, but returns a single
     * GradientDrawable without selector states or an alpha argument.
     */
    override fun createCommonButtonBg(): GradientDrawable {
        val colorRes = R.color.style2_common_btn_bg_color
        val startColor = getColorRes(colorRes)
        val endColor = getColorRes(colorRes)

        return ShapeDrawableFactory.createGradient(
            radius = DimenUtils.dp(24f),
            startColor = startColor,
            endColor = endColor
        )
    }

    /**
     * Resolved color values; the sure and cancel text colors come from separate positive and
     * negative resources.
     */
    override fun getSureButtonTextColor(): Int? = getColorRes(R.color.style2_positive_btn_text_color)

    override fun getCancelButtonTextColor(): Int? = getColorRes(R.color.style2_negative_btn_text_color)

    override fun getTextBlackColor(): Int? = getColorRes(R.color.style2_text_color_black)

    override fun getTabNormalColor(): Int? = R.color.style2_FF000000

    /**
     * Returns 2 dp as a Float from DimenUtils.dp.
     */
    override fun getItemCornerRadius(): Float? = DimenUtils.dp(2f)

    override fun getCategoryTagTextColor(): Int? = R.color.style2_category_tag_text_default

    /**
     * Identical to getGoldGradientColors: two copies of the same resolved color.
     */
    override fun getGoldGradientColorsAlt(): IntArray {
        val colorRes = R.color.style2_FFFF8B00
        return intArrayOf(
            getColorRes(colorRes),
            getColorRes(colorRes)
        )
    }

    /**
     * Returns a ColorStateList built from a color resource, despite the Icon in the name.
     */
    override fun getVipSelectorIcon(): ColorStateList? = ContextCompat.getColorStateList(AppModule.application, R.color.style2_record_video_text_color)

    /**
     * Zero values for radius, start/end color and alpha fall back to this style's defaults.
     */
    override fun createButtonSelector(
        radius: Float,
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomRightRadius: Float,
        bottomLeftRadius: Float,
        solidColor: Int,
        startColor: Int,
        endColor: Int,
        orientation: Int,
        strokeColor: Int,
        strokeWidth: Float,
        alpha: Float
    ): StateListDrawable {

        // Worked example: a call with radius 0f, startColor 0, endColor 0 and alpha 0f reaches the
        // factory as dp(20f), the resolved common button color twice, and 0.3f. Because 0 is the
        // fallback marker, a caller cannot request a zero radius, a transparent-black start or end
        // color, or alpha 0. The corner radii, solid color, orientation and stroke arguments pass
        // through unchanged.
        return ShapeDrawableFactory.createStateSelector(
            if (radius == 0f) DimenUtils.dp(20f) else radius,
            topLeftRadius,
            topRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
            solidColor,
            if (startColor == 0) getColorRes(R.color.style2_common_btn_bg_color) else startColor,
            if (endColor == 0) getColorRes(R.color.style2_common_btn_bg_color) else endColor,
            orientation,
            strokeColor,
            strokeWidth,
            if (alpha == 0f) 0.3f else alpha
        )
    }

    override fun getBlackPrimaryColor(): Int? = getColorRes(R.color.style2_FF000000)

    override fun getTabSelectorColor(): Int? = R.color.style2_gradient_btn_text_color

    override fun getWidgetButtonBgRes(): Int? = R.drawable.style2_shape_widget_button_bg

    /**
     * Zero values for radius, stroke color, stroke width and alpha fall back to this style's defaults.
     */
    override fun createNegativeButtonSelector(
        radius: Float,
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomRightRadius: Float,
        bottomLeftRadius: Float,
        solidColor: Int,
        startColor: Int,
        endColor: Int,
        orientation: Int,
        strokeColor: Int,
        strokeWidth: Float,
        alpha: Float
    ): StateListDrawable {
        // Unlike createButtonSelector, startColor and endColor pass through, so 0 stays 0. Stroke
        // color and width fall back instead. For example, strokeColor 0 and strokeWidth 0f become
        // the resolved negative stroke color and dp(0.5f). A radius of 0f still becomes dp(20f),
        // and alpha 0f becomes 0.3f.
        return ShapeDrawableFactory.createStateSelector(
            if (radius == 0f) DimenUtils.dp(20f) else radius,
            topLeftRadius,
            topRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
            solidColor,
            startColor,
            endColor,
            orientation,
            if (strokeColor == 0) getColorRes(R.color.style2_negative_btn_stroke) else strokeColor,
            if (strokeWidth == 0f) DimenUtils.dp(0.5f) else strokeWidth,
            if (alpha == 0f) 0.3f else alpha
        )
    }

    /**
     * Constant false; getFloatRatio and getTopBarHeight below are also fixed values.
     */
    override fun getFalseFlag(): Boolean? = false

    override fun getFloatRatio(): Float? = 0.6f

    /**
     * Integer size from DimenUtils.dpInt for 53 dp, unlike the Float sizes elsewhere.
     */
    override fun getTopBarHeight(): Int? = DimenUtils.dpInt(53)

    override fun getStrokeColorRes(): Int? = getColorRes(R.color.style2_FFFF8000)

    /**
     * Solid color with a 15 dp radius; no start/end colors are passed, so no gradient stops are
     * set here.
     */
    override fun createSwitchOpenBg(): GradientDrawable {
        val openBgColor = getColorRes(R.color.style2_switch_view_open_bg)

        val cornerRadius = DimenUtils.dp(15f)

        // 创建纯色圆角Drawable
        return ShapeDrawableFactory.createGradient(
            radius = cornerRadius,
            solidColor = openBgColor
        )
    }

    override fun getBadgeColor(): Int? = R.color.style2_FF000000

    /**
     * Same construction as createSwitchOpenBg, using the category tag default color.
     */
    override fun createCategoryTagBg(): GradientDrawable {
        val bgColor = getColorRes(R.color.style2_category_tag_bg_default)

        val cornerRadius = DimenUtils.dp(15f)

        // 创建圆角矩形GradientDrawable
        return ShapeDrawableFactory.createGradient(
            radius = cornerRadius,
            solidColor = bgColor
        )
    }

    /**
     * Passes only the top-right and bottom-left radii, both 4 dp. The other two corners take
     * whatever the factory defaults to.
     */
    override fun createCategoryItemTagBg(): GradientDrawable {
        val startColor = getColorRes(R.color.style2_category_item_tag_start)
        val endColor = getColorRes(R.color.style2_category_item_tag_end)
        val cornerRadius = DimenUtils.dp(4f)

        return ShapeDrawableFactory.createGradient(
            topRightRadius = DimenUtils.dp(4f),
            bottomLeftRadius = cornerRadius,
            startColor = startColor,
            endColor = endColor
        )
    }

    /**
     * Solid tag background with a 16 dp radius, built the same way as createCategoryTagBg.
     */
    override fun createTagBgDrawable(): GradientDrawable {
        val color = getColorRes(R.color.style2_tag_bg_default)

        val cornerRadius = DimenUtils.dp(16f)

        // 创建纯色Drawable
        return ShapeDrawableFactory.createGradient(
            radius = cornerRadius,
            solidColor = color
        )
    }

    /**
     * Same colors and 16 dp radius as createTagGradientBg. The difference is that orientation 0 is
     * set explicitly here, while createTagGradientBg leaves it to the factory default.
     */
    override fun createTagGradient(): GradientDrawable {
        val cornerRadius = DimenUtils.dp(16f)
        val startColor = getColorRes(R.color.style2_tag_bg_start)
        val endColor = getColorRes(R.color.style2_tag_bg_end)

        return ShapeDrawableFactory.createGradient(
            radius = cornerRadius,
            startColor = startColor,
            endColor = endColor,
            orientation = 0
        )
    }

    override fun createTagGradientBg(): GradientDrawable {
        val startColor = getColorRes(R.color.style2_tag_bg_start)
        val endColor = getColorRes(R.color.style2_tag_bg_end)

        return ShapeDrawableFactory.createGradient(
            radius = DimenUtils.dp(16f),
            startColor = startColor,
            endColor = endColor
        )
    }

    /**
     * No radius is passed, so corners use the factory default. Orientation 1 is given explicitly,
     * unlike orientation 0 in createTagGradient.
     */
    override fun createMainTopGradient(): GradientDrawable {
        val startColor = getColorRes(R.color.style2_main_top_bg_start)
        val endColor = getColorRes(R.color.style2_main_top_bg_end)

        // 创建渐变Drawable
        return ShapeDrawableFactory.createGradient(
            startColor = startColor,
            endColor = endColor,
            orientation = 1
        )
    }
}
