package com.dz.business.personal.util

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.Drawable
import service.IService as IModuleService

/**
 * The look a style module gives the personal pages: sign-in button, reading preference choices,
 * teenager mode, records, switches, top bar height. Null keeps the built-in look.
 * Registered by the style module (Style2Module) to its theme.
 */
interface PersonalConfig : IModuleService {
    fun getOneKeyLoginBgRes(): Int?
    fun getRecordCheckSelector(): Int?
    fun getBoyPreferNormalIcon(): Int?
    fun getRecordSortReverseResId(): Int?
    fun getRecordTimeSelectTextColor(): Int?
    fun getTeenagerSelectorBg(): Int?
    fun getBoyPreferSelectDrawable(): Drawable?
    fun getShelfEmptyButtonTextColor(): Int?
    fun getGirlPreferSelectDrawable(): Drawable?
    fun getGirlPreferNormalIcon(): Int?
    fun getVipSelectorIcon(): ColorStateList?
    fun getWidgetButtonBgRes(): Int?
    fun getTopBarHeight(): Int?
    fun createSwitchOpenBg(): GradientDrawable
}
