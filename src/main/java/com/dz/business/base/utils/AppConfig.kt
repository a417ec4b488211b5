/*
 * Style hook service for the shared UI. Every method defaults to null, meaning keep the built-in
 * look. The companion implements the same interface by forwarding each call to whatever
 * implementation ServiceManager returns, so callers write AppConfig.getX() and get null when no
 * style is registered.
 */
package com.dz.business.base.utils

import android.graphics.drawable.Drawable
import servicemanager.ServiceManager
import service.IService as IModuleService

/**
 * The look a style module may give the shared UI: status icons, dialog button colours, the
 * refresh header's size and animation, the top bar colour. Null keeps the built-in look. Call it
 * through the companion, which asks the registered style.
 */
interface AppConfig : IModuleService {
    fun getNetErrorIcon(): Int? = null
    fun getEmptyIcon(): Int? = null
    fun getSmallEmptyIcon(): Int? = null
    fun getSureButtonTextColor(): Int? = null
    fun getCancelButtonTextColor(): Int? = null
    fun getHeaderSize(): Int? = null
    fun getHeaderAnimation(): Int? = null
    fun getTopViewColor(): Int? = null
    fun getTopViewAlphaEnabled(): Boolean? = null
    /** 列表项选择框的背景 */
    fun getSelectorBgRes(): Int? = null
    fun getPositiveButtonBg(): Drawable? = null
    fun getPositiveButtonTextColor(): Int? = null
    fun getNegativeButtonBg(): Drawable? = null
    fun getNegativeButtonTextColor(): Int? = null

    /**
     * A registered implementation that doesn't override a method falls back to that method's null
     * default.
     */
    companion object : AppConfig {
        /**
         * Looked up on every access rather than cached, so a style registered later is still seen.
         */
        val instance: AppConfig?
            get() = ServiceManager.get(AppConfig::class.java)

        /**
         * Each forwarder returns null when instance is null, matching the nullable interface
         * return types.
         */
        override fun getNetErrorIcon() = instance?.getNetErrorIcon()
        override fun getEmptyIcon() = instance?.getEmptyIcon()
        override fun getSmallEmptyIcon() = instance?.getSmallEmptyIcon()
        override fun getSureButtonTextColor() = instance?.getSureButtonTextColor()
        override fun getCancelButtonTextColor() = instance?.getCancelButtonTextColor()
        override fun getHeaderSize() = instance?.getHeaderSize()
        override fun getHeaderAnimation() = instance?.getHeaderAnimation()
        override fun getTopViewColor() = instance?.getTopViewColor()
        override fun getTopViewAlphaEnabled() = instance?.getTopViewAlphaEnabled()
        override fun getSelectorBgRes() = instance?.getSelectorBgRes()
        override fun getPositiveButtonBg() = instance?.getPositiveButtonBg()
        override fun getPositiveButtonTextColor() = instance?.getPositiveButtonTextColor()
        override fun getNegativeButtonBg() = instance?.getNegativeButtonBg()
        override fun getNegativeButtonTextColor() = instance?.getNegativeButtonTextColor()
    }
}
