/*
 * Displays an empty-state icon taken from AppConfig, at half opacity in dark mode and full opacity
 * otherwise. It uses no data and sets no listeners.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.utils.AppConfig
import com.dz.business.store.databinding.StoreBookEmptyCompBinding
import com.dz.foundation.base.utils.DeviceIdProvider
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookEmptyComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<StoreBookEmptyCompBinding, Any>(context, attrs) {

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
        // When getEmptyIcon returns null, the layout's own image stays. The alpha is set in both
        // branches, so the opacity always matches the current mode.
        AppConfig.getEmptyIcon()?.let { mViewBinding.ivIcon.setImageResource(it) }
        // Dim the icon in dark mode
        if (DeviceIdProvider.isDarkMode(context)) {
            mViewBinding.ivIcon.alpha = 0.5f
        } else {
            mViewBinding.ivIcon.alpha = 1.0f
        }
    }

    override fun onExpose(isExpose: Boolean) {
        super.onExpose(isExpose)
    }
}
