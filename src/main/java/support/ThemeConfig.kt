package support

import androidx.core.content.ContextCompat
import com.dz.business.store.R
import com.dz.foundation.base.module.AppModule

/**
 * 书城的主题色：banner 指示器选中时用主题的强调色。
 */
class ThemeConfig private constructor() {

    /**
     * Reads the color from resources on each call; getColor returns an Int, so the Int? result is
     * not null here.
     */
    fun getSelectedIndicatorColor(): Int? =
        ContextCompat.getColor(AppModule.getApplication(), R.color.common_FFD38204)

    companion object {
        // Created on first access and then shared.
        val instance: ThemeConfig by lazy { ThemeConfig() }
    }
}
