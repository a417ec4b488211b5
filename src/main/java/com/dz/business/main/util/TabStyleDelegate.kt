/*
 * Forwards every TabStyleConfig getter to TabStyleConfig.instance, so callers such as
 * TabBarPresenter can read styles without checking for an implementation. When none is registered,
 * each call returns null and the caller falls back to its own resource. Because the object holds
 * no state of its own, its results depend only on the implementation found when TabStyleConfig's
 * companion was initialized.
 */
package com.dz.business.main.util

import android.graphics.drawable.Drawable

/**
 * 单例模式：提供全局唯一访问点
 */

object TabStyleDelegate : TabStyleConfig {
    /**
     * The safe call turns a missing implementation into null rather than an exception.
     */
    override fun getTabIcons(): IntArray? = TabStyleConfig.instance?.getTabIcons()
    override fun getTabTitles(): IntArray? = TabStyleConfig.instance?.getTabTitles()
    override fun getTabColors(): IntArray? = TabStyleConfig.instance?.getTabColors()
    override fun getBadgeColor(): Int? = TabStyleConfig.instance?.getBadgeColor()
    override fun getDotColor(): Int? = TabStyleConfig.instance?.getDotColor()
    override fun getBubbleTextColor(): Int? = TabStyleConfig.instance?.getBubbleTextColor()
    override fun getTabSelectedColor(): Int? = TabStyleConfig.instance?.getTabSelectedColor()
    override fun getTabNormalColor(): Int? = TabStyleConfig.instance?.getTabNormalColor()
    override fun getTabDrawable(): Drawable? = TabStyleConfig.instance?.getTabDrawable()
    override fun getVipNormalIcon(): Int? = TabStyleConfig.instance?.getVipNormalIcon()
    override fun getVipSelectedIcon(): Int? = TabStyleConfig.instance?.getVipSelectedIcon()
    override fun getPersonalVipIcon(): Int? = TabStyleConfig.instance?.getPersonalVipIcon()
    override fun getPersonalSelectedVipIcon2(): Int? = TabStyleConfig.instance?.getPersonalSelectedVipIcon2()
    override fun getVipTextColor(): Int? = TabStyleConfig.instance?.getVipTextColor()
    override fun getPersonalTextColor(): Int? = TabStyleConfig.instance?.getPersonalTextColor()
    override fun isVipTabEnabled(): Boolean? = TabStyleConfig.instance?.isVipTabEnabled()
    /**
     * These two are forwarded explicitly despite the interface defaults, so an implementation's
     * overrides reach callers.
     */
    override fun isBottomTabFloatingEnabled(): Boolean? = TabStyleConfig.instance?.isBottomTabFloatingEnabled()
    override fun getBottomTabBackgroundRes(): Int? = TabStyleConfig.instance?.getBottomTabBackgroundRes()
}
