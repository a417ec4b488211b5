package com.dz.business.base.utils

import android.graphics.drawable.Drawable
import servicemanager.ServiceManager
import service.IService as IModuleService

/**
 * Backgrounds a style module may give the dialog buttons; null keeps the layout's own. Call it
 * through the companion, which asks the registered style.
 */
interface DrawableStyleUtils : IModuleService {
    fun getSureButtonDrawable(config: AppConfig): Drawable? = null
    fun getCancelButtonDrawable(config: AppConfig): Drawable? = null

    companion object : DrawableStyleUtils {
        private val instance: DrawableStyleUtils?
            get() = ServiceManager.get(DrawableStyleUtils::class.java)

        override fun getSureButtonDrawable(config: AppConfig) = instance?.getSureButtonDrawable(config)
        override fun getCancelButtonDrawable(config: AppConfig) = instance?.getCancelButtonDrawable(config)
    }
}
