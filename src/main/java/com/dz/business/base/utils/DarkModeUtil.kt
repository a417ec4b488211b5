/*
 * Takes the theme name from DeviceInfo and uses "style0" when it is empty; applyTheme sets
 * AppCompat's default night mode to MODE_NIGHT_NO for any other theme.
 */
package com.dz.business.base.utils

import android.app.Application
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDelegate

class DarkModeUtil {
    companion object {

        fun setNightMode() {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        fun getThemeStyle(): String {
            val theme = DeviceInfo.getTheme()

            if (!TextUtils.isEmpty(theme)) {
                return theme.toString()
            } else {
                return "style0"
            }

        }

        /** 是否使用默认主题 */
        fun isDefaultTheme(): Boolean {
            return TextUtils.equals("style0", getThemeStyle())
        }

        fun applyTheme(application: Application) {
            // For style0 the default night mode is left as it is.
            if (!TextUtils.equals("style0", getThemeStyle())) {
                setNightMode()
            }
        }
    }
}
