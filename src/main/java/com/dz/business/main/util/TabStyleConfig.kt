/*
 * Declares nullable bottom-tab style getters that a module can supply through ServiceManager.
 * Callers treat null as "use the built-in default".
 */
package com.dz.business.main.util

import android.graphics.drawable.Drawable
import service.IService as IModuleService
import servicemanager.ServiceManager

interface TabStyleConfig : IModuleService {
    fun getTabIcons(): IntArray?
    fun getTabTitles(): IntArray?
    fun getTabColors(): IntArray?
    fun getBadgeColor(): Int?
    fun getDotColor(): Int?
    fun getBubbleTextColor(): Int?
    fun getTabSelectedColor(): Int?
    fun getTabNormalColor(): Int?
    fun getTabDrawable(): Drawable?
    fun getVipNormalIcon(): Int?
    fun getVipSelectedIcon(): Int?
    fun getPersonalVipIcon(): Int?
    fun getPersonalSelectedVipIcon2(): Int?
    fun getVipTextColor(): Int?
    fun getPersonalTextColor(): Int?
    fun isVipTabEnabled(): Boolean?
    fun isBottomTabFloatingEnabled(): Boolean? = null
    /**
     * Default null bodies let an implementation skip these two getters.
     */
    fun getBottomTabBackgroundRes(): Int? = null

    companion object {
        // 由服务管理器提供的实现，可能为空
        val instance: TabStyleConfig? = ServiceManager.get(TabStyleConfig::class.java)
    }
}
