package com.dz.business.reader.utils

import service.IService as IModuleService

/**
 * The reader's and book pages' look a style module gives: text colours, the add-to-shelf and
 * download marks, list check icons. Null keeps the built-in look.
 * Registered by the style module (Style2Module) to its theme.
 */
interface ReaderStyleConfig : IModuleService {
    fun getFontBlackColor(): Int?
    fun getAddShelfIcon(): Int?
    fun getNotAddShelfIcon(): Int?
    fun getRefreshHeaderIcon(): Int?
    fun getDownloadBgColor(): Int?
    fun getFontPrimaryBlack(): Int?
    fun getItemNormalIcon(): Int?
    fun getItemSelectIcon(): Int?
    fun getContinueArrowIcon(): Int?
    fun getDownloadTextColor(): Int?
}
